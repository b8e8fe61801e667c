// Stand-in for Minecraft's ServerPlayer, with Forge's openMenu(provider, pos); a menu opened is sent to the player's client.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    public Connection f_8906_;
    public final List<Component> messages = new ArrayList<>();
    private int containerCounter;
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); f_8924_ = server; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    /**
     * Stores the message in messages instead of sending it to the client as Minecraft does.
     */
    public void m_213846_(Component message) { messages.add(message); }
    public OptionalInt m_5893_(MenuProvider provider) { return openMenu(provider, buf -> {}); }
    public OptionalInt openMenu(MenuProvider provider, BlockPos pos) { return openMenu(provider, buf -> buf.m_130064_(pos)); }
    public OptionalInt openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        if (f_36096_ != null) m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        extraData.accept(buf);
        // Sends nothing without a connection; Minecraft sends slot contents in a packet of their
        // own.
        if (f_8906_ != null) f_8906_.m_129512_(new ClientboundOpenScreenPacket(menu.f_38840_, menu.m_6772_(), provider.m_5446_(), buf, menu.m_38927_()));
        return OptionalInt.of(containerCounter);
    }
}
