// Stand-in for Minecraft's StatsScreen: plain.
package net.minecraft.client.gui.screens.achievement;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.StatsCounter;

public class StatsScreen extends Screen {
    /**
     * Both arguments ignored, unlike Minecraft.
     */
    public StatsScreen(Screen last, StatsCounter stats) { super(Component.m_237115_("gui.stats")); }
}
