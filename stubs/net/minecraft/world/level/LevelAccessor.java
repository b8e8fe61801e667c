// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.biome.Biome;

public interface LevelAccessor extends BlockGetter {
    Difficulty m_46791_();
    /**
     * Every biome here matches no tag.
     */
    default Holder<Biome> m_204166_(BlockPos pos) { return tag -> false; }
    default float m_46940_() { return 1.0F; }
    default int m_46803_(BlockPos pos) { return 15; }
}
