// Stand-in for the game's client: a console host that loads the mod and drives its screens from typed commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiShulkerBox;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.ModLoader;

/**
 * Calls ModLoader.load(), then reads standard input one line at a time; execute runs on each line
 * and print then lists the open screen. execute chooses a command by the first word of the line; a
 * RuntimeException is printed as an error and the loop goes on. fill reads tokens as
 * item*count=name, where "air" gives an empty stack, and items are cached by name in ITEMS. After
 * each command, every slot of the open container is given a copy of its stack and the current
 * screen renders once.
 */
public class ConsoleHost {
    private static final Minecraft MC = Minecraft.func_71410_x();
    private static final Map<String, Item> ITEMS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        ModLoader.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                execute(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            print();
        }
    }

    public static void execute(String line) {
        String[] words = line.trim().split("\\s+");
        InventoryPlayer inventory = MC.field_71439_g.field_71071_by;
        GuiContainer screen = (GuiContainer) MC.currentScreen;
        switch (words[0]) {
            case "player":
                inventory.func_174888_l();
                fill(inventory, words, 1);
                break;
            case "chest":
                MC.func_147108_a(new GuiChest(inventory, fill(new InventoryBasic(Integer.parseInt(words[1])), words, 2)));
                break;
            case "shulker":
                MC.func_147108_a(new GuiShulkerBox(inventory, fill(new InventoryBasic(27), words, 1)));
                break;
            case "type":
                for (char c : line.replaceFirst("^\\s*\\S+\\s?", "").toCharArray())
                    press(Character.toUpperCase(c), c);
                break;
            case "key":
                int key = keyCode(words[1]);
                press(key, key < 256 ? (char) key : 0);
                break;
            case "hover":
                screen.hover(Integer.parseInt(words[1]));
                break;
            case "click":
            case "shift":
                screen.click(Integer.parseInt(words[1]), 0, words[0].equals("click") ? ClickType.PICKUP : ClickType.QUICK_MOVE);
                break;
            case "resize":
                MC.width = Integer.parseInt(words[1]);
                MC.height = Integer.parseInt(words[2]);
                screen.func_175273_b(MC, MC.width, MC.height);
                break;
            case "advanced":
                MC.field_71474_y.field_82882_x = words[1].equals("on");
                break;
            default:
                System.out.println("commands: player, chest, shulker, type, key, hover, click, shift, resize, advanced");
        }
        if (MC.field_71439_g.openContainer != null)
            for (Slot slot : MC.field_71439_g.openContainer.field_75151_b)
                slot.putStack(slot.getStack().func_77946_l());
        if (MC.currentScreen != null)
            MC.currentScreen.render(0, 0, 0);
    }

    private static int keyCode(String name) {
        switch (name) {
            case "escape":
                return 256;
            case "backspace":
                return 259;
            case "right":
                return 262;
            case "left":
                return 263;
            default:
                return name.charAt(0);
        }
    }

    private static void press(int key, char typedChar) {
        MC.currentScreen.keyPressed(key, 0, 0);
        if (typedChar != 0 && MC.currentScreen != null)
            MC.currentScreen.charTyped(typedChar, 0);
        if (MC.currentScreen != null)
            MC.currentScreen.keyReleased(key, 0, 0);
    }

    private static <T extends IInventory> T fill(T inventory, String[] words, int from) {
        for (int i = from; i < words.length; i++) {
            String[] named = words[i].split("=", 2);
            String[] counted = named[0].split("\\*");
            ItemStack stack = ItemStack.EMPTY;
            if (!counted[0].equals("air")) {
                Item item = ITEMS.computeIfAbsent(counted[0], path -> new Item(new Item.Properties()).setRegistryName("minecraft", path));
                stack = new ItemStack(item, counted.length > 1 ? Integer.parseInt(counted[1]) : 1);
                if (named.length > 1)
                    stack.setDisplayName(new TextComponentString(named[1]));
            }
            inventory.func_70299_a(i - from, stack);
        }
        return inventory;
    }

    private static void print() {
        GuiScreen screen = MC.currentScreen;
        if (screen == null) {
            System.out.println("no screen");
            return;
        }
        String search = "";
        for (Object child : screen.field_195124_j)
            if (child instanceof GuiTextField)
                search = ((GuiTextField) child).func_146179_b();
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName() + " search=\"" + search + "\" cursor=" + name(MC.field_71439_g.field_71071_by.cursor) + "\n");
        for (Slot slot : ((GuiContainer) screen).field_147002_h.field_75151_b)
            out.append(slot.field_75222_d).append(':').append(name(slot.getStack())).append(slot.field_75222_d % 9 == 8 ? "\n" : " ");
        System.out.print(out);
    }

    private static String name(ItemStack stack) {
        return stack.func_77973_b().getRegistryName().getPath() + (stack.isEmpty() ? "" : "*" + stack.func_190916_E());
    }
}
