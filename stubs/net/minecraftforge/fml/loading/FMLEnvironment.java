// Stand-in for Forge's FMLEnvironment: which side this game runs.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed here; Forge detects it.
     */
    public static Dist dist = Dist.CLIENT;
}
