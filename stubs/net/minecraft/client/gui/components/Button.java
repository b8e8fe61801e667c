// Stand-in for Minecraft's Button and its Builder.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
    public interface OnPress { void m_93750_(Button button); }
    protected final OnPress f_93717_;
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height, message); f_93717_ = onPress; }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void m_5691_() { f_93717_.m_93750_(this); }
    /**
     * Adds no narration here, while Minecraft's button narrates its text.
     */
    protected void m_168797_(NarrationElementOutput output) {}
    public static class Builder {
        private final Component message; private final OnPress onPress;
        private int x, y, width = 150, height = 20;
        Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        public Builder m_252987_(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
        public Builder m_252780_(int width) { this.width = width; return this; }
        public Button m_253136_() { return new Button(x, y, width, height, message, onPress); }
    }
}
