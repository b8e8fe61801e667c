// Stand-in for Minecraft's ClientPacketListener: opens the menu the server opened, with the slots' contents, and its screen.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ClientPacketListener implements ClientGamePacketListener {
    private final Minecraft minecraft;
    public Connection connection;
    public ClientPacketListener(Minecraft minecraft) { this.minecraft = minecraft; }
    public ClientAdvancements m_105145_() { return new ClientAdvancements(); }
    public void m_7776_(ClientboundOpenScreenPacket packet) {
        LocalPlayer player = minecraft.f_91074_;
        AbstractContainerMenu menu = packet.type().create(packet.containerId(), player.m_150109_(), packet.data());
        // Slot contents arrive with this packet here; in Minecraft they come in a later
        // container-contents packet.
        for (int i = 0; i < Math.min(menu.f_38839_.size(), packet.items().size()); i++) menu.f_38839_.get(i).m_5852_(packet.items().get(i).m_41777_());
        player.f_36096_ = menu;
        minecraft.m_91152_(MenuScreens.create(packet.type(), menu, player.m_150109_(), packet.title()));
    }
}
