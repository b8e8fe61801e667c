// Stand-in for Pixelmon's StorageProxy: each player's party and PC.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public class StorageProxy {
    private static final Map<UUID, PlayerPartyStorage> PARTIES = new HashMap<>();
    private static final Map<UUID, PCStorage> PCS = new HashMap<>();
    /**
     * A first call makes an empty party here, while Pixelmon loads the saved one.
     */
    public static PlayerPartyStorage getPartyNow(ServerPlayer player) { return PARTIES.computeIfAbsent(player.m_20148_(), PlayerPartyStorage::new); }
    public static PCStorage getPCForPlayerNow(ServerPlayer player) { return PCS.computeIfAbsent(player.m_20148_(), PCStorage::new); }
    public static void clear() { PARTIES.clear(); PCS.clear(); }
}
