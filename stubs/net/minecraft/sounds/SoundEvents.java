// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12630_ = new SoundEvent(new ResourceLocation("entity.slime.squish"));
    public static final SoundEvent f_11704_ = new SoundEvent(new ResourceLocation("entity.slime.hurt"));
    public static final SoundEvent f_11669_ = new SoundEvent(new ResourceLocation("entity.slime.death"));
    public static final SoundEvent f_12018_ = new SoundEvent(new ResourceLocation("entity.item.break"));
}
