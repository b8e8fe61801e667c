// Stand-in for Minecraft's PlayerEnderChestContainer: 27 slots saved as a list with Slot bytes.
package net.minecraft.world.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;

public class PlayerEnderChestContainer extends SimpleContainer {
    public PlayerEnderChestContainer() { super(27); }
    public void m_7797_(ListTag list) { m_6211_(); CompoundTag tag = new CompoundTag(); tag.m_128365_("Items", list); ContainerHelper.m_18980_(tag, items); }
    public ListTag m_7927_() { return ContainerHelper.m_18973_(new CompoundTag(), items).m_128437_("Items", 10); }
}
