// Stand-in for Minecraft's Player: inventory, ender chest, abilities, name and an offline UUID.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();
    private final Abilities abilities = new Abilities();
    private final String name;
    public AbstractContainerMenu f_36096_;
    /**
     * The UUID is the offline-mode one derived from the name, unlike real players, who take theirs
     * from the game profile.
     */
    public Player(Level level, String name) { super(EntityType.f_20532_, level); this.name = name; f_19820_ = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    public Inventory m_150109_() { return inventory; }
    public PlayerEnderChestContainer m_36327_() { return enderChest; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public ItemStack m_21205_() { return inventory.m_36056_(); }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : inventory.m_8020_(40); }
    public String m_6302_() { return name; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public void m_213846_(Component message) {}
    public void m_36220_(ResourceLocation stat) {}
    /**
     * No menu is left open, unlike Minecraft, which falls back to the player's inventory menu.
     */
    public void m_6915_() { f_36096_ = null; }
}
