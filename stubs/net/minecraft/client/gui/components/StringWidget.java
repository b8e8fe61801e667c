// Stand-in for Minecraft's StringWidget: a line of text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {
    private final Font font;
    public StringWidget(int x, int y, int width, int height, Component message, Font font) { super(x, y, width, height, message); this.font = font; f_93623_ = false; }
    /**
     * Draws at the top edge here, while Minecraft centres the text vertically in the widget.
     */
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.m_280137_(font, m_6035_().getString(), m_252754_() + f_93618_ / 2, m_252907_(), 0xFFFFFF); }
    protected void m_168797_(NarrationElementOutput output) {}
}
