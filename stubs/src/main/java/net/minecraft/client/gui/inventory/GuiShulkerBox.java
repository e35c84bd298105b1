// Stand-in for the game's shulker box screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public class GuiShulkerBox extends GuiContainer {
    public GuiShulkerBox(InventoryPlayer playerInventory, IInventory inventory) {
        // Height stays 166 here; the game's shulker screen adds one.
        super(new Container(inventory, playerInventory));
    }
}
