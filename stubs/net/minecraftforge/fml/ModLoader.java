// Stand-in for FML's loading and the game's start: loads the mod as FML would, then starts an integrated server with one joined player and the client connected to it.
package net.minecraftforge.fml;

import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.api.util.helpers.NetworkHelper;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ModLoader {
    private static boolean loaded;

    /** Once per game: constructs each @Mod class, registers the @Mod.EventBusSubscriber classes, fires registration, attributes, common and client setup. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        List.of(Items.f_41852_, PixelmonItems.poke_ball, BlockEntityType.f_58918_);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                Class<?> c = Class.forName(root.relativize(f).toString().replace(".class", "").replace(f.getFileSystem().getSeparator(), "."), false, ModLoader.class.getClassLoader());
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Ignores the annotation's side and mod id, unlike Forge, which registers a class
                // only for its listed sides and mod.
                if (sub != null) (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
            }
        }
        // Fires registration for these six registries only, in this order, unlike Forge, which
        // fires it once for every registry.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.CREATIVE_MODE_TABS)) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        // Fired with no side check, unlike FML, which fires client setup only on the client.
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    /** Starts an integrated server over a world save (a map of saved tags), joins the player with the client connected, and fires server start. */
    public static IntegratedServer start(Map<String, CompoundTag> worldSave, String playerName) throws Exception {
        load();
        StorageProxy.clear();
        NetworkHelper.SENT.clear();
        IntegratedServer server = new IntegratedServer(worldSave);
        ServerLifecycleHooks.currentServer = server;
        ServerPlayer player = server.join(playerName);
        Minecraft minecraft = Minecraft.m_91087_();
        ClientPacketListener listener = new ClientPacketListener(minecraft);
        listener.connection = player.f_8906_ = new Connection(player, listener);
        minecraft.server = server;
        minecraft.f_91080_ = null;
        minecraft.f_91073_ = new ClientLevel(minecraft, server.m_129783_());
        minecraft.f_91074_ = new LocalPlayer(minecraft, minecraft.f_91073_, listener, playerName);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return server;
    }
}
