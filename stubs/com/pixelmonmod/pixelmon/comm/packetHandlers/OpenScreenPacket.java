// Stand-in for Pixelmon's OpenScreenPacket: tells the client to open a Pixelmon screen.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import com.pixelmonmod.pixelmon.api.util.helpers.NetworkHelper;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import net.minecraft.server.level.ServerPlayer;

public record OpenScreenPacket(EnumGuiScreen screen) {
    public static void open(ServerPlayer player, EnumGuiScreen screen, int... data) { NetworkHelper.sendPacket(new OpenScreenPacket(screen), player); }
}
