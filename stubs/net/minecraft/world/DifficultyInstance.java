// Stand-in for Minecraft's DifficultyInstance: the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
    private final float special;
    public DifficultyInstance(float special) { this.special = special; }
    public float m_19057_() { return special; }
}
