// Stand-in for the game's player: its inventory and its open container.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;

public class EntityPlayer {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container openContainer;
}
