// Stand-in for Pixelmon's PokemonFactory.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;

public class PokemonFactory {
    public static Pokemon create(Species species) { return new Pokemon(species); }
    /**
     * Reads only species, owner and health from the tag, unlike Pixelmon's full load.
     */
    public static Pokemon create(CompoundTag tag) {
        Pokemon p = new Pokemon(RegistryValue.of(Species.class, tag.m_128461_("Species")).getValue().orElseThrow());
        if (tag.m_128441_("Owner")) p.setOwnerUUID(UUID.fromString(tag.m_128461_("Owner")));
        p.setHealth(tag.m_128451_("Health"));
        return p;
    }
}
