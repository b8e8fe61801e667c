// Stand-in for Minecraft's SocialInteractionsScreen: plain.
package net.minecraft.client.gui.screens.social;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SocialInteractionsScreen extends Screen {
    /**
     * Minecraft's title key differs.
     */
    public SocialInteractionsScreen() { super(Component.m_237115_("SocialInteractionsScreen")); }
}
