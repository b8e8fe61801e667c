// Stand-in for Minecraft's GenericDirtMessageScreen: plain.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class GenericDirtMessageScreen extends Screen {
    /**
     * Adds no rendering of the message, which Minecraft's shows.
     */
    public GenericDirtMessageScreen(Component message) { super(message); }
}
