/*
 * Checks what loading the mod registers, and that the world settings, bank balances and
 * random-chest items written through Data survive a save and a second start on the same map. ours
 * counts registry entries in the brasarel namespace, and settings reads the seven lucky
 * percentages in the fixed order that ClientJobsTest also uses.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class StartTest {
    static long ours(IForgeRegistry<?> registry) { return registry.getKeys().stream().filter(id -> id.m_135827_().equals("brasarel")).count(); }

    /**
     * Order: pokemon, mob, rocket, chest, legend, beast, monster chest.
     */
    static List<Integer> settings(ServerLevel l) {
        return List.of(Data.Server.World.getPrePokemon(l), Data.Server.World.getPreMob(l), Data.Server.World.getPreRocket(l), Data.Server.World.getPreChest(l),
                Data.Server.World.getPreLegend(l), Data.Server.World.getPreBeast(l), Data.Server.World.getPreMonschest(l));
    }

    @Test
    void loadingRegistersEverything() throws Exception {
        ServerLevel level = ModLoader.start(new HashMap<>(), "Dev").m_129783_();
        // Ten blocks, 18 items, two block entity types, three entity types and two menu types.
        assertEquals(List.of(10L, 18L, 2L, 3L, 2L), List.of(ours(ForgeRegistries.BLOCKS), ours(ForgeRegistries.ITEMS), ours(ForgeRegistries.BLOCK_ENTITY_TYPES), ours(ForgeRegistries.ENTITY_TYPES), ours(ForgeRegistries.MENU_TYPES)));
        // The creative tab shows 17 of the 18 items, in this order.
        assertEquals(List.of("poke_lucky", "back_case_block", "battery_block", "circuits_block", "front_case_block", "monitor_block", "legendaries_lucky", "ultrabeasts_lucky", "poke_phone",
                "back_case", "battery", "circuits", "front_case", "monitor", "musashi_spawn_egg", "kojiro_spawn_egg", "moster_spawn_egg"),
                Display.UI.Screens.luckytab.get().m_261235_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList());
        // 18 network message types are registered.
        assertEquals(18, Network.get().messages.size());
        Map<EntityType<?>, String> textures = Map.of(Characters.musashi.get(), "musashi", Characters.kojiro.get(), "kojiro", Characters.monster.get(), "monster");
        assertEquals(List.of(Characters.musashi.get(), Characters.kojiro.get(), Characters.monster.get()),
                List.of(Objects.Items.spawn_musashi, Objects.Items.spawn_kojiro, Objects.Items.spawn_monster).stream().map(egg -> ((ForgeSpawnEggItem) egg.get()).m_43228_(null)).toList());
        textures.forEach((type, name) -> {
            // Each mod entity has default attributes and a renderer whose texture is named after
            // it under brasarel:textures/entity.
            assertTrue(DefaultAttributes.m_22301_(type));
            EntityRenderer<?> renderer = EntityRenderers.PROVIDERS.get(type).m_174009_(new EntityRendererProvider.Context());
            assertEquals(new ResourceLocation("brasarel:textures/entity/" + name + ".png"), ((EntityRenderer) renderer).m_5478_(type.m_20615_(level)));
        });
    }

    @Test
    void worldStartSetsDefaultsOnceAndTheSaveKeepsChanges() throws Exception {
        // Passing the same map to both starts carries the saved data from the first server to the
        // second.
        Map<String, CompoundTag> save = new HashMap<>();
        IntegratedServer server = ModLoader.start(save, "Dev");
        ServerLevel level = server.m_129783_();
        // A new world starts with 25 for the first six settings and 50 for monster chest.
        assertEquals(List.of(25, 25, 25, 25, 25, 25, 50), settings(level));
        PlayerEnderChestContainer items = Data.Server.World.getRandomItems(level);
        assertEquals(15, items.m_7927_().size());
        assertEquals("64 brasarel:poke_lucky", items.m_8020_(14).toString());
        Data.Server.World.setPreMob(level, 40);
        // Clearing and adding one stack changes only the returned copy; setRandomItems is what
        // stores it.
        items.m_6211_();
        items.m_6836_(3, new ItemStack(Items.f_42415_, 5));
        Data.Server.World.setRandomItems(level, items.m_7927_());
        Data.Server.Player.Bank.setBank(server.getPlayers().get(0), 123);
        // After saving and starting again, the mob value of 40, the bank of 123 and the single
        // diamond stack are kept, so the defaults are not written again over a world that already
        // has data.
        server.save();

        IntegratedServer again = ModLoader.start(save, "Dev");
        assertEquals(List.of(25, 40, 25, 25, 25, 25, 50), settings(again.m_129783_()));
        assertEquals(123, Data.Server.Player.Bank.getBank(again.getPlayers().get(0)));
        PlayerEnderChestContainer kept = Data.Server.World.getRandomItems(again.m_129783_());
        assertEquals(1, kept.m_7927_().size());
        assertEquals("5 minecraft:diamond", kept.m_8020_(3).toString());
    }
}
