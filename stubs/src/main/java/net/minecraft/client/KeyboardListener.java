// Stand-in for the game's keyboard listener: the console host sends no repeated keys.
package net.minecraft.client;

public class KeyboardListener {
    public void func_197967_a(boolean repeatEvents) {
    }
}
