/*
 * Test helpers over the one game instance. run calls the mod loader, then passes each command to
 * the console host in order. slot renders a container slot as path and count, such as
 * iron_ingot*5, or air*0 when empty. searchField takes the open screen's first child as the text
 * field.
 */
package zuve.searchablechests;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.main.ConsoleHost;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

public class Host {
    public static final Minecraft MC = Minecraft.func_71410_x();

    public static void run(String... commands) throws Exception {
        ModLoader.load();
        for (String command : commands)
            ConsoleHost.execute(command);
    }

    public static String slot(int number) {
        ItemStack stack = MC.field_71439_g.openContainer.field_75151_b.get(number).getStack();
        return stack.func_77973_b().getRegistryName().getPath() + "*" + stack.func_190916_E();
    }

    public static GuiTextField searchField() {
        return (GuiTextField) MC.currentScreen.field_195124_j.get(0);
    }
}
