// Stand-in for Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_215815_ = new TagKey<>("allows_surface_slime_spawns");
}
