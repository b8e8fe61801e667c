// Stand-in for Minecraft's EditBox: text with a cursor; takes typed chars and backspace when focused.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32, cursor;
    private boolean bordered = true;
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); this.font = font; }
    public String m_94155_() { return value; }
    public void m_94144_(String text) { value = text.length() > maxLength ? text.substring(0, maxLength) : text; cursor = value.length(); }
    public void m_94164_(String text) { String v = value.substring(0, cursor) + text + value.substring(cursor); if (v.length() <= maxLength) { value = v; cursor += text.length(); } }
    public void m_94180_(int n) { int from = Math.max(0, Math.min(cursor, cursor + n)), to = Math.min(value.length(), Math.max(cursor, cursor + n)); value = value.substring(0, from) + value.substring(to); cursor = from; }
    public void m_94199_(int max) { maxLength = max; if (value.length() > max) m_94144_(value); }
    public void m_94182_(boolean bordered) { this.bordered = bordered; }
    /**
     * Only Backspace is handled here; Minecraft's EditBox also takes arrows, Delete, Home, End and
     * copy-paste shortcuts.
     */
    public boolean m_7933_(int key, int scan, int modifiers) { if (!m_93696_() || !f_93624_) return false; if (key == 259) { m_94180_(-1); return true; } return false; }
    public boolean m_5534_(char c, int modifiers) { if (!m_93696_() || !f_93624_) return false; if (c >= ' ' && c != 127) m_94164_(Character.toString(c)); return true; }
    public boolean m_6375_(double mouseX, double mouseY, int button) { if (!m_5953_(mouseX, mouseY)) return false; m_93692_(true); return true; }
    /**
     * Draws only the text and ignores bordered, while Minecraft also draws the border, cursor and
     * selection.
     */
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.m_280488_(font, value, m_252754_() + 4, m_252907_() + (f_93619_ - 8) / 2, 0xE0E0E0); }
    protected void m_168797_(NarrationElementOutput output) {}
}
