// Stand-in for Minecraft's OptionsScreen: plain, it goes back to the screen before it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    private final Screen lastScreen;
    public OptionsScreen(Screen lastScreen, Options options) { super(Component.m_237115_("options.title")); this.lastScreen = lastScreen; }
    public void m_7379_() { f_96541_.m_91152_(lastScreen); }
}
