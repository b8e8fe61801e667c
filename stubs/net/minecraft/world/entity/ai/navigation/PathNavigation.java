// Stand-in for Minecraft's PathNavigation: no pathfinding.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void m_7008_(boolean canFloat) {}
}
