// Stand-in for Pixelmon's PixelmonItems: the items the mod uses.
package com.pixelmonmod.pixelmon.api.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class PixelmonItems {
    private static Item item(String id) { return ForgeRegistries.ITEMS.register(new ResourceLocation("pixelmon", id), new Item(new Item.Properties())); }
    public static final Item rare_candy = item("rare_candy"), water_stone = item("water_stone"), thunder_stone = item("thunder_stone"), fire_stone = item("fire_stone"),
            sun_stone = item("sun_stone"), moon_stone = item("moon_stone"), dawn_stone = item("dawn_stone"), poke_ball = item("poke_ball");
}
