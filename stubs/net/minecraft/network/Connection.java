// Stand-in for Minecraft's Connection: joins a server player to its client's packet listener in one process.
package net.minecraft.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
    public final ServerPlayer player;
    private final PacketListener clientListener;
    public Connection(ServerPlayer player, PacketListener clientListener) { this.player = player; this.clientListener = clientListener; }
    @SuppressWarnings("unchecked")
    public <T extends PacketListener> void m_129512_(Packet<T> packet) { packet.m_5797_((T) clientListener); }
}
