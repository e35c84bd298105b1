// Stand-in for the game's chest screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

/**
 * Unlike the game's chest screen, it wraps a plain Container rather than a chest container.
 */
public class GuiChest extends GuiContainer {
    public GuiChest(IInventory upperInv, IInventory lowerInv) {
        super(new Container(lowerInv, upperInv));
        field_147000_g = 114 + lowerInv.func_70302_i_() / 9 * 18;
    }
}
