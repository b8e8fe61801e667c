// Stand-in for Minecraft's IntegratedServer: the server a single-player client runs.
package net.minecraft.client.server;

import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
    public IntegratedServer(Map<String, CompoundTag> worldSave) { super(worldSave); }
}
