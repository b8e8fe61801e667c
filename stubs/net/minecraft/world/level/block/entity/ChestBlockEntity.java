// Stand-in for Minecraft's ChestBlockEntity: 27 slots saved under "Items".
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity implements Container {
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
    protected ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public ChestBlockEntity(BlockPos pos, BlockState state) { this(BlockEntityType.f_58918_, pos, state); }
    protected NonNullList<ItemStack> m_7086_() { return items; }
    public int m_6643_() { return 27; }
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.m_18969_(items, slot, amount); }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }
    /**
     * Stores the stack as given, unlike Minecraft, which also caps its count and marks the chest
     * changed.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    /**
     * Always true, unlike Minecraft's reach check.
     */
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { items.clear(); }
    protected void m_183515_(CompoundTag tag) { ContainerHelper.m_18973_(tag, items); }
    public void m_142466_(CompoundTag tag) { items.clear(); ContainerHelper.m_18980_(tag, items); }
}
