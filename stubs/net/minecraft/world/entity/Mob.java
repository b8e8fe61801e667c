// Stand-in for Minecraft's Mob: goal and target selectors, move and jump controls run from its tick, a target, melee hits.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected JumpControl f_21343_;
    protected PathNavigation f_21344_ = new PathNavigation();
    protected int f_21364_;
    private LivingEntity target;
    private boolean aggressive;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21342_ = new MoveControl(this);
        f_21343_ = new JumpControl(this);
        if (level != null && !level.f_46443_) m_8099_();
    }
    protected void m_8099_() {}
    @Nullable public LivingEntity m_5448_() { return target; }
    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
    public MoveControl m_21566_() { return f_21342_; }
    public JumpControl m_21569_() { return f_21343_; }
    public PathNavigation m_21573_() { return f_21344_; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    public RandomSource m_217043_() { return f_19796_; }
    public int m_8132_() { return 40; }
    protected ResourceLocation m_7582_() { return m_6095_().m_20677_(); }
    protected boolean m_8028_() { return false; }
    /** Turns towards the entity by at most maxYRot degrees. */
    public void m_21391_(Entity e, float maxYRot, float maxXRot) {
        float wanted = (float) (Math.atan2(e.m_20189_() - m_20189_(), e.m_20185_() - m_20185_()) * 180.0 / Math.PI) - 90.0F;
        // Only the yaw turns and maxXRot is ignored, unlike Minecraft, which also sets the pitch.
        m_146922_(m_146908_() + Mth.m_14036_(Mth.m_14177_(wanted - m_146908_()), -maxYRot, maxYRot));
    }
    /**
     * Only the attack damage attribute counts, with no enchantment, knockback or fire as in
     * Minecraft.
     */
    public boolean m_7327_(Entity target) { return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_)); }
    @Nullable public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) { return spawnData; }
    /**
     * This is always true here, unlike Minecraft, which checks the block below.
     */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) { return true; }
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || !m_6084_()) return;
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        // Navigation and the look control are never ticked here, unlike Minecraft.
        f_21342_.m_8126_();
        f_21343_.m_8124_();
        if (f_20899_ && m_20096_()) m_6135_();
    }
}
