// Stand-in for Minecraft's SharedConstants: the game version.
package net.minecraft;

public class SharedConstants {
    public interface DataVersion { boolean m_193002_(); }
    public interface WorldVersion { boolean m_132498_(); DataVersion m_183476_(); }
    /**
     * Fixed values here, unlike Minecraft's, which reflect the running build.
     */
    public static WorldVersion m_183709_() { return new WorldVersion() { public boolean m_132498_() { return true; } public DataVersion m_183476_() { return () -> false; } }; }
}
