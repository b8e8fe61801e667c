// Stand-in for Pixelmon's ExtrasEditorScreen: plain.
package com.pixelmonmod.pixelmon.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ExtrasEditorScreen extends Screen {
    public ExtrasEditorScreen() { super(Component.m_237115_("pixelmon.extras")); }
}
