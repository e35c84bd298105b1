// Stand-in for the game's font renderer: only its line height.
package net.minecraft.client.gui;

public class FontRenderer {
    public final int field_78288_b = 9;
}
