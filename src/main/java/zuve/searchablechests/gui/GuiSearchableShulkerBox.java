/*
 * Adds a search box to the shulker box screen and hides slots whose tooltip does not contain the
 * query. The inventory snapshot holds the real stacks and filteredSlots the indexes showing a
 * ModItems.FILTERED placeholder. updateSearch rereads the snapshot when a visible slot changed,
 * then rewrites each slot. Typing, clicks and resizes all end in updateSearch; clicks on hidden
 * slots are ignored, and a shift-click from the player's slots becomes two pickup clicks into the
 * first visible empty slot.
 */
package zuve.searchablechests.gui;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiShulkerBox;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

import zuve.searchablechests.init.ModItems;

public class GuiSearchableShulkerBox  extends GuiShulkerBox {

    /**
     * Created in func_73866_w_, which must run before any method here that reads it.
     */
    private GuiTextField searchField;
    private boolean ignoreTextInput;
    /**
     * Real stacks by slot index; indexes listed in filteredSlots show the placeholder in the box
     * while this list keeps the real item.
     */
    private ArrayList<ItemStack> inventory = new ArrayList<>();
    private ArrayList<Integer> filteredSlots = new ArrayList<>();
    private IInventory chestInventory;
    private ResourceLocation searchBar = new ResourceLocation("searchablechests", "textures/gui/search_bar.png");

    /**
     * Unlike the chest screen, every entry of items is copied; updateSearch replaces the list
     * anyway once it sees a difference.
     */
    public GuiSearchableShulkerBox(InventoryPlayer upperInv, IInventory lowerInv, NonNullList<ItemStack> items) {
        super(upperInv, lowerInv);
        chestInventory = lowerInv;
        for (ItemStack stack : items)
            inventory.add(stack);
    }

    /**
     * Returns the first visible slot holding Items.field_190931_a, or -1; unlike the chest screen
     * it never merges into a partial stack.
     */
    private int getFirstOpenSlot() {
        for(int i = 0; i < inventory.size(); i++)
            if(!filteredSlots.contains(i) && inventory.get(i).func_77973_b().equals(Items.field_190931_a))
                return i;
        return -1;
    }

    /**
     * Syncs the snapshot with the box, then hides slots whose stack fails the query.
     */
    private void updateSearch() {
        boolean changed = false;
        // Hidden slots are skipped because they differ from the snapshot by design; a size
        // mismatch also counts as a change.
        for(int i = 0; i < chestInventory.func_70302_i_(); i++)
            if(!filteredSlots.contains(i) && (inventory.size() != chestInventory.func_70302_i_() || !inventory.get(i).equals(chestInventory.func_70301_a(i)))) {
                changed = true;
                break;
            }
        if(inventory.isEmpty() || changed) {
            // Hidden slots get their real stacks back before the reread, so placeholders never
            // enter the snapshot.
            for (int i = 0; i < filteredSlots.size(); i++) {
                int filtered = filteredSlots.get(i);
                chestInventory.func_70299_a(filtered, inventory.get(filtered));
            }
            inventory.clear();
            for (int i = 0; i < chestInventory.func_70302_i_(); i++)
                inventory.add(chestInventory.func_70301_a(i));
        }
        String search = searchField.func_146179_b().toLowerCase(Locale.ROOT);
        if(!search.isEmpty()) {
            // Called before each slot is rewritten so nothing from the previous filter remains.
            chestInventory.func_174888_l();
            filteredSlots.clear();
            for (int i = 0; i < inventory.size(); i++) {
                ItemStack stack = inventory.get(i);
                boolean matches = false;
                // Only tooltip lines are searched, after stripping formatting and folding case;
                // there is no separate name check, and any Items.field_190931_a stack with at
                // least one line matches.
                for (ITextComponent line : stack.func_82840_a(field_146297_k.field_71439_g, field_146297_k.field_71474_y.field_82882_x ? ITooltipFlag.TooltipFlags.ADVANCED : ITooltipFlag.TooltipFlags.NORMAL))
                    if (TextFormatting.func_110646_a(line.getString()).toLowerCase(Locale.ROOT).contains(search) || stack.func_77973_b().equals(Items.field_190931_a))
                        matches = true;
                if (matches)
                    chestInventory.func_70299_a(i, stack);
                else {
                    // The placeholder is recorded by index so the next call can restore it.
                    chestInventory.func_70299_a(i, new ItemStack(ModItems.FILTERED));
                    filteredSlots.add(i);
                }
            }
        }
        else {
            // An empty query shows the whole snapshot and clears every hidden mark.
            for (int i = 0; i < chestInventory.func_70302_i_(); i++)
                chestInventory.func_70299_a(i, inventory.get(i));
            filteredSlots.clear();
        }
    }

