// Stand-in for the game: the client instance and the parts the mod reaches through it.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final KeyboardListener field_195559_v = new KeyboardListener();
    public final EntityPlayer field_71439_g = new EntityPlayer();
    public final GameSettings field_71474_y = new GameSettings();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    private final TextureManager textureManager = new TextureManager();
    public GuiScreen currentScreen;
    public int width = 427;
    public int height = 240;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /**
     * Unlike the game's method, this one calls no close hook on the old screen and sets the
     * player's open container itself from the screen the event leaves.
     */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        currentScreen = event.getGui();
        if (currentScreen != null)
            currentScreen.func_146280_a(this, width, height);
        field_71439_g.openContainer = currentScreen instanceof GuiContainer ? ((GuiContainer) currentScreen).field_147002_h : null;
    }
}
