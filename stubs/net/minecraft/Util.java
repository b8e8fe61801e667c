// Stand-in for Minecraft's Util: the platform that opens links (here it opens nothing).
package net.minecraft;

public class Util {
    public interface OS { void m_137646_(String uri); }
    public static OS m_137581_() { return uri -> {}; }
}
