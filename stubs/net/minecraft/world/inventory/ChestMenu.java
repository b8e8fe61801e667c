// Stand-in for Minecraft's ChestMenu: a container's rows above the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int rows;
    public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
        super(type, id);
        m_38869_(container, rows * 9);
        this.container = container; this.rows = rows;
        for (int i = 0; i < rows * 9; i++) m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, 103 + i / 9 * 18));
    }
    public static ChestMenu m_39237_(int id, Inventory inventory, Container container) { return new ChestMenu(MenuType.f_39959_, id, inventory, container, 3); }
    public static ChestMenu m_39236_(int id, Inventory inventory) { return m_39237_(id, inventory, new SimpleContainer(27)); }
    public Container m_39261_() { return container; }
    public int m_39265_() { return rows; }
    /**
     * This is always true, unlike Minecraft, which asks the container.
     */
    public boolean m_6875_(Player player) { return true; }
    /**
     * This moves nothing, unlike Minecraft, which shift-moves the stack between the chest and the
     * inventory.
     */
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
}
