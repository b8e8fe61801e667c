// Stand-in for Minecraft's TitleScreen: plain.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    /**
     * Minecraft's title key differs.
     */
    public TitleScreen() { super(Component.m_237115_("TitleScreen")); }
}
