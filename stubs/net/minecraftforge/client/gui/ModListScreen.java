// Stand-in for Forge's ModListScreen: plain.
package net.minecraftforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModListScreen extends Screen {
    /**
     * Ignores the parent screen, unlike Forge, which returns to it on close.
     */
    public ModListScreen(Screen last) { super(Component.m_237115_("fml.menu.mods.title")); }
}
