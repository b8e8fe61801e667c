// Stand-in for Minecraft's CommonComponents: shared labels.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_130654_ = Component.m_237115_("options.off");
    public static final Component f_290546_ = Component.m_237115_("menu.disconnect");
}
