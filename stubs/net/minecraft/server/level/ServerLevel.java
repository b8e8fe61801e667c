// Stand-in for Minecraft's ServerLevel: the server's dimension with its players and data storage.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    public final List<ServerPlayer> players = new ArrayList<>();
    public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage, long seed) { super(false, RandomSource.m_216335_(seed), new HashMap<>(), new HashMap<>()); this.server = server; this.dataStorage = dataStorage; }
    public List<ServerPlayer> m_6907_() { return players; }
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    /**
     * Always 0 here, even though the constructor takes a seed; Minecraft returns the world seed.
     */
    public long m_7328_() { return 0L; }
    public java.util.Map<BlockPos, net.minecraft.world.level.block.state.BlockState> blocks() { return blocks; }
    public java.util.Map<BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntities() { return blockEntities; }
}
