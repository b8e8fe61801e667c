// Stand-in for Pixelmon's SoundRegistration.
package com.pixelmonmod.pixelmon.init.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistration {
    private static final SoundEvent PC_SOUND = new SoundEvent(new ResourceLocation("pixelmon", "pc"));
    public static final RegistryObject<SoundEvent> PC = new RegistryObject<>(PC_SOUND.id(), () -> PC_SOUND);
}
