// Stand-in for Minecraft's RenderSystem: no rendering here.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /**
     * Every method in this stub is empty, while Minecraft's changes render state.
     */
    public static void setShaderColor(float r, float g, float b, float a) {}
    public static void setShaderTexture(int unit, ResourceLocation texture) {}
    public static void enableBlend() {}
    public static void enableDepthTest() {}
}
