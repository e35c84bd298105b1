// Stand-in for Forge's registry: entries by registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A class keyed by the name's text here, while Forge's is an interface.
 */
public class IForgeRegistry<T extends Item> {
    private final Map<String, T> entries = new HashMap<>();

    @SafeVarargs
    public final void registerAll(T... values) {
        for (T value : values)
            entries.put(value.getRegistryName().toString(), value);
    }

    public T getValue(ResourceLocation name) {
        return entries.get(name.toString());
    }
}
