// Stand-in for Minecraft's AbstractWidget: bounds, active, visible, focus and message.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, LayoutElement, NarratableEntry {
    protected int f_93618_, f_93619_;
    private int x, y;
    private Component message;
    private boolean focused;
    protected boolean f_93622_;
    public boolean f_93623_ = true, f_93624_ = true;
    protected float f_93625_ = 1.0F;
    public AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; f_93618_ = width; f_93619_ = height; this.message = message; }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { if (f_93624_) { f_93622_ = m_5953_(mouseX, mouseY); m_87963_(graphics, mouseX, mouseY, partialTick); } }
    protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
    protected abstract void m_168797_(NarrationElementOutput output);
    /**
     * Adds no narration here, unlike Minecraft, which adds the widget's title and usage hints.
     */
    protected void m_168802_(NarrationElementOutput output) {}
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public void m_252865_(int x) { this.x = x; }
    public void m_253211_(int y) { this.y = y; }
    public int m_5711_() { return f_93618_; }
    public int m_93694_() { return f_93619_; }
    public Component m_6035_() { return message; }
    public void m_93666_(Component message) { this.message = message; }
    public boolean m_93696_() { return focused; }
    public void m_93692_(boolean focused) { this.focused = focused; }
    public boolean m_198029_() { return f_93622_ || focused; }
    public boolean m_5953_(double mx, double my) { return f_93624_ && mx >= x && my >= y && mx < x + f_93618_ && my < y + f_93619_; }
    protected boolean m_93680_(double mx, double my) { return f_93623_ && m_5953_(mx, my); }
    public void m_5716_(double mouseX, double mouseY) {}
    /**
     * A left click calls onClick with no click sound here, unlike Minecraft, which plays the
     * button sound first.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) { if (button == 0 && m_93680_(mouseX, mouseY)) { m_5716_(mouseX, mouseY); return true; } return false; }
}
