// Stand-in for Minecraft's ClientboundOpenScreenPacket, with Forge's extra data and the menu's slot contents.
package net.minecraft.network.protocol.game;

import java.util.List;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public record ClientboundOpenScreenPacket(int containerId, MenuType<?> type, Component title, FriendlyByteBuf data, List<ItemStack> items) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener handler) { handler.m_7776_(this); }
}
