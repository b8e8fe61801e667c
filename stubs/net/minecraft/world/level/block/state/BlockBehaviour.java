// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public static class Properties {
        public float strength;
        public static Properties m_284310_() { return new Properties(); }
        /**
         * This and the sound setter ignore their argument, unlike Minecraft, which keeps both.
         */
        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60978_(float strength) { this.strength = strength; return this; }
    }
}
