// Stand-in for Minecraft's Blocks: the vanilla blocks the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * A plain Block here; Minecraft's air is an AirBlock.
     */
    public static final Block f_50016_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50087_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("chest"), new ChestBlock(BlockBehaviour.Properties.m_284310_(), () -> BlockEntityType.f_58918_));
}
