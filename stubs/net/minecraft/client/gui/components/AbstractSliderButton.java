// Stand-in for Minecraft's AbstractSliderButton: a click sets the value from the mouse's x.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;
    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) { super(x, y, width, height, message); f_93577_ = value; }
    protected abstract void m_5695_();
    protected abstract void m_5697_();
    public void m_5716_(double mouseX, double mouseY) { double old = f_93577_; f_93577_ = Math.max(0, Math.min(1, (mouseX - (m_252754_() + 4)) / (f_93618_ - 8))); if (old != f_93577_) m_5697_(); m_5695_(); }
    /**
     * Draws only the label, while Minecraft also draws the track and handle.
     */
    protected void m_87963_(net.minecraft.client.gui.GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { graphics.m_280137_(net.minecraft.client.Minecraft.m_91087_().f_91062_, m_6035_().getString(), m_252754_() + f_93618_ / 2, m_252907_() + 6, 0xFFFFFF); }
    protected void m_168797_(NarrationElementOutput output) {}
}
