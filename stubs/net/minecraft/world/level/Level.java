// Stand-in for Minecraft's Level: blocks, block entities and entities by position; sounds and particles do nothing.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    protected final Map<BlockPos, BlockState> blocks;
    protected final Map<BlockPos, BlockEntity> blockEntities;
    public final List<Entity> entities = new ArrayList<>();
    protected Level(boolean clientSide, RandomSource random, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities) { f_46443_ = clientSide; f_46441_ = random; this.blocks = blocks; this.blockEntities = blockEntities; }
    public boolean m_5776_() { return f_46443_; }
    public abstract List<? extends Player> m_6907_();
    public MinecraftServer m_7654_() { return null; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * Every position reads as empty fluid, unlike Minecraft, which takes it from the block state.
     */
    public FluidState m_6425_(BlockPos pos) { return FluidState.EMPTY; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public BlockEntity getExistingBlockEntity(BlockPos pos) { return m_7702_(pos); }
    public void m_151523_(BlockEntity be) { be.m_142339_(this); blockEntities.put(be.m_58899_(), be); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
    /**
     * Every position counts as loaded.
     */
    public boolean m_46749_(BlockPos pos) { return true; }
    /** Replaces the state; on the server the old block's onRemove runs; a new EntityBlock gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, so no neighbour updates or client syncs happen, unlike Minecraft.
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        else if (!old.m_60713_(state.m_60734_())) m_46747_(pos);
        if (state.m_60734_() instanceof EntityBlock eb && m_7702_(pos) == null) { BlockEntity be = eb.m_142194_(pos, state); if (be != null) m_151523_(be); }
        return true;
    }
    /**
     * The entity is always added, with no join event that could refuse it as in Minecraft.
     */
    public boolean m_7967_(Entity entity) { entities.add(entity); return true; }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    public RandomSource m_213780_() { return f_46441_; }
    /**
     * The difficulty is fixed at NORMAL here.
     */
    public Difficulty m_46791_() { return Difficulty.NORMAL; }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
