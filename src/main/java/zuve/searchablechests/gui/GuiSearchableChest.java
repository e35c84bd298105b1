/*
 * Adds a search box to the chest screen and hides chest slots whose item does not match the typed
 * query. The inventory list keeps the chest's real stacks. updateSearch compares it with the live
 * chest and rereads it when a visible slot differs. It then writes back each real stack, or a
 * ModItems.FILTERED placeholder whose index goes into filteredSlots. Text edits, slot clicks and
 * resizes all end in updateSearch, and clicks on hidden slots are dropped so placeholders cannot
 * be moved; shift-clicks from the player's slots are rebuilt as pickup clicks aimed at a visible
 * chest slot.
 */
package zuve.searchablechests.gui;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import zuve.searchablechests.init.ModItems;

@OnlyIn(Dist.CLIENT)
public class GuiSearchableChest extends GuiChest {

    /**
     * Created in func_73866_w_; every other method here reads it, so they rely on that having run
     * first.
     */
    private GuiTextField searchField;
    private boolean ignoreTextInput;
    /**
     * Real stacks by chest slot index; an index present in filteredSlots means the chest currently
     * shows the placeholder there while this list still holds the real stack.
     */
    private ArrayList<ItemStack> inventory = new ArrayList<>();
    private ArrayList<Integer> filteredSlots = new ArrayList<>();
    private IInventory chestInventory;
    private ResourceLocation searchBar = new ResourceLocation("searchablechests", "textures/gui/search_bar.png");

    public GuiSearchableChest (IInventory upperInv, IInventory lowerInv, NonNullList<ItemStack> items) {
        super(upperInv, lowerInv);
        chestInventory = lowerInv;
        // the last 36 entries are the player's inventory
        for(int i = 0; i < items.size() - 36; i++)
            inventory.add(items.get(i));
    }

    /**
     * Scans visible slots only and returns the first one already holding the same item with
     * func_190916_E below func_77976_d, else the first Items.field_190931_a slot, else -1. For
     * stone with slots [stone 64/64, empty, stone 10/64] it returns 2, because a partial stack
     * wins over an earlier empty slot.
     */
    private int getFirstOpenSlot(ItemStack stack) {
        int firstEmpty = -1;
        for(int i = 0; i < inventory.size(); i++) {
            ItemStack currentStack = inventory.get(i);
            if(!filteredSlots.contains(i)) {
                // The partial-stack test returns at once, while the empty slot is only remembered,
                // which gives partial stacks priority.
                if(currentStack.func_77973_b().equals(stack.func_77973_b()) && currentStack.func_190916_E() < currentStack.func_77976_d())
                    return i;
                else if(inventory.get(i).func_77973_b().equals(Items.field_190931_a) && firstEmpty == -1)
                    firstEmpty = i;
            }

        }
        return firstEmpty;
    }

