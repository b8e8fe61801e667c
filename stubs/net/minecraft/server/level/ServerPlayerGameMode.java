// Stand-in for Minecraft's ServerPlayerGameMode: a player breaking a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    /**
     * No break event, drops or game-mode checks here, unlike Minecraft.
     */
    public boolean m_9280_(BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        return !state.m_60795_() && state.m_60734_().onDestroyedByPlayer(state, player.m_9236_(), pos, player, true, player.m_9236_().m_6425_(pos));
    }
}
