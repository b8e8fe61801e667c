// Stand-in for Minecraft's Mth: math helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin here; Minecraft reads a lookup table.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }
    public static float m_14089_(float f) { return (float) Math.cos(f); }
    public static float m_14179_(float delta, float a, float b) { return a + delta * (b - a); }
    public static float m_14177_(float deg) { float f = deg % 360.0F; if (f >= 180.0F) f -= 360.0F; if (f < -180.0F) f += 360.0F; return f; }
    public static float m_14036_(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
}
