/*
 * Registers three entity types under the brasarel namespace, supplies their attributes and defines
 * the entities. Two humanoid pathfinding mobs share the same look and wander goals and a melee
 * goal from AI that switches m_21561_. One of them keeps five item slots and passes them to
 * m_19983_ in m_7472_. The other holds five Pokemon, which it saves and loads through Process. The
 * third is a hopping mob that is also a 27-slot Container, and its synced size sets its health,
 * speed, damage, hitbox, sounds and particles. Its goals steer it only through setDirection and
 * setWantedMovement on its own MoveHelperController, which turns those requests into timed jumps
 * each tick.
 */
package brasarel;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "brasarel", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Characters {

    /**
     * Deferred register holding the three entity types below; each entry is read back through its
     * RegistryObject rather than created directly.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "brasarel");

    /**
     * Creature-category type built from Musashi::new with sizes 0.6F and 1.95F, keyed "musashi"
     * both at registration and in the builder call.
     */
    public static RegistryObject<EntityType<Musashi>> musashi = ENTITY_TYPES.register("musashi", () ->
            EntityType.Builder.<Musashi>m_20704_(Musashi::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("musashi"));

    public static RegistryObject<EntityType<Kojiro>> kojiro = ENTITY_TYPES.register("kojiro", () ->
            EntityType.Builder.<Kojiro>m_20704_(Kojiro::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("kojiro"));

    /**
     * The registry key and builder id are "monsterchest" while the field is named monster; the
     * 0.85F by 0.85F sizes are later scaled per instance by m_6972_.
     */
    public static RegistryObject<EntityType<Monster>> monster = ENTITY_TYPES.register("monsterchest", () ->
            EntityType.Builder.<Monster>m_20704_(Monster::new, MobCategory.CREATURE).m_20699_(0.85F, 0.85F).m_20712_("monsterchest"));


    /**
     * Puts an attribute set for each of the three types; each RegistryObject.get() needs its entry
     * already registered, and a type left out here would have no attribute set.
     */
    @SubscribeEvent public static final void registerEntity(final EntityAttributeCreationEvent event) {
        event.put(musashi.get(), Musashi.createAttributes().m_22265_());
        event.put(kojiro.get(), Kojiro.createAttributes().m_22265_());
        event.put(monster.get(), Monster.createAttributes().m_22265_());
    }

    /**
     * Humanoid mob with a five-slot item store that is saved with the entity and handed out in
     * m_7472_.
     */
    protected static class Musashi extends PathfinderMob {
        /**
         * Five slots all start as the empty stack, so the list never holds null.
         */
        private NonNullList<ItemStack> inventory = NonNullList.m_122780_(5, ItemStack.f_41583_);

        public Musashi(EntityType<? extends Musashi> entityType, Level worldIn) { super(entityType, worldIn); this.m_21153_(5.5F); }

        /**
         * Both look goals share priority 8; the behaviour goals come from the protected
         * addBehaviourGoals, which a subclass may override.
         */
        @Override protected void m_8099_() { this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F)); this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this)); this.addBehaviourGoals(); }
        /**
         * The melee goal at priority 2 outranks the stroll at 7 in f_21345_, and f_21346_ gets a
         * player-targeting goal at priority 2.
         */
        protected void addBehaviourGoals() { this.f_21345_.m_25352_(2, new AI.RocketAttackGoal(this, 1.0D, false)); this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D)); this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true)); }

        /**
         * The fully qualified name is needed because the nested Monster class shadows the vanilla
         * one inside Characters; three attributes are then set to 35.0, 1.0 and 0.0.
         */
        public static AttributeSupplier.Builder createAttributes() { return net.minecraft.world.entity.monster.Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 1.0D).m_22268_(Attributes.f_22281_, 0.0D); }
        @Override public void m_7380_(CompoundTag compound) { super.m_7380_(compound); ContainerHelper.m_18973_(compound, this.inventory); }
        /**
         * The list is rebuilt empty before loading, so any slot missing from the tag comes back
         * empty instead of keeping an old stack.
         */
        @Override public void m_7378_(CompoundTag compound) { super.m_7378_(compound); this.inventory = NonNullList.m_122780_(this.inventory.size(), ItemStack.f_41583_); ContainerHelper.m_18980_(compound, this.inventory); }
        /**
         * Counts filled slots from slot 0 and stops at the first empty one, so it is true only
         * when all five slots are filled; e.g. filled, empty, filled gives num 1 and false.
         */
        public boolean isFull() { int num = 0; for (int i = 0; i < this.inventory.size(); ++i) { if (!this.inventory.get(i).m_41619_()) num++; else break; } return num >= 5; }
        /**
         * Copies the given stack's item and count into a new stack in the first empty slot; the
         * caller's stack is neither stored nor shrunk, and nothing happens when isFull is true.
         */
        public void add(ItemStack item) { if (!isFull()) for (int i = 0; i < this.inventory.size(); ++i) { if (this.inventory.get(i).m_41619_()) { this.inventory.set(i, new ItemStack(item.m_41720_(), item.m_41613_())); return; } } }
        /**
         * After super runs, each non-empty slot's stack goes to m_19983_; the slots themselves are
         * not cleared here.
         */
        @Override protected void m_7472_(DamageSource cause, int recentlyHitTime, boolean hitByPlayer) { super.m_7472_(cause, recentlyHitTime, hitByPlayer); for (int i = 0; i < this.inventory.size(); ++i) if (!this.inventory.get(i).m_41619_()) this.m_19983_(this.inventory.get(i)); }

    }

    /**
     * Humanoid mob that holds up to five Pokemon references, saved and loaded through Process.
     */
    static class Kojiro extends PathfinderMob {
        /**
         * Fixed length 5; unset slots stay null.
         */
        protected Pokemon[] pokemon = new Pokemon[5];

        public Kojiro(EntityType<? extends Kojiro> entityType, Level worldIn) { super(entityType, worldIn); this.m_21153_(5.5F); }

        @Override protected void m_8099_() { this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F)); this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this)); this.addBehaviourGoals(); }
        /**
         * Same goals as Musashi plus a retaliation goal at target priority 1 built with
         * m_26044_(ZombifiedPiglin.class), which outranks player targeting at 2.
         */
        protected void addBehaviourGoals() { this.f_21345_.m_25352_(2, new AI.RocketAttackGoal(this, 1.0D, false)); this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D)); this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class)); this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true)); }

        public static AttributeSupplier.Builder createAttributes() { return net.minecraft.world.entity.monster.Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 1.0D).m_22268_(Attributes.f_22281_, 0.0D); }
        @Override public void m_7380_(CompoundTag compound) { super.m_7380_(compound); Process.writeKojiro(this.pokemon, compound); }
        /**
         * Process.readKojiro receives the existing array, which this method does not replace.
         */
        @Override public void m_7378_(CompoundTag compound) { super.m_7378_(compound); Process.readKojiro(this.pokemon, compound); }

        /**
         * index must be 0 to 4 or the array store throws ArrayIndexOutOfBoundsException; reusing
         * an index replaces the earlier Pokemon.
         */
        public void pokeAdd(Pokemon pokemon, int index) { this.pokemon[index] = pokemon; }
        /**
         * Returns the live array, so writes by the caller change this entity's stored Pokemon.
         */
        public Pokemon[] getStore() { return this.pokemon; }

    }

    /**
     * Hopping mob whose synced size sets its stats and shape, and which acts as a 27-slot
     * Container backed by items.
     */
    static class Monster extends Mob implements Enemy, Container {
        private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
        /**
         * Synced integer size, 3 by default from m_8097_ and changed through setSize.
         */
        private static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(Monster.class, EntityDataSerializers.f_135028_);
        /**
         * targetSquish, squish and oSquish are public animation values updated in every m_8119_.
         */
        public float targetSquish;
        public float squish;
        public float oSquish;
        /**
         * Ground state from the previous tick, used to detect landing and take-off and saved in
         * the tag.
         */
        private boolean wasOnGround;

        /**
         * Replaces f_21342_ with MoveHelperController, which every goal below checks for or casts
         * to before steering.
         */
        public Monster(EntityType<? extends Monster> entityType, Level level) { super(entityType, level); this.f_21342_ = new MoveHelperController(this); }
        public static AttributeSupplier.Builder createAttributes() { return net.minecraft.world.entity.monster.Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22279_, 1.0D).m_22268_(Attributes.f_22281_, 0.0D); }

        /**
         * Goal priorities are FloatGoal 1, AttackGoal 2, FaceRandomGoal 3 and HopGoal 5; in
         * f_21346_ players come first at 1, then IronGolem at 3.
         */
        protected void m_8099_() {
            this.f_21345_.m_25352_(1, new FloatGoal(this));
            this.f_21345_.m_25352_(2, new AttackGoal(this));
            this.f_21345_.m_25352_(3, new FaceRandomGoal(this));
            this.f_21345_.m_25352_(5, new HopGoal(this));
            // The predicate accepts only players whose Y differs from this mob's by at most 4.0,
            // so a player 5 blocks above is ignored.
            this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, (target) -> Math.abs(target.m_20186_() - this.m_20186_()) <= 4.0D));
            this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        }

        /**
         * Size 3 holds only until setSize runs, which spawning through m_6518_ and loading both
         * do.
         */
        protected void m_8097_() { super.m_8097_(); this.f_19804_.m_135372_(ID_SIZE, 3); }
        /**
         * Stats scale with size: size 4 gives 16 for f_22276_, 0.2 + 0.4 = 0.6 for f_22279_, 4 for
         * f_22281_ and 4 for f_21364_; health is refilled to the new maximum only when
         * updateHealth is true.
         */
        protected void setSize(int size, boolean updateHealth) {
            this.f_19804_.m_135381_(ID_SIZE, size);
            // m_20090_ and m_6210_ run after the data write so they see the new size.
            this.m_20090_();
            this.m_6210_();
            this.m_21051_(Attributes.f_22276_).m_22100_(size * size);
            this.m_21051_(Attributes.f_22279_).m_22100_(0.2F + 0.1F * size);
            this.m_21051_(Attributes.f_22281_).m_22100_(size);
            if (updateHealth) this.m_21153_(this.m_21233_());
            this.f_21364_ = size;
        }
        public int getSize() { return this.f_19804_.m_135370_(ID_SIZE); }

        public void m_7380_(CompoundTag compound) {
            super.m_7380_(compound);
            // Stored one below the real size, which m_7378_ adds back; e.g. size 4 is written as
            // 3.
            compound.m_128405_("Size", this.getSize() - 1);
            compound.m_128379_("wasOnGround", this.wasOnGround);
            ContainerHelper.m_18973_(compound, this.items);
        }

        public void m_7378_(CompoundTag compound) {
            // Size is applied before super reads the tag and with updateHealth false, so the max
            // health matches the saved size when the saved health loads; negative stored values
            // become 0, giving size 1.
            int i = compound.m_128451_("Size");
            if (i < 0) i = 0;
            this.setSize(i + 1, false);
            super.m_7378_(compound);
            this.wasOnGround = compound.m_128471_("wasOnGround");
            // Rebuilt empty at m_6643_() slots before loading, so slots missing from the tag are
            // empty.
            this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
            ContainerHelper.m_18980_(compound, this.items);
        }

        /**
         * Size 1 or below counts as tiny; isDealsDamage and the sound choices read this.
         */
        public boolean isTiny() { return this.getSize() <= 1; }
        protected ParticleOptions getParticleType() { return ParticleTypes.f_123745_; }
        protected boolean m_8028_() { return this.getSize() > 0; }
        protected boolean spawnCustomParticles() { return false; }

        @Override
        public void m_8119_() {
            // squish moves halfway toward targetSquish each tick, e.g. from 0 toward 1.0 gives
            // 0.5, and oSquish then takes that same value.
            this.squish += (this.targetSquish - this.squish) * 0.5F;
            this.oSquish = this.squish;
            super.m_8119_();
            // Landing means on the ground now but not on the previous tick.
            if (this.m_20096_() && !this.wasOnGround) {
                int i = this.getSize();
                // spawnCustomParticles returns false here, so i stays at the size unless a
                // subclass overrides it.
                if (this.spawnCustomParticles()) i = 0;
                // Spawns size × 8 particles, e.g. 32 for size 4, each at a random angle f and a
                // radius of size × 0.5 × f1 with f1 from 0.5 to 1.0, so up to 2 blocks out at size
                // 4.
                for(int j = 0; j < i * 8; ++j) {
                    float f = this.f_19796_.m_188501_() * ((float)Math.PI * 2F);
                    float f1 = this.f_19796_.m_188501_() * 0.5F + 0.5F;
                    float f2 = Mth.m_14031_(f) * i * 0.5F * f1;
                    float f3 = Mth.m_14089_(f) * i * 0.5F * f1;
                    this.m_9236_().m_7106_(this.getParticleType(), this.m_20185_() + f2, this.m_20186_(), this.m_20189_() + f3, 0.0D, 0.0D, 0.0D);
                }
                // Pitch is a random spread around 1.0 divided by 0.8, about 1.0 to 1.5; volume
                // comes from m_6121_.
                this.m_5496_(this.getSquishSound(), this.m_6121_(), ((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F) / 0.8F);
                // Landing sets the target to -0.5 and leaving the ground sets it to 1.0;
                // decreaseSquish then shrinks it each tick.
                this.targetSquish = -0.5F;
            } else if (!this.m_20096_() && this.wasOnGround) this.targetSquish = 1.0F;
            // Updated after the landing check so the next tick compares against this tick's state.
            this.wasOnGround = this.m_20096_();
            this.decreaseSquish();
        }

        /**
         * Multiplies by 0.6 each tick, so a landing value of -0.5 becomes -0.3 in the same tick
         * and -0.18 on the next.
         */
        protected void decreaseSquish() { this.targetSquish *= 0.6F; }
        /**
         * Random delay of 10 to 29 ticks between hops.
         */
        protected int getJumpDelay() { return this.f_19796_.m_188503_(20) + 10; }

        /**
         * Saves the coordinates before super.m_6210_() and sets them back afterwards, so the
         * entity ends at the coordinates it had before the call.
         */
        public void m_6210_() {
            double d0 = this.m_20185_();
            double d1 = this.m_20186_();
            double d2 = this.m_20189_();
            super.m_6210_();
            this.m_6034_(d0, d1, d2);
        }

        @Override
        public void m_7350_(EntityDataAccessor<?> dataAccessor) {
            // On a size change, dimensions are recomputed and f_20885_ is copied to the yaw and to
            // f_20883_; in water there is also a 1 in 20 chance of calling m_5841_.
            if (ID_SIZE.equals(dataAccessor)) { this.m_6210_(); this.m_146922_(this.f_20885_); this.f_20883_ = this.f_20885_; if (this.m_20069_() && this.f_19796_.m_188503_(20) == 0) this.m_5841_(); }
            super.m_7350_(dataAccessor);
        }

        @Override
        public void m_142687_(Entity.RemovalReason keepData) { super.m_142687_(keepData); }
        @Override
        public void m_7334_(Entity entity) { super.m_7334_(entity); if (entity instanceof IronGolem && this.isDealsDamage()) this.dealDamage((LivingEntity)entity); }

        public void m_6123_(Player player) { if (this.isDealsDamage()) this.dealDamage(player); }

        /**
         * Hits only while alive and with the target inside 0.6 × size blocks; e.g. size 2 needs a
         * squared distance below 1.44, that is 1.2 blocks.
         */
        protected void dealDamage(LivingEntity player) {
            if (this.m_6084_()) {
                int i = this.getSize();
                // The damage call is last in the && chain, so it runs only after the range and
                // m_142582_ checks pass, and the sound and m_19970_ follow only when it returns
                // true.
                if (this.m_20280_(player) < 0.6D * i * 0.6D * i && this.m_142582_(player) && player.m_6469_(m_269291_().m_269333_(this), this.getAttackDamage())) {
                    this.m_5496_(SoundEvents.f_12630_, 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
                    this.m_19970_(this, player);
                }
            }
        }

        /**
         * Returns 0.625 of the given dimensions' f_20378_, so it follows the size-scaled
         * dimensions.
         */
        protected float m_6431_(Pose pose, EntityDimensions size) { return 0.625F * size.f_20378_; }
        /**
         * Size 1 or less never deals damage, and m_21515_() must also be true.
         */
        protected boolean isDealsDamage() { return !this.isTiny() && this.m_21515_(); }
        /**
         * Reads f_22281_, which setSize sets to the size, e.g. 4 at size 4.
         */
        protected float getAttackDamage() { return (float)this.m_21133_(Attributes.f_22281_); }
        protected SoundEvent m_7975_(DamageSource source) { return this.isTiny() ? SoundEvents.f_11704_ : SoundEvents.f_11704_; }
        protected SoundEvent m_5592_() { return this.isTiny() ? SoundEvents.f_11669_ : SoundEvents.f_11669_; }
        protected SoundEvent getSquishSound() { return this.isTiny() ? SoundEvents.f_12630_ : SoundEvents.f_12630_; }

        /**
         * Only size 1 uses the entity type's own m_20677_() value; every other size uses
         * BuiltInLootTables.f_78712_.
         */
        protected ResourceLocation m_7582_() { return this.getSize() == 1 ? this.m_6095_().m_20677_() : BuiltInLootTables.f_78712_; }

        /**
         * Two spawn paths, neither on Peaceful: one needs the BiomeTags.f_215815_ biome, Y 51 to
         * 69 and random checks; the other needs a WorldGenLevel, Y below 40 and a chunk picked by
         * a seeded roll.
         */
        public static boolean checkSlimeSpawnRules(EntityType<Slime> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
            if (level.m_46791_() != Difficulty.PEACEFUL) {
                // Two random rolls must pass, one below 0.5 and one below level.m_46940_(), and
                // m_46803_(pos) must not exceed a random 0 to 7.
                if (level.m_204166_(pos).m_203656_(BiomeTags.f_215815_) && pos.m_123342_() > 50 && pos.m_123342_() < 70 && random.m_188501_() < 0.5F && random.m_188501_() < level.m_46940_() && level.m_46803_(pos) <= random.m_188503_(8))
                    return m_217057_(entityType, level, spawnType, pos, random);
                if (!(level instanceof WorldGenLevel)) return false;
                ChunkPos chunkpos = new ChunkPos(pos);
                // The roll is seeded from the chunk coordinates, the world seed and a fixed
                // constant, so for a given world the same chunks, about one in ten, always pass.
                boolean flag = WorldgenRandom.m_224681_(chunkpos.f_45578_, chunkpos.f_45579_, ((WorldGenLevel)level).m_7328_(), 987234911L).m_188503_(10) == 0;
                // Even in a picked chunk each call has only a 1 in 10 chance, and only below Y 40.
                if (random.m_188503_(10) == 0 && flag && pos.m_123342_() < 40) return m_217057_(entityType, level, spawnType, pos, random);
            }
            return false;
        }

        /**
         * Volume grows with size, e.g. 1.6 at size 4.
         */
        protected float m_6121_() { return 0.4F * this.getSize(); }
        public int m_8132_() { return 0; }
        protected boolean doPlayJumpSound() { return this.getSize() > 0; }

        /**
         * Keeps the horizontal motion and replaces only the vertical part with m_6118_(), then
         * sets f_19812_.
         */
        protected void m_6135_() {
            Vec3 vector3d = this.m_20184_();
            this.m_20334_(vector3d.f_82479_, this.m_6118_(), vector3d.f_82481_);
            this.f_19812_ = true;
        }

        @Nullable
        public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
            // i starts at 0, 1 or 2 and, if below 2, gains one with chance 0.5 × m_19057_(), so
            // the size is 1, 2 or 4; e.g. i 1 raised to 2 gives 1 << 2 = 4.
            int i = this.f_19796_.m_188503_(3);
            if (i < 2 && this.f_19796_.m_188501_() < 0.5F * pDifficulty.m_19057_()) ++i;
            int j = 1 << i;
            // updateHealth is true so a fresh spawn starts at full health for its size.
            this.setSize(j, true);
            return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        }

        /**
         * The random base runs from about 0.8 to 1.2, so tiny mobs get about 1.12 to 1.68 and
         * larger ones about 0.64 to 0.96.
         */
        private float getSoundPitch() { float f = this.isTiny() ? 1.4F : 0.8F; return ((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F) * f; }
        protected SoundEvent getJumpSound() { return this.isTiny() ? SoundEvents.f_12630_ : SoundEvents.f_12630_; }
        /**
         * Dimensions scale by 0.255 × size, e.g. size 4 gives 1.02 times the base 0.85 square.
         */
        public EntityDimensions m_6972_(Pose pose) { return super.m_6972_(pose).m_20388_(0.255F * this.getSize()); }

        /**
         * With no target, and while on the ground, in water, in lava or under effect f_19620_,
         * keeps steering the mob toward a randomly chosen heading.
         */
        static class FaceRandomGoal extends Goal {
            private final Monster slime;
            private float chosenDegrees;
            private int nextRandomizeTime;

            public FaceRandomGoal(Monster slime) { this.slime = slime; this.m_7021_(EnumSet.of(Flag.LOOK)); }
            public boolean m_8036_() { return this.slime.m_5448_() == null && (this.slime.m_20096_() || this.slime.m_20069_() || this.slime.m_20077_() || this.slime.m_21023_(MobEffects.f_19620_)) && this.slime.m_21566_() instanceof MoveHelperController; }
            public void m_8037_() {
                // A new heading of 0 to 359 degrees is picked every 40 to 99 ticks, and the same
                // heading is reused in between.
                if (--this.nextRandomizeTime <= 0) { this.nextRandomizeTime = 40 + this.slime.m_217043_().m_188503_(60); this.chosenDegrees = this.slime.m_217043_().m_188503_(360); }
                ((MoveHelperController)this.slime.m_21566_()).setDirection(this.chosenDegrees, false);
            }
        }

        /**
         * Keeps the mob afloat in water or lava through frequent jumps and a wanted movement of
         * 1.2.
         */
        static class FloatGoal extends Goal {
            private final Monster slime;

            /**
             * Holds JUMP and MOVE, so HopGoal, which needs the same flags at a lower priority,
             * cannot run alongside it; the constructor also calls m_7008_(true) on the navigation.
             */
            public FloatGoal(Monster slime) { this.slime = slime; this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); slime.m_21573_().m_7008_(true); }

            public boolean m_8036_() { return (this.slime.m_20069_() || this.slime.m_20077_()) && this.slime.m_21566_() instanceof MoveHelperController; }

            /**
             * Jumps on about 80 percent of ticks.
             */
            public void m_8037_() { if (this.slime.m_217043_().m_188501_() < 0.8F) this.slime.m_21569_().m_24901_(); ((MoveHelperController)this.slime.m_21566_()).setWantedMovement(1.2D); }
        }

        static class HopGoal extends Goal {
            private final Monster slime;

            public HopGoal(Monster slime) { this.slime = slime; this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE)); }

            /**
             * Can run whenever m_20159_() is false, so hopping is the default movement when no
             * higher goal holds JUMP or MOVE.
             */
            public boolean m_8036_() { return !this.slime.m_20159_(); }
            /**
             * Requests movement every tick, since MoveHelperController resets the request after
             * each use.
             */
            public void m_8037_() { ((MoveHelperController)this.slime.m_21566_()).setWantedMovement(1.0D); }
        }

        /**
         * Turns movement requests into hops: the yaw follows yRot, and forward speed is given only
         * on jump ticks or while airborne.
         */
        static class MoveHelperController extends MoveControl {
            private float yRot;
            private int jumpDelay;
            private final Monster slime;
            private boolean isAggressive;

            /**
             * The starting yRot is 180 / π times the mob's m_146908_() value.
             */
            public MoveHelperController(Monster slime) { super(slime); this.slime = slime; this.yRot = 180.0F * slime.m_146908_() / (float)Math.PI; }

            /**
             * FaceRandomGoal calls this with aggressive false and AttackGoal with isDealsDamage().
             */
            public void setDirection(float degrees, boolean aggressive) { this.yRot = degrees; this.isAggressive = aggressive; }
            /**
             * Sets the wanted speed and MOVE_TO, which m_8126_ uses up on its next run.
             */
            public void setWantedMovement(double speed) { this.f_24978_ = speed; this.f_24981_ = MoveControl.Operation.MOVE_TO; }

            public void m_8126_() {
                // m_24991_ gets the current yaw, yRot and 90.0F, and the head and body rotations
                // are then copied from the new yaw.
                this.f_24974_.m_146922_(this.m_24991_(this.f_24974_.m_146908_(), this.yRot, 90.0F));
                this.f_24974_.f_20885_ = this.f_24974_.m_146908_();
                this.f_24974_.f_20883_ = this.f_24974_.m_146908_();
                if (this.f_24981_ != MoveControl.Operation.MOVE_TO) this.f_24974_.m_21564_(0.0F);
                else {
                    // Resetting to WAIT means a goal must call setWantedMovement again for the
                    // next tick to move.
                    this.f_24981_ = MoveControl.Operation.WAIT;
                    // On the ground the mob moves forward only on a jump tick and otherwise zeroes
                    // f_20900_, f_20902_ and its speed; in the air it keeps the wanted movement
                    // times f_22279_.
                    if (this.f_24974_.m_20096_()) {
                        // E.g. a wanted movement of 1.0 with f_22279_ 0.4 at size 2 gives a speed
                        // of 0.4.
                        this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                        // Post-decrement means a jump fires when the counter was already 0 or
                        // below, then it reloads; e.g. a delay of 15 becomes 5 when aggressive.
                        if (this.jumpDelay-- <= 0) {
                            this.jumpDelay = this.slime.getJumpDelay();
                            if (this.isAggressive) this.jumpDelay /= 3;
                            this.slime.m_21569_().m_24901_();
                            if (this.slime.doPlayJumpSound()) this.slime.m_5496_(this.slime.getJumpSound(), this.slime.m_6121_(), this.slime.getSoundPitch());
                        } else { this.slime.f_20900_ = 0.0F; this.slime.f_20902_ = 0.0F; this.f_24974_.m_7910_(0.0F); }
                    } else this.f_24974_.m_7910_((float)(this.f_24978_ * this.f_24974_.m_21133_(Attributes.f_22279_)));
                }
            }
        }

        /**
         * Chases the current target by facing it and passing the new yaw to MoveHelperController,
         * giving up after a fixed time.
         */
        static class AttackGoal extends Goal {
            private final Monster slime;
            private int growTiredTimer;

            public AttackGoal(Monster slime) { this.slime = slime; this.m_7021_(EnumSet.of(Goal.Flag.LOOK)); }

            /**
             * Starts only for a living target that is not a player with m_150110_().f_35934_ set,
             * and only with MoveHelperController in place.
             */
            public boolean m_8036_() { LivingEntity target = this.slime.m_5448_(); if (target == null) return false; else if (!target.m_6084_()) return false; else return !(target instanceof Player && ((Player)target).m_150110_().f_35934_) && this.slime.m_21566_() instanceof MoveHelperController; }
            /**
             * Allows 300 ticks of pursuit each time the goal starts.
             */
            public void m_8056_() { this.growTiredTimer = 300; super.m_8056_(); }
            /**
             * Same target checks as m_8036_ plus the timer, which drops on every check, so
             * starting at 300 the goal continues for 299 checks.
             */
            public boolean m_8045_() { LivingEntity target = this.slime.m_5448_(); if (target == null) return false; else if (!target.m_6084_()) return false; else if (target instanceof Player && ((Player)target).m_150110_().f_35934_) return false; else return --this.growTiredTimer > 0; }

            public void m_8037_() {
                // Faces the target with 10.0F for both limits, then hands the new yaw to the
                // controller with aggressive set by isDealsDamage, which cuts jump delays to a
                // third.
                this.slime.m_21391_(this.slime.m_5448_(), 10.0F, 10.0F);
                ((MoveHelperController)this.slime.m_21566_()).setDirection(this.slime.m_146908_(), this.slime.isDealsDamage());
            }
        }

        public void m_6211_() { this.items.clear(); }
        public int m_6643_() { return this.items.size(); }
        public boolean m_7983_() { return this.items.stream().allMatch(ItemStack::m_41619_); }
        public ItemStack m_8020_(int slot) { return this.items.get(slot); }
        /**
         * Removes up to amount from the slot through ContainerHelper and calls m_6596_ only if
         * something was taken.
         */
        public ItemStack m_7407_(int slot, int amount) { ItemStack stack = ContainerHelper.m_18969_(this.items, slot, amount); if (!stack.m_41619_()) this.m_6596_(); return stack; }
        public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(this.items, slot); }
        /**
         * Stores the stack, then caps its count at m_6893_(); the cap changes the stored stack
         * itself, since that same object is in the list.
         */
        public void m_6836_(int slot, ItemStack stack) { this.items.set(slot, stack); if (stack.m_41613_() > this.m_6893_()) stack.m_41764_(this.m_6893_()); }
        protected void setItems(NonNullList<ItemStack> newItems) { this.items = newItems; }
        public void m_6596_() { }
        /**
         * Returns false for every player.
         */
        public boolean m_6542_(Player player) { return false; }
    }

    /**
     * Holder for the melee goal shared by Musashi and Kojiro.
     */
    static class AI {

        /**
         * Melee goal that also drives m_21561_ on the attacking mob.
         */
        static class RocketAttackGoal extends MeleeAttackGoal {
            private final PathfinderMob rocket;
            private int raiseArmTicks;

            public RocketAttackGoal(PathfinderMob rocket, double speed, boolean followingTargetEvenIfNotSeen) { super(rocket, speed, followingTargetEvenIfNotSeen); this.rocket = rocket; }

            /**
             * Resets the counter each time the goal starts.
             */
            public void m_8056_() { super.m_8056_(); this.raiseArmTicks = 0; }
            /**
             * Clears m_21561_ when the goal stops so the flag does not stay on after the attack
             * ends.
             */
            public void m_8041_() { super.m_8041_(); this.rocket.m_21561_(false); }

            public void m_8037_() {
                super.m_8037_();
                ++this.raiseArmTicks;
                // True only from the fifth tick of the goal on, and only while m_25565_() is below
                // half of m_25566_(); every other tick sets it false.
                if (this.raiseArmTicks >= 5 && this.m_25565_() < this.m_25566_() / 2) this.rocket.m_21561_(true);
                else this.rocket.m_21561_(false);
            }
        }

    }
}
