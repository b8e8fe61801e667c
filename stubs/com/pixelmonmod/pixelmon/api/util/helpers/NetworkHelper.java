// Stand-in for Pixelmon's NetworkHelper: keeps, per player, the packets the player was sent.
package com.pixelmonmod.pixelmon.api.util.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public class NetworkHelper {
    public static final Map<UUID, List<Object>> SENT = new HashMap<>();
    public static void sendPacket(Object packet, ServerPlayer player) { SENT.computeIfAbsent(player.m_20148_(), k -> new ArrayList<>()).add(packet); }
}
