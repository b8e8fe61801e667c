// Stand-in for Minecraft's MinecraftServer: one overworld over a world save (a map of saved tags).
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class MinecraftServer {
    /**
     * Only an overworld exists here; Minecraft holds one level per dimension.
     */
    private final ServerLevel overworld;
    public MinecraftServer(Map<String, CompoundTag> worldSave) { overworld = new ServerLevel(this, new DimensionDataStorage(worldSave), worldSave.hashCode()); }
    public ServerLevel m_129783_() { return overworld; }
    public boolean m_6992_() { return false; }
    public List<ServerPlayer> getPlayers() { return overworld.players; }
    public ServerPlayer getPlayer(UUID id) { return getPlayers().stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }
    public ServerPlayer join(String name) { ServerPlayer p = new ServerPlayer(this, overworld, name); overworld.players.add(p); return p; }
    public void save() { overworld.m_8895_().m_78151_(); }
}
