/*
 * Forge entry point for the mod "brasarel": the constructor attaches the registers held in
 * Characters, Objects, Process and Display to the mod event bus and wires the handlers. Forge then
 * calls common setup (network registration), client setup (menu screens) and renderer registration
 * on the mod bus, and serverStarting on the game bus hands the server's overworld level to
 * Process.
 */
package brasarel;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("brasarel")
public class Brasarel {
    public Brasarel() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Characters.ENTITY_TYPES.register(bus);
        Objects.Blocks.BLOCKS.register(bus);
        Objects.Items.ITEMS.register(bus);
        Objects.TileEntitys.BLOCK_ENTITIES.register(bus);
        Process.UI.MENUS.register(bus);
        Display.UI.Screens.TABS.register(bus);
        // The instance goes on the mod bus for its non-static handlers; registering Brasarel.class
        // on the game bus picks up only static methods, so serverStarting is the one game-bus
        // listener in this class.
        bus.register(this);
        MinecraftForge.EVENT_BUS.register(new Process());
        MinecraftForge.EVENT_BUS.register(Brasarel.class);
    }

    @SubscribeEvent public void commonSetup(FMLCommonSetupEvent event) { Network.registers(); }

    @SubscribeEvent public void clientSetup(FMLClientSetupEvent event) {
        // Registered here so Process.Client listens only on the physical client, since this setup
        // event never fires on a dedicated server.
        MinecraftForge.EVENT_BUS.register(new Process.Client());
        MenuScreens.m_96206_(Process.UI.RandomChestContainer.get(), Display.UI.Screens.RandomChestGuiScreen::new);
        MenuScreens.m_96206_(Process.UI.FixedContainer.get(), Display.UI.Screens.GuiFixed::new);
    }

    @SubscribeEvent public void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Characters.musashi.get(), Display.Character.RenderMusashi::new);
        event.registerEntityRenderer(Characters.kojiro.get(), Display.Character.RenderKojiro::new);
        event.registerEntityRenderer(Characters.monster.get(), Display.Character.RenderMonster::new);
    }

    @SubscribeEvent public static void serverStarting(ServerStartingEvent event) { Process.startServer(event.getServer().m_129783_()); }
}
