// Stand-in for the game's item stack; stacks compare by identity.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private int count;
    private ITextComponent displayName;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return isEmpty() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int func_77976_d() {
        // Always 64 here; the game takes the limit from the item.
        return 64;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.displayName = displayName;
        return copy;
    }

    public void setDisplayName(ITextComponent name) {
        displayName = name;
    }

    /**
     * Lists only the name and, when advanced, the id; the game may add lines.
     */
    public List<ITextComponent> func_82840_a(EntityPlayer player, ITooltipFlag flag) {
        List<ITextComponent> lines = new ArrayList<>();
        lines.add(displayName != null ? displayName : item.func_200296_o());
        if (flag == ITooltipFlag.TooltipFlags.ADVANCED)
            lines.add(new TextComponentString(item.getRegistryName().toString()));
        return lines;
    }
}
