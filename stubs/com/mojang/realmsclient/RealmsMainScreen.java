// Stand-in for Minecraft's RealmsMainScreen: plain.
package com.mojang.realmsclient;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class RealmsMainScreen extends Screen {
    /**
     * Ignores the previous screen, which Minecraft's keeps.
     */
    public RealmsMainScreen(Screen last) { super(Component.m_237115_("menu.online")); }
}
