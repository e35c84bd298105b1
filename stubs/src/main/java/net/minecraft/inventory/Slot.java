// Stand-in for the game's container slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Takes a slot number in place of coordinates; putStack skips the game's onSlotChanged call.
 */
public class Slot {
    public final IInventory field_75224_c;
    public final int field_75222_d;
    private final int index;

    public Slot(IInventory inventory, int index, int slotNumber) {
        field_75224_c = inventory;
        this.index = index;
        field_75222_d = slotNumber;
    }

    public ItemStack getStack() {
        return field_75224_c.func_70301_a(index);
    }

    public void putStack(ItemStack stack) {
        field_75224_c.func_70299_a(index, stack);
    }

    public boolean func_75216_d() {
        return !getStack().isEmpty();
    }
}
