// Stand-in for Minecraft's Inventory: 36 main, 4 armor and 1 offhand slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    public final NonNullList<ItemStack> f_35974_ = items;
    public int f_35977_;
    public Inventory(Player player) { super(41); f_35978_ = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    public boolean m_36054_(ItemStack stack) {
        // Only an empty slot is filled; Minecraft also merges into matching stacks.
        for (int i = 0; i < 36; i++) if (f_35974_.get(i).m_41619_()) { f_35974_.set(i, stack.m_41777_()); stack.m_41764_(0); return true; }
        return false;
    }
}