    @Override
    protected void func_73866_w_() {
        super.func_73866_w_();
        this.field_146297_k.field_195559_v.func_197967_a(true);
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        // Coordinates are relative to the panel corner so func_175273_b can shift the field when
        // the panel moves.
        this.searchField = new GuiTextField(0, fontRenderer, this.field_147003_i + 81, this.field_147009_r + 6, 80, fontRenderer.field_78288_b);
        this.searchField.func_146203_f(50);
        this.searchField.func_146185_a(false);
        this.searchField.func_146193_g(16777215);
        this.field_195124_j.add(this.searchField);
        this.searchField.func_146195_b(true);
        this.searchField.func_146205_d(false);
        this.searchField.func_146189_e(true);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        super.func_146976_a(partialTicks, mouseX, mouseY);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(searchBar);
        // The bar is drawn two pixels up and left of the field at (81, 6), so it frames it.
        this.func_146110_a(field_147003_i + 79, field_147009_r + 4, 0, 0, 90, 12, 90, 12);

        searchField.func_195608_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
    }

    public boolean charTyped(char typedChar, int keyCode) {
        if (this.ignoreTextInput)
            return false;
        else {
            String oldText = searchField.func_146179_b();

            if (searchField.charTyped(typedChar, keyCode)) {
                // A consumed key that leaves the text unchanged does not rerun the search.
                if (!Objects.equals(oldText, searchField.func_146179_b()))
                    updateSearch();

                return true;
            }

            return false;
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        this.ignoreTextInput = false;
        // True when no slot is hovered or the hovered slot holds a stack.
        boolean noEmptySlotHovered = this.field_147006_u == null || this.field_147006_u.func_75216_d();

        // A key taken here sets ignoreTextInput so the following charTyped is refused; keyReleased
        // clears it.
        if (noEmptySlotHovered && this.func_195363_d(keyCode, scanCode)) {
            this.ignoreTextInput = true;
            return true;
        }
        else {
            String oldText = searchField.func_146179_b();

            // The field gets the key before super, so typing a letter does not also trigger the
            // screen's own key handling.
            if(searchField.keyPressed(keyCode, scanCode, modifiers)) {
                if (!Objects.equals(oldText, searchField.func_146179_b()))
                    updateSearch();

                return true;
            }

            return super.keyPressed(keyCode, scanCode, modifiers);
        }
    }

    @Override
    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        this.ignoreTextInput = false;
        return super.keyReleased(keyCode, scanCode, modifiers);
    }

    protected void func_184098_a(@Nullable Slot slotIn, int slotId, int mouseButton, ClickType type) {
        if (slotIn != null) {
            // The slot's own index replaces slotId for the tests below.
            slotId = slotIn.field_75222_d;
            searchField.func_146202_e();
            searchField.func_146199_i(0);
        }

        // Clicks on hidden slots are ignored entirely, keeping placeholders in place.
        if(!filteredSlots.contains(slotId)) {
            // A shift-click on a player slot, at or past the box size, is sent as PICKUP, so the
            // stack ends up held rather than moved by super.
            field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, mouseButton, (type == ClickType.QUICK_MOVE && slotId >= chestInventory.func_70302_i_() ? ClickType.PICKUP : type), field_146297_k.field_71439_g);
            if(type == ClickType.QUICK_MOVE && slotId >= chestInventory.func_70302_i_()) {
                // The held stack is dropped into the first visible empty slot; if none exists it
                // is clicked back into its source slot.
                int newSlot = getFirstOpenSlot();
                if (newSlot != -1)
                    field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, newSlot, mouseButton, ClickType.PICKUP, field_146297_k.field_71439_g);
                else
                    field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, mouseButton, ClickType.PICKUP, field_146297_k.field_71439_g);
            }

            // Refreshes the snapshot and filter after every accepted click.
            updateSearch();
        }
    }

    @Override
    public void func_175273_b(Minecraft mcIn, int w, int h) {
        // Corner, field position and query are saved so they can be reapplied after resizing.
        int oldLeft = this.field_147003_i;
        int oldTop = this.field_147009_r;
        int oldFieldX = searchField.field_146209_f;
        int oldFieldY = searchField.field_146210_g;
        String query = searchField.func_146179_b();
        super.func_175273_b(mcIn, w, h);

        this.func_146280_a(mcIn, w, h);
        // Shifts the field by how far the corner moved, e.g. a corner moving from 50 to 80 adds 30
        // to its y.
        searchField.field_146209_f = oldFieldX + (field_147003_i - oldLeft);
        searchField.field_146210_g = oldFieldY + (field_147009_r - oldTop);
        searchField.func_146180_a(query);
        // The filter is rerun only when a restored query is non-empty.
        if(!searchField.func_146179_b().isEmpty())
            updateSearch();
    }
}
