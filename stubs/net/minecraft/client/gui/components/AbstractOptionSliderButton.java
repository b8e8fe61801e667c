// Stand-in for Minecraft's AbstractOptionSliderButton.
package net.minecraft.client.gui.components;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public abstract class AbstractOptionSliderButton extends AbstractSliderButton {
    protected final Options f_263716_;
    protected AbstractOptionSliderButton(Options options, int x, int y, int width, int height, double value) { super(x, y, width, height, Component.m_237119_(), value); f_263716_ = options; }
}
