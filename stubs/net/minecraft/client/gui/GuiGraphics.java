// Stand-in for Minecraft's GuiGraphics: keeps the text drawn (string and colour) so it can be read; blits and fills do nothing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {}
    public final List<Text> texts = new ArrayList<>();
    /**
     * Only records the text and its position, while Minecraft draws it.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { texts.add(new Text(text, x, y, color)); return x + font.m_92895_(text); }
    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }
    public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280488_(font, text.getString(), x, y, color); }
    public void m_280137_(Font font, String text, int x, int y, int color) { m_280488_(font, text, x - font.m_92895_(text) / 2, y, color); }
    /**
     * This method and those below do nothing here, while Minecraft draws or sets colour.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {}
    public void m_292816_(ResourceLocation sprite, int x, int y, int width, int height) {}
    public void m_280246_(float r, float g, float b, float a) {}
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}
}
