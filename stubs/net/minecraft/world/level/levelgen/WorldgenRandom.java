// Stand-in for Minecraft's WorldgenRandom: per-chunk seeded randoms.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

public class WorldgenRandom {
    public static RandomSource m_224681_(int x, int z, long seed, long salt) { return RandomSource.m_216335_(seed + (long) x * x * 4987142 + x * 5947611L + (long) z * z * 4392871L + z * 389711L ^ salt); }
}
