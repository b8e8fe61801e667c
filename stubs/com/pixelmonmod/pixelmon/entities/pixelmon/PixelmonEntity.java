// Stand-in for Pixelmon's PixelmonEntity: a Pokemon in the world.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class PixelmonEntity extends PathfinderMob {
    public static final EntityType<PixelmonEntity> TYPE = EntityType.Builder.<PixelmonEntity>m_20704_(PixelmonEntity::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F).m_20712_("pixelmon");
    public boolean canDespawn = true;
    private Pokemon pokemon;
    public PixelmonEntity(EntityType<PixelmonEntity> type, Level level) { super(type, level); }
    public PixelmonEntity(Level level, Pokemon pokemon) { this(TYPE, level); this.pokemon = pokemon; }
    public Pokemon getPokemon() { return pokemon; }
}
