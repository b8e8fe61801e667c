// Stand-in for Minecraft's ChestBlock.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock extends Block implements EntityBlock {
    /**
     * Ignores the type supplier; Minecraft's keeps it for its block entity.
     */
    public ChestBlock(Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> type) { super(properties); }
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new ChestBlockEntity(pos, state); }
    /** Drops the chest's contents when the block goes, then removes its block entity. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops each whole stack at the block's centre; Minecraft's splits stacks into random
        // piles thrown with random motion.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof Container chest)
            for (int i = 0; i < chest.m_6643_(); i++) if (!chest.m_8020_(i).m_41619_()) level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, chest.m_8016_(i)));
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
