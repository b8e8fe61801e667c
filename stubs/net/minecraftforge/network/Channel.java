// Stand-in for Forge's Channel: its version test.
package net.minecraftforge.network;

public class Channel {
    public interface VersionTest { enum Status { PRESENT, MISSING, VANILLA } boolean accepts(Status status, int version); }
}
