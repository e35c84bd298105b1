// Stand-in for the game's text formatting codes: only stripping them.
package net.minecraft.util.text;

public class TextFormatting {
    public static String func_110646_a(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
