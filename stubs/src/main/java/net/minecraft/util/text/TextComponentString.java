// Stand-in for the game's plain string text component.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
