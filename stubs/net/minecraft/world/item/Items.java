// Stand-in for Minecraft's Items: air and the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    private static Item item(String id) { return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties())); }
    public static final Item f_41852_ = item("air"), f_42415_ = item("diamond"), f_42616_ = item("emerald"), f_42572_ = item("redstone"), f_42410_ = item("apple"), f_42612_ = item("gold_ingot"), f_42455_ = item("golden_apple");
}
