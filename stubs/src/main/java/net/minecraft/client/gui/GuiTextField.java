// Stand-in for the game's text field: editing with a cursor and a selection, no drawing.
package net.minecraft.client.gui;

public class GuiTextField {
    public int field_146209_f;
    public int field_146210_g;
    private String text = "";
    private int maxLength = 32;
    private int cursor;
    private int selectionEnd;
    private boolean focused;
    private boolean visible = true;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        field_146209_f = x;
        field_146210_g = y;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String newText) {
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
        func_146202_e();
    }

    public void func_146203_f(int length) {
        maxLength = length;
    }

    public void func_146185_a(boolean drawsBackground) {
    }

    public void func_146193_g(int color) {
    }

    public void func_146195_b(boolean isFocused) {
        focused = isFocused;
    }

    public void func_146205_d(boolean canLoseFocus) {
    }

    public void func_146189_e(boolean isVisible) {
        visible = isVisible;
    }

    public void func_195608_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_146202_e() {
        cursor = selectionEnd = text.length();
    }

    public void func_146199_i(int position) {
        selectionEnd = Math.max(0, Math.min(text.length(), position));
    }

    public boolean charTyped(char typedChar, int modifiers) {
        if (!focused || !visible || typedChar < ' ' || typedChar == 127 || typedChar == '\u00a7')
            return false;
        write(String.valueOf(typedChar));
        return true;
    }

    /**
     * Only backspace, left and right edit here, and modifiers are ignored; the game's field also
     * handles delete, home, end, shift selection and clipboard keys.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!focused || !visible || keyCode == 256)
            return false;
        if (keyCode == 259) {
            if (cursor == selectionEnd)
                selectionEnd = Math.max(0, cursor - 1);
            write("");
        } else if (keyCode == 262 || keyCode == 263)
            cursor = selectionEnd = Math.max(0, Math.min(text.length(), cursor + (keyCode == 262 ? 1 : -1)));
        return true;
    }

    private void write(String insert) {
        int from = Math.min(cursor, selectionEnd);
        int to = Math.max(cursor, selectionEnd);
        // A too-long insert is dropped whole here; the game's field trims it to fit.
        if (text.length() - (to - from) + insert.length() > maxLength)
            return;
        text = text.substring(0, from) + insert + text.substring(to);
        cursor = selectionEnd = from + insert.length();
    }
}
