// Stand-in for Forge's PacketDistributor: to the server, or to one player's client.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

/**
 * Only two of Forge's targets.
 */
public class PacketDistributor<T> {
    public record PacketTarget(PacketDistributor<?> distributor, Object player) {}
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public PacketTarget noArg() { return new PacketTarget(this, null); }
    public PacketTarget with(T arg) { return new PacketTarget(this, arg); }
}
