// Stand-in for the game's container screen: origin, hovered slot, slot clicks and hotbar keys.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    public final Container field_147002_h;
    protected Slot field_147006_u;

    public GuiContainer(Container container) {
        field_147002_h = container;
    }

    @Override
    protected void func_73866_w_() {
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected boolean func_195363_d(int keyCode, int scanCode) {
        // Keys 1 to 9 are fixed here and the cursor goes unchecked; the game uses the hotbar
        // bindings and needs an empty cursor.
        if (field_147006_u == null || keyCode < 49 || keyCode > 57)
            return false;
        func_184098_a(field_147006_u, field_147006_u.field_75222_d, keyCode - 49, ClickType.SWAP);
        return true;
    }

    protected void func_184098_a(Slot slot, int slotId, int button, ClickType type) {
        if (slot != null)
            slotId = slot.field_75222_d;
        field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slotId, button, type, field_146297_k.field_71439_g);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Escape alone closes the screen and hotbar keys are never tried here, unlike the game's
        // screen.
        if (keyCode != 256)
            return super.keyPressed(keyCode, scanCode, modifiers);
        field_146297_k.func_147108_a(null);
        return true;
    }

    public void hover(int slotNumber) {
        field_147006_u = field_147002_h.field_75151_b.get(slotNumber);
    }

    public void click(int slotNumber, int button, ClickType type) {
        func_184098_a(field_147002_h.field_75151_b.get(slotNumber), slotNumber, button, type);
    }
}
