// Stand-in for the game's texture manager: binding loads the image from the class path.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        try (InputStream in = TextureManager.class.getResourceAsStream("/assets/" + location.getNamespace() + "/" + location.getPath())) {
            if (in == null || ImageIO.read(in) == null)
                throw new IllegalStateException("missing texture " + location);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
