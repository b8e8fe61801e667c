// Stand-in for Pixelmon's ButtonWithIcon.
package com.pixelmonmod.pixelmon.client.gui.widgets;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ButtonWithIcon extends Button {
    /**
     * The icon is ignored here, while Pixelmon's button draws it.
     */
    public ButtonWithIcon(ResourceLocation icon, int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height, message, onPress); }
}
