// Stand-in for the game's plain inventory of a fixed size.
package net.minecraft.inventory;

import java.util.Collections;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
    protected final NonNullList<ItemStack> items;

    public InventoryBasic(int size) {
        items = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    public int func_70302_i_() {
        return items.size();
    }

    public ItemStack func_70301_a(int index) {
        return items.get(index);
    }

    /**
     * Over-limit counts stay here; the game's inventory caps them.
     */
    public void func_70299_a(int index, ItemStack stack) {
        items.set(index, stack);
    }

    public void func_174888_l() {
        Collections.fill(items, ItemStack.EMPTY);
    }
}
