// Stand-in for Minecraft's RandomLookAroundGoal: plain, never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {}
    /**
     * Never starts; Minecraft's can.
     */
    public boolean m_8036_() { return false; }
}
