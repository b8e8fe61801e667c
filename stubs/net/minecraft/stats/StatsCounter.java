// Stand-in for Minecraft's StatsCounter.
package net.minecraft.stats;

public class StatsCounter {}
