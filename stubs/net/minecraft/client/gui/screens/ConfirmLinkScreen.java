// Stand-in for Minecraft's ConfirmLinkScreen: asks before opening a link.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
    public final Consumer<Boolean> callback;
    public final String url;
    /**
     * The title ignores trusted here, unlike Minecraft.
     */
    public ConfirmLinkScreen(Consumer<Boolean> callback, String url, boolean trusted) { super(Component.m_237115_("chat.link.confirmTrusted")); this.callback = callback; this.url = url; }
}