    /**
     * Keeps the snapshot and the chest in step, then applies the query; each caller invokes it
     * after anything that may alter either the chest or the text.
     */
    private void updateSearch() {
        boolean changed = false;
        // Hidden slots are skipped because they are expected to differ from the snapshot; a size
        // mismatch also counts as a change.
        for(int i = 0; i < chestInventory.func_70302_i_(); i++)
            if(!filteredSlots.contains(i) && (inventory.size() != chestInventory.func_70302_i_() || !inventory.get(i).equals(chestInventory.func_70301_a(i)))) {
                changed = true;
                break;
            }
        if(inventory.isEmpty() || changed) {
            // Real stacks go back into hidden slots before the snapshot is reread, otherwise
            // placeholders would be copied into it.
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
            // func_174888_l runs before every slot is rewritten below, so no slot keeps content
            // from the previous filter.
            chestInventory.func_174888_l();
            filteredSlots.clear();
            for (int i = 0; i < inventory.size(); i++) {
                ItemStack stack = inventory.get(i);
                boolean matches = false;
                // The tooltip is built in ADVANCED mode when field_82882_x is set, so the search
                // covers the same lines the player can see.
                for (ITextComponent line : stack.func_82840_a(field_146297_k.field_71439_g, field_146297_k.field_71474_y.field_82882_x ? ITooltipFlag.TooltipFlags.ADVANCED : ITooltipFlag.TooltipFlags.NORMAL)) {
                    // A line matches after formatting codes are stripped and case is folded with
                    // Locale.ROOT; the item's func_200296_o name is also tried, and
                    // Items.field_190931_a stacks match on any line so those slots are never
                    // hidden.
                    if ((TextFormatting.func_110646_a(line.getString()).toLowerCase(Locale.ROOT).contains(search) || stack.func_77973_b().equals(Items.field_190931_a)) || TextFormatting.func_110646_a(stack.func_77973_b().func_200296_o().getString().toLowerCase(Locale.ROOT)).contains(search))
                        matches = true;
                }
                if (matches)
                    chestInventory.func_70299_a(i, stack);
                else {
                    // Non-matching slots get a placeholder and are recorded, which lets the next
                    // call restore them.
                    chestInventory.func_70299_a(i, new ItemStack(ModItems.FILTERED));
                    filteredSlots.add(i);
                }
            }
        }
        else {
            // An empty query writes the whole snapshot back and leaves no slot hidden.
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
        // Placed relative to field_147003_i and field_147009_r, the panel's corner, so
        // func_175273_b can move it by the panel's shift.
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
        // The 90 by 12 bar texture sits at offset (79, 4), two pixels up and left of the field at
        // (81, 6), framing it.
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
                // The search reruns only when the text really changed, since a consumed key may
                // leave it the same.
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
        // True when no slot is under the pointer or the one under it has a stack.
        boolean noEmptySlotHovered = this.field_147006_u == null || this.field_147006_u.func_75216_d();

        // When this branch takes the key, ignoreTextInput makes the charTyped that follows for the same
        // key return false. The flag is cleared on release and at the next key press.
        if (noEmptySlotHovered && this.func_195363_d(keyCode, scanCode)) {
            this.ignoreTextInput = true;
            return true;
        }
        else {
            String oldText = searchField.func_146179_b();

            // Keys not taken above go to the field first and reach super only if the field ignores
            // them.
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
            // The slot's own index replaces slotId, so the filter and chest-size tests below use
            // it.
            slotId = slotIn.field_75222_d;
            searchField.func_146202_e();
            searchField.func_146199_i(0);
        }

        // Clicks on hidden slots are dropped whole, so the placeholder can never be picked up.
        if(!filteredSlots.contains(slotId)) {
            // Indexes at or past the chest size belong to the player's slots.
            if(slotId >= chestInventory.func_70302_i_()) {
                if(type == ClickType.QUICK_MOVE) {
                    mouseButton = 0;

                    int correctedSlot = slotId - chestInventory.func_70302_i_();
                    // Maps the screen index to the player's list index: with a 27-slot chest and a
                    // 36-entry list, slotId 27 gives 0, which becomes 9, and slotId 54 gives 27,
                    // which is at least 27 and becomes 0.
                    ItemStack newStack = field_146297_k.field_71439_g.field_71071_by.field_70462_a.get(correctedSlot >= field_146297_k.field_71439_g.field_71071_by.field_70462_a.size() - 9 ? correctedSlot - 27 : correctedSlot + 9);
                    int newSlot = getFirstOpenSlot(newStack);
                    System.out.println(newSlot);
                    if (newSlot != -1) {
                        // Two pickup clicks carry the stack from the player slot into the chosen
                        // chest slot; with no target, nothing moves.
                        field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, mouseButton, ClickType.PICKUP, field_146297_k.field_71439_g);
                        ItemStack remainingStack = field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, newSlot, mouseButton, ClickType.PICKUP, field_146297_k.field_71439_g);

                        // If the second click returns a stack other than Items.field_190931_a, the
                        // source is clicked again, the snapshot refreshed and the whole move
                        // retried with the same slot.
                        if(!(remainingStack.func_77973_b().equals(Items.field_190931_a))) {
                            field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, mouseButton, ClickType.PICKUP, field_146297_k.field_71439_g);
                            updateSearch();
                            func_184098_a(slotIn, slotId, mouseButton, type);
                        }
                    }
                }
                else
                    field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, mouseButton, type, field_146297_k.field_71439_g);
            }
            else
                field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, mouseButton, type, field_146297_k.field_71439_g);

            // Runs after every accepted click so stacks moved by it are captured and filtered.
            updateSearch();
        }
    }

    @Override
    public void func_175273_b(Minecraft mcIn, int w, int h) {
        // Corner, field position and query are saved first so they can be reapplied after the two
        // calls below.
        int oldLeft = this.field_147003_i;
        int oldTop = this.field_147009_r;
        int oldFieldX = searchField.field_146209_f;
        int oldFieldY = searchField.field_146210_g;
        String query = searchField.func_146179_b();
        super.func_175273_b(mcIn, w, h);

        this.func_146280_a(mcIn, w, h);
        // The field moves by the corner's shift: if field_147003_i goes from 100 to 140, its x
        // grows by 40.
        searchField.field_146209_f = oldFieldX + (field_147003_i - oldLeft);
        searchField.field_146210_g = oldFieldY + (field_147009_r - oldTop);
        searchField.func_146180_a(query);
        // The filter is reapplied only when a query was restored.
        if(!searchField.func_146179_b().isEmpty())
            updateSearch();
    }
}
