// Stand-in for Minecraft's Entity: position, level, synched data, dimensions, motion and removal; no physics.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED }
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected UUID f_19820_ = UUID.randomUUID();
    public boolean f_19812_;
    private double x, y, z;
    private float yRot;
    private boolean onGround, removed;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private EntityDimensions dimensions;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; dimensions = type.m_20680_(); f_19804_ = new SynchedEntityData(this); m_8097_(); }
    protected void m_8097_() {}
    public void m_7350_(EntityDataAccessor<?> key) {}
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return f_19820_; }
    public String m_20149_() { return f_19820_.toString(); }
    public Component m_7755_() { return Component.m_237113_(type.toString()); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public float m_6080_() { return yRot; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    /**
     * The eye height is computed and dropped here, and no bounding box is updated, unlike
     * Minecraft.
     */
    public void m_6210_() { dimensions = m_6972_(Pose.STANDING); m_6431_(Pose.STANDING, dimensions); }
    protected float m_6431_(Pose pose, EntityDimensions size) { return size.f_20378_ * 0.85F; }
    public float m_20205_() { return dimensions.f_20377_; }
    public void m_20090_() {}
    /**
     * Always false here, with no water or lava checks, unlike Minecraft.
     */
    public boolean m_20069_() { return false; }
    public boolean m_20077_() { return false; }
    protected void m_5841_() {}
    public boolean m_20159_() { return false; }
    public boolean m_6084_() { return !removed; }
    public void m_142687_(RemovalReason reason) { removed = true; level.removeEntity(this); }
    public void m_7334_(Entity entity) {}
    public void m_6123_(Player player) {}
    public double m_20280_(Entity e) { double dx = x - e.x, dy = y - e.y, dz = z - e.z; return dx * dx + dy * dy + dz * dz; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public void m_19970_(LivingEntity attacker, Entity target) {}
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    /**
     * Spawns at the entity's exact position even for an empty stack; Minecraft skips empty stacks,
     * offsets upward and sets a pickup delay.
     */
    public ItemEntity m_19983_(ItemStack stack) { ItemEntity e = new ItemEntity(level, x, y, z, stack); level.m_7967_(e); return e; }
    /**
     * Does nothing here; Minecraft's tick runs the base tick with fire, portal and fluid checks.
     */
    public void m_8119_() {}
    protected abstract void m_7380_(CompoundTag tag);
    protected abstract void m_7378_(CompoundTag tag);
}
