// The example: plays the host's part (loads brasarel as FML would, starts a world with one player and the client) and prints what the mod registered and the world's lucky settings.
package example;

import brasarel.Data;
import java.util.HashMap;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
    public static void main(String[] args) throws Exception {
        // An empty save map means a fresh world, so the lucky settings printed below are the
        // world-start defaults.
        IntegratedServer server = ModLoader.start(new HashMap<>(), "Dev");
        for (IForgeRegistry<?> registry : java.util.List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.CREATIVE_MODE_TABS))
            System.out.println(registry.name + ": " + registry.getKeys().stream().filter(id -> id.m_135827_().equals("brasarel")).toList());
        ServerLevel level = server.m_129783_();
        System.out.printf("lucky settings: pokemon %d, mob %d, rocket %d, chest %d, legend %d, beast %d, monster chest %d%n",
                Data.Server.World.getPrePokemon(level), Data.Server.World.getPreMob(level), Data.Server.World.getPreRocket(level), Data.Server.World.getPreChest(level),
                Data.Server.World.getPreLegend(level), Data.Server.World.getPreBeast(level), Data.Server.World.getPreMonschest(level));
        // Empty slots are not written to the list, so this counts occupied slots; a fresh world
        // reports 15.
        System.out.println("random chest items: " + Data.Server.World.getRandomItems(level).m_7927_().size() + " stacks");
    }
}
