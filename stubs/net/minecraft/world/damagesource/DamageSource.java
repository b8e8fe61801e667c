// Stand-in for Minecraft's DamageSource: who caused the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity causing;
    public DamageSource(Entity causing) { this.causing = causing; }
    public Entity m_7639_() { return causing; }
}
