// Stand-in for Minecraft's LivingEntity: attributes from the defaults registered at load, health, hurt and death with Forge's events.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    public float f_20885_, f_20883_, f_20900_, f_20902_;
    protected boolean f_20899_;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health, speed;
    private boolean dead;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.m_22297_(type).values.forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        health = m_21233_();
    }
    public AttributeInstance m_21051_(Attribute a) { return attributes.get(a); }
    public double m_21133_(Attribute a) { AttributeInstance i = attributes.get(a); return i == null ? 0 : i.m_22135_(); }
    public float m_21233_() { return (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public float m_6080_() { return f_20885_; }
    /**
     * This is always false in this stub, unlike Minecraft, which checks the active effects.
     */
    public boolean m_21023_(MobEffect effect) { return false; }
    /**
     * Line of sight is always true here, with no raycast as in Minecraft.
     */
    public boolean m_142582_(Entity e) { return true; }
    public boolean m_21515_() { return !m_9236_().f_46443_; }
    public void m_7910_(float speed) { this.speed = speed; }
    public void m_21564_(float zza) { f_20902_ = zza; }
    public void m_6862_(boolean jumping) { f_20899_ = jumping; }
    protected float m_6118_() { return 0.42F; }
    protected void m_6135_() { m_20334_(m_20184_().f_82479_, m_6118_(), m_20184_().f_82481_); f_19812_ = true; }
    protected float m_6121_() { return 1.0F; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    /** Posts LivingAttackEvent (a cancel stops it), takes the damage, and dies at no health. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        // There are no invulnerability ticks, armor or hurt and damage events, unlike Minecraft.
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        m_21153_(health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }
    public void m_6667_(DamageSource source) {
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
        m_7472_(source, 0, source.m_7639_() instanceof Player);
        // The entity is removed at once, unlike Minecraft, which keeps it through the death
        // animation first.
        m_142687_(RemovalReason.KILLED);
    }
    protected void m_7472_(DamageSource source, int looting, boolean hitByPlayer) {}
    protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
