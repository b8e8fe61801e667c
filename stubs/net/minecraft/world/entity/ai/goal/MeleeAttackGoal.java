// Stand-in for Minecraft's MeleeAttackGoal: hits a target in reach through doHurtTarget on a cooldown; no pathfinding.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private int ticksUntilNextAttack;
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) { this.f_25540_ = mob; }
    /**
     * The goal starts whenever a living target is set, unlike Minecraft, which also needs a path
     * to it.
     */
    public boolean m_8036_() { LivingEntity t = f_25540_.m_5448_(); return t != null && t.m_6084_(); }
    public void m_8056_() { f_25540_.m_21561_(true); ticksUntilNextAttack = 0; }
    public void m_8041_() { f_25540_.m_21561_(false); }
    public void m_8037_() {
        LivingEntity t = f_25540_.m_5448_();
        if (t == null) return;
        f_25540_.m_21391_(t, 30.0F, 30.0F);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack <= 0 && f_25540_.m_20280_(t) <= m_6639_(t)) { ticksUntilNextAttack = m_25566_(); f_25540_.m_7327_(t); }
    }
    protected double m_6639_(LivingEntity t) { return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + t.m_20205_(); }
    protected int m_25565_() { return ticksUntilNextAttack; }
    protected int m_25566_() { return 20; }
}
