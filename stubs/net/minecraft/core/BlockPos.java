// Stand-in for Minecraft's BlockPos: a block's coordinates.
package net.minecraft.core;

public class BlockPos {
    private final int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (y * 31 + z) * 31 + x; }
    /**
     * Gives BlockPos{1, 2, 3}; Minecraft adds x=, y=, z=.
     */
    public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }
}
