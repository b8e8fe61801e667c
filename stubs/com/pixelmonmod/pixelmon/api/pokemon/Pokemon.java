// Stand-in for Pixelmon's Pokemon: species, owner and health.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Pokemon {
    private final Species species;
    private UUID owner;
    private int health = 20;
    public Pokemon(Species species) { this.species = species; }
    public Species getSpecies() { return species; }
    public UUID getOwnerPlayerUUID() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
    public ServerPlayer getOwnerPlayer() { return owner == null ? null : ServerLifecycleHooks.getCurrentServer().getPlayer(owner); }
    public int getHealth() { return health; }
    /**
     * Max health is fixed at 20 here, while Pixelmon derives it from the Pokémon's stats and
     * level.
     */
    public int getMaxHealth() { return 20; }
    public void setHealth(int health) { this.health = health; }
    public void heal() { health = getMaxHealth(); }
    public CompoundTag writeToNBT(CompoundTag tag) { tag.m_128359_("Species", species.getName()); if (owner != null) tag.m_128359_("Owner", owner.toString()); tag.m_128405_("Health", health); return tag; }
    public PixelmonEntity getOrSpawnPixelmon(Level level, double x, double y, double z) { PixelmonEntity e = new PixelmonEntity(level, this); e.m_6034_(x, y, z); level.m_7967_(e); return e; }
}
