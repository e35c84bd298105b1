// Stand-in for the game's item: a registry name and a name made from it.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class Item {
    private ResourceLocation registryName;

    public Item(Properties properties) {
    }

    public Item setRegistryName(String namespace, String path) {
        if (registryName != null)
            throw new IllegalStateException("registry name already set for " + registryName);
        registryName = new ResourceLocation(namespace, path);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    /**
     * Gives the bare key as plain text; the game gives a translated name for it.
     */
    public ITextComponent func_200296_o() {
        return new TextComponentString("item." + registryName.getNamespace() + "." + registryName.getPath());
    }

    public static class Properties {
    }
}
