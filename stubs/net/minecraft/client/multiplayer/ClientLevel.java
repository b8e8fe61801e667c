// Stand-in for Minecraft's ClientLevel: nothing is synced; it reads the integrated server's blocks and block entities; other players are remote players.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Minecraft minecraft;
    private final ServerLevel server;
    private final Map<UUID, RemotePlayer> remotePlayers = new HashMap<>();
    public ClientLevel(Minecraft minecraft, ServerLevel server) { super(true, RandomSource.m_216327_(), server.blocks(), server.blockEntities()); this.minecraft = minecraft; this.server = server; }
    public List<AbstractClientPlayer> m_6907_() {
        List<AbstractClientPlayer> players = new ArrayList<>();
        if (minecraft.f_91074_ != null) players.add(minecraft.f_91074_);
        // Built anew on each call from the server's players, with one cached RemotePlayer per
        // UUID, not from synced entities as in Minecraft.
        for (ServerPlayer p : server.players) if (minecraft.f_91074_ == null || !p.m_20148_().equals(minecraft.f_91074_.m_20148_())) players.add(remotePlayers.computeIfAbsent(p.m_20148_(), id -> new RemotePlayer(this, p.m_6302_())));
        return players;
    }
    public void m_7462_() {}
}
