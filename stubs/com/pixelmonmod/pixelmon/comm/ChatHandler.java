// Stand-in for Pixelmon's ChatHandler: a translated system message.
package com.pixelmonmod.pixelmon.comm;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ChatHandler {
    public static void sendChat(Player player, String key, Object... args) { player.m_213846_(Component.m_237115_(key)); }
}
