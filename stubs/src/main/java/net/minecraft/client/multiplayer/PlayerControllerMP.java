// Stand-in for the game's click handling: performs a click on the player's open container.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class PlayerControllerMP {
    /**
     * Works clicks out itself and sends nothing to a server; stacks of the same item merge even
     * when their names differ, which the game's container refuses.
     */
    public ItemStack func_187098_a(int windowId, int slotId, int button, ClickType type, EntityPlayer player) {
        Container container = player.openContainer;
        InventoryPlayer inventory = player.field_71071_by;
        if (container == null || container.field_75152_c != windowId)
            return inventory.cursor;
        Slot slot = container.field_75151_b.get(slotId);
        ItemStack stack = slot.getStack();
        ItemStack held = inventory.cursor;
        if (type == ClickType.SWAP) {
            slot.putStack(inventory.func_70301_a(button));
            inventory.func_70299_a(button, stack);
        } else if (type == ClickType.QUICK_MOVE) {
            for (Slot target : container.field_75151_b)
                if (target.field_75224_c != slot.field_75224_c && target.getStack().func_77973_b() == stack.func_77973_b())
                    merge(stack, target.getStack());
            for (Slot target : container.field_75151_b)
                if (target.field_75224_c != slot.field_75224_c && !target.func_75216_d() && !stack.isEmpty()) {
                    target.putStack(stack);
                    slot.putStack(ItemStack.EMPTY);
                    break;
                }
        } else if (held.isEmpty()) {
            inventory.cursor = stack;
            slot.putStack(ItemStack.EMPTY);
        } else if (held.func_77973_b() == stack.func_77973_b())
            merge(held, stack);
        else {
            slot.putStack(held);
            inventory.cursor = stack;
        }
        return inventory.cursor;
    }

    private static void merge(ItemStack from, ItemStack into) {
        int moved = Math.min(from.func_190916_E(), into.func_77976_d() - into.func_190916_E());
        into.setCount(into.func_190916_E() + moved);
        from.setCount(from.func_190916_E() - moved);
    }
}
