// Stand-in for Minecraft's GoalSelector: by priority, starts usable goals, stops finished ones, ticks the running.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private static class Wrapped { final int priority; final Goal goal; boolean running; Wrapped(int p, Goal g) { priority = p; goal = g; } }
    private final List<Wrapped> goals = new ArrayList<>();
    public void m_25352_(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); goals.sort(Comparator.comparingInt(w -> w.priority)); }
    /**
     * No control flags are used, so lower-priority goals are never blocked as in Minecraft.
     */
    public void m_25373_() {
        for (Wrapped w : goals) {
            if (w.running && !w.goal.m_8045_()) { w.goal.m_8041_(); w.running = false; }
            else if (!w.running && w.goal.m_8036_()) { w.goal.m_8056_(); w.running = true; }
        }
        for (Wrapped w : goals) if (w.running) w.goal.m_8037_();
    }
}
