// Stand-in for Pixelmon's TradeMachineTileEntity: up to two players register to trade.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TradeMachineTileEntity extends BlockEntity {
    public static final BlockEntityType<TradeMachineTileEntity> TYPE = BlockEntityType.Builder.m_155273_(TradeMachineTileEntity::new, Blocks.f_50016_).m_58966_(null);
    public int playerCount;
    public final List<ServerPlayer> players = new ArrayList<>();
    public TradeMachineTileEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }
    public void registerPlayer(ServerPlayer player) { players.add(player); playerCount++; }
}
