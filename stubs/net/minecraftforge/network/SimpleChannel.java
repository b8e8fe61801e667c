// Stand-in for Forge's SimpleChannel: each message passes its encoder and decoder, then its handler runs at the other end.
package net.minecraftforge.network;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
    private record Message<M>(int id, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, CustomPayloadEvent.Context> handler) {}
    public final ResourceLocation name;
    public final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
    SimpleChannel(ResourceLocation name) { this.name = name; }
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id, direction); }
    @SuppressWarnings("unchecked")
    public <M> void send(M msg, PacketDistributor.PacketTarget target) {
        // Found by class; Forge's numeric id and direction play no part here.
        Message<M> m = (Message<M>) messages.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + msg.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(msg, buf);
        M decoded = m.decoder.apply(buf);
        // Unlike Forge, nothing crosses the network: the decoded copy is handled at once
        // in-process, with the local client's player for SERVER and a null-player context
        // otherwise, skipped when f_8906_ is null.
        if (target.distributor() == PacketDistributor.SERVER) m.handler.accept(decoded, new CustomPayloadEvent.Context(Minecraft.m_91087_().f_91074_.f_108617_.connection.player));
        else if (((ServerPlayer) target.player()).f_8906_ != null) m.handler.accept(decoded, new CustomPayloadEvent.Context(null));
    }
    public class MessageBuilder<M> {
        private final Class<M> type; private final int id; private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder; private Function<FriendlyByteBuf, M> decoder; private BiConsumer<M, CustomPayloadEvent.Context> handler;
        MessageBuilder(Class<M> type, int id, NetworkDirection direction) { this.type = type; this.id = id; this.direction = direction; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, CustomPayloadEvent.Context> handler) { this.handler = handler; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> handler) { return consumerNetworkThread((m, c) -> { c.enqueueWork(() -> handler.accept(m, c)); c.setPacketHandled(true); }); }
        public void add() { messages.put(type, new Message<>(id, direction, encoder, decoder, handler)); }
    }
}
