// Stand-in for Minecraft's LocalPlayer: keeps its system messages; closing a container closes it on the server too.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.StatsCounter;

public class LocalPlayer extends AbstractClientPlayer {
    private final Minecraft minecraft;
    public final ClientPacketListener f_108617_;
    public final List<Component> messages = new ArrayList<>();
    public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection, String name) { super(level, name); this.minecraft = minecraft; f_108617_ = connection; }
    public StatsCounter m_108630_() { return new StatsCounter(); }
    public void m_213846_(Component message) { messages.add(message); }
    /**
     * Calls the server player's close directly, where Minecraft sends a container-close packet.
     */
    public void m_6915_() { f_108617_.connection.player.m_6915_(); super.m_6915_(); minecraft.m_91152_(null); }
}
