// Stand-in for Minecraft's ShareToLanScreen: plain.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ShareToLanScreen extends Screen {
    /**
     * Ignores last, which Minecraft's screen keeps.
     */
    public ShareToLanScreen(Screen last) { super(Component.m_237115_("ShareToLanScreen")); }
}
