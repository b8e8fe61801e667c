// Stand-in for Minecraft's PlayerEnderChestContainer: 27 slots saved as a list with Slot bytes.
package net.minecraft.world.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class PlayerEnderChestContainer extends SimpleContainer {
    public PlayerEnderChestContainer() { super(27); }
    public void m_7797_(ListTag list) {
        m_6211_();
        for (int i = 0; i < list.size(); i++) { CompoundTag t = list.m_128728_(i); int slot = t.m_128445_("Slot") & 255; if (slot < m_6643_()) m_6836_(slot, ItemStack.m_41712_(t)); }
    }
    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_()) { CompoundTag t = new CompoundTag(); t.m_128344_("Slot", (byte) i); m_8020_(i).m_41739_(t); list.add(t); }
        return list;
    }
}
