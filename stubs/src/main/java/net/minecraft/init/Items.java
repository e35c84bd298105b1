// Stand-in for the game's item list: only air.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft", "air");
}
