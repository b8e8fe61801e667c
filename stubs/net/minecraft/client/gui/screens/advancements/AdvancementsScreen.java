// Stand-in for Minecraft's AdvancementsScreen: plain.
package net.minecraft.client.gui.screens.advancements;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientAdvancements;
import net.minecraft.network.chat.Component;

public class AdvancementsScreen extends Screen {
    /**
     * Ignores advancements, which Minecraft's screen tracks.
     */
    public AdvancementsScreen(ClientAdvancements advancements) { super(Component.m_237115_("gui.advancements")); }
}
