// Stand-in for the game's player inventory: 36 main slots, hotbar at 0..8, and the cursor stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer extends InventoryBasic {
    public final NonNullList<ItemStack> field_70462_a = items;
    public ItemStack cursor = ItemStack.EMPTY;

    public InventoryPlayer() {
        super(36);
    }
}
