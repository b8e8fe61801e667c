// Stand-in for Minecraft's Packet: handled by a listener at the other end.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> { void m_5797_(T handler); }
