// Stand-in for the game's screen base class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public final List<Object> field_195124_j = new ArrayList<>();

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_195124_j.clear();
        func_73866_w_();
    }

    protected void func_73866_w_() {
    }

    public void func_175273_b(Minecraft mc, int width, int height) {
        func_146280_a(mc, width, height);
    }

    public void func_146110_a(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Always false here, as is charTyped; the game's screen closes on escape and passes keys to
     * its focused child.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean charTyped(char typedChar, int modifiers) {
        return false;
    }
}
