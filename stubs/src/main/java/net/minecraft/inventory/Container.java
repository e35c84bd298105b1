// Stand-in for the game's container: the other inventory's slots, then the player's main slots, then the hotbar.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Container {
    private static int lastWindowId;
    /**
     * Ids come from a counter here; in the game the server's open-window message sets them.
     */
    public final int field_75152_c = ++lastWindowId;
    public final List<Slot> field_75151_b = new ArrayList<>();

    public Container(IInventory inventory, IInventory playerInventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++)
            addSlot(inventory, i);
        for (int i = 9; i < 36; i++)
            addSlot(playerInventory, i);
        for (int i = 0; i < 9; i++)
            addSlot(playerInventory, i);
    }

    private void addSlot(IInventory inventory, int index) {
        field_75151_b.add(new Slot(inventory, index, field_75151_b.size()));
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> stacks = new NonNullList<>();
        for (Slot slot : field_75151_b)
            stacks.add(slot.getStack());
        return stacks;
    }
}
