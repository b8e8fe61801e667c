// Stand-in for Minecraft's EntityType: makes entities of a kind; the vanilla mobs here are plain mobs.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

/**
 * Every vanilla mob type here builds the same plain PathfinderMob, sized 0.6 by 1.95, unlike
 * Minecraft, which gives each mob its own class and size.
 */
public class EntityType<T extends Entity> {
    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
    private static class VanillaMob extends PathfinderMob { VanillaMob(EntityType<VanillaMob> t, Level l) { super(t, l); } }
    private static EntityType<VanillaMob> mob(String id) { return Builder.m_20704_(VanillaMob::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_(id); }
    public static final EntityType<?> f_20555_ = mob("f_20555_"), f_20557_ = mob("f_20557_"), f_20457_ = mob("f_20457_"), f_20510_ = mob("f_20510_"), f_20517_ = mob("f_20517_"),
            f_20520_ = mob("f_20520_"), f_20499_ = mob("f_20499_"), f_20558_ = mob("f_20558_"), f_20514_ = mob("f_20514_"), f_20524_ = mob("f_20524_"),
            f_20526_ = mob("f_20526_"), f_20479_ = mob("f_20479_"), f_20501_ = mob("f_20501_");
    public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_((t, l) -> new ItemEntity(t, l), MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = Builder.<net.minecraft.world.entity.player.Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final String id;
    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, String id) { this.factory = factory; this.dimensions = dimensions; this.id = id; }
    public T m_20615_(Level level) { return factory.m_20721_(this, level); }
    public EntityDimensions m_20680_() { return dimensions; }
    /**
     * Loot table ids come from the id string given to the builder, which for the mobs is the field
     * name.
     */
    public ResourceLocation m_20677_() { return new ResourceLocation("entities/" + id); }
    public String toString() { return id; }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is ignored, unlike Minecraft, which keeps it.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { dimensions = EntityDimensions.m_20395_(width, height); return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions, id); }
    }
}
