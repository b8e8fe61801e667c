// Stand-in for Minecraft's DefaultAttributes, with the ones Forge's EntityAttributeCreationEvent adds.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> FORGE = new HashMap<>();
    private static final AttributeSupplier LIVING = AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.7D).m_22268_(Attributes.f_22281_, 1.0D).m_22265_();
    /**
     * Types with no registered defaults fall back to generic living values here, such as 20
     * health.
     */
    public static AttributeSupplier m_22297_(EntityType<?> type) { return FORGE.getOrDefault(type, LIVING); }
    public static boolean m_22301_(EntityType<?> type) { return FORGE.containsKey(type); }
}
