// Stand-in for Minecraft's JoinMultiplayerScreen: plain.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    /**
     * Ignores last, unlike Minecraft's screen.
     */
    public JoinMultiplayerScreen(Screen last) { super(Component.m_237115_("JoinMultiplayerScreen")); }
}
