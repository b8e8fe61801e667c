/*
 * Drives the mod's client screens as a player would, on a started integrated server with one
 * player, and checks both what the screens draw and what the server state becomes. Each test gets
 * a fresh server from the BeforeEach method, while the Minecraft client instance is shared. Static
 * helpers open the phone, find widgets by label prefix, click, type, send keys, tick the current
 * screen and render a screen into a GuiGraphics that records text and colour. The tests cover the
 * fixed-species block, the phone with its PC, ender, heal, bank, hack and trade apps, and the
 * pause-menu settings and random-chest editor.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.*;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.api.util.helpers.NetworkHelper;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreenPacket;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPCPacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    /**
     * Shared by every test and helper; start() does not reset any of its fields, such as the open
     * screen.
     */
    static final Minecraft mc = Minecraft.m_91087_();
    IntegratedServer server;
    ServerLevel level;
    ServerPlayer dev;

    @BeforeEach
    void start() throws Exception {
        server = ModLoader.start(new HashMap<>(), "Dev");
        level = server.m_129783_();
        dev = server.getPlayers().get(0);
    }

    // The player's hands on the client: use the phone, press a widget by its label, type, tick, read what the screen draws.
    static void phone() { Objects.Items.pokephone.get().m_7203_(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND); }
    /**
     * Every app starts from a freshly opened phone screen, so a test can call this again without
     * navigating back.
     */
    static void app(String texture) { phone(); press(texture); }
    /**
     * Matches by prefix on the widget's message, so "Pokemon:" finds "Pokemon: 40%"; returns the
     * first match in child order, or null when none matches.
     */
    static AbstractWidget widget(String label) {
        return mc.f_91080_.m_6702_().stream().filter(c -> c instanceof AbstractWidget w && w.m_6035_().getString().startsWith(label)).map(c -> (AbstractWidget) c).findFirst().orElse(null);
    }
    /**
     * fx picks the point across the width, 0.5 being the centre; the click always lands on the
     * vertical middle with button 0.
     */
    static void click(AbstractWidget w, double fx) { mc.f_91080_.m_6375_(w.m_252754_() + fx * w.m_5711_(), w.m_252907_() + w.m_93694_() / 2.0, 0); }
    static void press(String label) { AbstractWidget w = widget(label); assertNotNull(w, label); click(w, 0.5); }
    /**
     * Throws a NullPointerException rather than returning false when no widget has the label.
     */
    static boolean active(String label) { return widget(label).f_93623_; }
    /**
     * Sends each character separately with no modifiers.
     */
    static void type(String s) { for (char c : s.toCharArray()) mc.f_91080_.m_5534_(c, 0); }
    static void key(int key) { mc.f_91080_.m_7933_(key, 0, 0); }
    static void tick() { mc.f_91080_.m_86600_(); }
    /**
     * Renders into a new GuiGraphics with the mouse at 0,0 and returns its recorded texts, so the
     * result reflects only this frame.
     */
    static List<GuiGraphics.Text> drawn(Screen screen) { GuiGraphics g = new GuiGraphics(); screen.m_88315_(g, 0, 0, 0); return g.texts; }
    static List<String> texts() { return drawn(mc.f_91080_).stream().map(GuiGraphics.Text::text).toList(); }
    static String last(List<Component> messages) { return messages.get(messages.size() - 1).getString(); }
    static int bank(ServerPlayer p) { return Data.Server.Player.Bank.getBank(p); }
    /**
     * The wallet is the Pixelmon party balance, while the bank lives in the mod's saved data; the
     * bank tests move money between the two.
     */
    static int wallet(ServerPlayer p) { return StorageProxy.getPartyNow(p).getBalance().intValue(); }
    void creative(boolean on) { mc.f_91074_.m_150110_().f_35937_ = dev.m_150110_().f_35937_ = on; } // the server's game mode, as synced to the client

    @Test
    void pokeFixedBlockFixesASpecies() {
        BlockPos pos = new BlockPos(2, 64, 2), other = new BlockPos(5, 64, 2);
        level.m_7731_(pos, Objects.Blocks.pokefixed.get().m_49966_(), 3);
        BlockState state = level.m_8055_(pos);
        // Uses the block with no hit result; an unset block opens the GuiFixed screen.
        state.m_60734_().m_6227_(state, level, pos, dev, InteractionHand.MAIN_HAND, null);
        assertInstanceOf(Display.UI.Screens.GuiFixed.class, mc.f_91080_);
        AbstractWidget dropdown = (AbstractWidget) mc.f_91080_.m_6702_().stream().filter(c -> c instanceof Display.UI.Buttons.PokeSearchableDropDown).findFirst().orElseThrow();
        click(dropdown, 0.5);
        // Typing filters the dropdown, so Charmander is listed and Bulbasaur is not.
        type("char");
        assertTrue(texts().contains("Charmander"));
        assertFalse(texts().contains("Bulbasaur"));
        // The confirm button stays inactive until a species is picked.
        assertFalse(active("Fixing"));
        mc.f_91080_.m_6375_(dropdown.m_252754_() + 5, dropdown.m_252907_() + dropdown.m_93694_() + 5, 0); // the first name of the list
        assertTrue(active("Fixing"));
        press("Fixing");
        // Confirming closes the screen, enables the block and stores the species name in its block
        // entity.
        assertNull(mc.f_91080_);
        assertTrue(level.m_8055_(pos).m_61143_(Objects.PokeFixed.ENABLED));
        assertEquals("Charmander", ((Objects.PokeFixed.TileEntityPokeFixed) level.m_7702_(pos)).m_5995_().m_128461_("PokeName"));
        // An enabled block answers further use with PASS and opens nothing.
        assertEquals(InteractionResult.PASS, level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, dev, InteractionHand.MAIN_HAND, null));
        assertNull(mc.f_91080_);
        dev.f_8941_.m_9280_(pos);
        // Breaking it spawns exactly one Pokemon, of the fixed species.
        assertEquals(List.of("Charmander"), level.entities.stream().map(e -> ((PixelmonEntity) e).getPokemon().getSpecies().getName()).toList());
        // A second block that was never set spawns nothing, so the entity count stays at 1.
        level.m_7731_(other, Objects.Blocks.pokefixed.get().m_49966_(), 3);
        dev.f_8941_.m_9280_(other);
        assertEquals(1, level.entities.size());
    }

    @Test
    void phoneOpensItsAppsAndExits() {
        phone();
        assertInstanceOf(Display.UI.Screens.PokePhone.class, mc.f_91080_);
        // The phone shows exactly these seven buttons, in this order.
        assertEquals(List.of("iphbutton", "pokebutton", "enderbutton", "bankbutton", "hackbutton", "tradingbutton", "healbutton"),
                mc.f_91080_.m_6702_().stream().map(c -> ((AbstractWidget) c).m_6035_().getString()).toList());
        press("iphbutton");
        assertNull(mc.f_91080_);
    }

    @Test
    void pcEnderAndHealApps() {
        app("pokebutton");
        // The PC app sends Dev two packets, first selecting Dev's own PC and then opening the PC
        // screen; the list is compared whole, so an extra packet fails.
        assertEquals(List.of(new ClientChangeOpenPCPacket(StorageProxy.getPCForPlayerNow(dev).getPlayerUUID()), new OpenScreenPacket(EnumGuiScreen.PC)), NetworkHelper.SENT.get(dev.m_20148_()));
        // Puts three diamonds in slot 4 of Dev's ender chest before the ender app opens it.
        dev.m_36327_().m_6836_(4, new ItemStack(Items.f_42415_, 3));
        app("enderbutton");
        // The menu is backed by Dev's own ender chest, and the client screen shows the same stack
        // in slot 4.
        assertSame(dev.m_36327_(), ((ChestMenu) dev.f_36096_).m_39261_());
        ItemStack shown = assertInstanceOf(ContainerScreen.class, mc.f_91080_).m_6262_().m_38853_(4).m_7993_();
        assertEquals(List.of(Items.f_42415_, 3), List.of(shown.m_41720_(), shown.m_41613_()));
        // A party Pokemon at 3 health must be back at its maximum after the heal app, which also
        // closes the screen.
        Pokemon hurt = new Pokemon(PixelmonSpecies.getAll().get(0));
        hurt.setHealth(3);
        StorageProxy.getPartyNow(dev).add(hurt);
        app("healbutton");
        assertEquals(hurt.getMaxHealth(), hurt.getHealth());
        assertNull(mc.f_91080_);
    }

    @Test
    void bankAppMovesMoney() {
        StorageProxy.getPartyNow(dev).setBalance(700);
        Data.Server.Player.Bank.setBank(dev, 300);
        ServerPlayer bob = server.join("Bob");
        // The bank screen opens showing both balances as the server holds them.
        app("bankbutton");
        assertTrue(texts().containsAll(List.of("Wallet : 700", "Bank : 300")));
        press("Deposit");
        // 701 is above the 700 wallet, so Deposit greys out; deleting the last character leaves
        // 70, which moves the wallet from 700 to 630 and the bank from 300 to 370.
        type("701");
        tick();
        assertFalse(active("Deposit"));
        key(259);
        tick();
        press("Deposit"); // 70
        assertEquals(List.of(630, 370), List.of(wallet(dev), bank(dev)));
        assertTrue(texts().containsAll(List.of("Wallet : 630", "Bank : 370")));
        press("Withdraw");
        // 371 exceeds the 370 bank; trimmed to 37 it gives wallet 667 and bank 333.
        type("371");
        tick();
        assertFalse(active("Withdraw"));
        key(259);
        tick();
        press("Withdraw"); // 37
        assertEquals(List.of(667, 333), List.of(wallet(dev), bank(dev)));
        press("Transfer");
        // No player is named Bobby, so Next stays inactive until two deletions leave Bob.
        type("Bobby");
        tick();
        assertFalse(active("Next >"));
        key(259);
        key(259);
        tick();
        press("Next >");
        // 400 is over the 333 balance; 40 is paid instead, leaving Dev 293 and Bob 40, and the
        // bank screen stays open.
        type("400");
        tick();
        assertFalse(active("Pay"));
        key(259);
        tick();
        press("Pay"); // 40 to Bob
        assertEquals(List.of(293, 40), List.of(bank(dev), bank(bob)));
        assertInstanceOf(Display.UI.Screens.Bank.class, mc.f_91080_);

        // The server moves only what is there, whatever the open screen last heard.
        press("Withdraw");
        // The server balance drops to 100 while the screen still shows 293, so a withdraw of 293
        // passes the client check but moves nothing.
        Data.Server.Player.Bank.setBank(dev, 100);
        type("293");
        tick();
        press("Withdraw");
        press("Deposit");
        // Likewise the wallet drops to 50 under a 667 deposit, and both balances end unchanged at
        // 50 and 100.
        StorageProxy.getPartyNow(dev).setBalance(50);
        type("667");
        tick();
        press("Deposit");
        assertEquals(List.of(50, 100), List.of(wallet(dev), bank(dev)));
        press("Transfer");
        type("Bob");
        tick();
        press("Next >");
        // Bob leaves before the payment, so the 10 stays with Dev and Bob keeps 40.
        server.getPlayers().remove(bob);
        type("10");
        tick();
        press("Pay");
        assertEquals(List.of(100, 40), List.of(bank(dev), bank(bob)));
    }

    @Test
    void hackAppAgreesWithTheServer() {
        ServerPlayer bob = server.join("Bob");
        // Bob's bank starts at 1000 so a successful hack has money to take.
        Data.Server.Player.Bank.setBank(bob, 1000);
        // The five parts a broken phone can turn into; a breakage must yield four different ones.
        Set<Item> parts = Set.of(Objects.Items.battery.get(), Objects.Items.back_case.get(), Objects.Items.circuits.get(), Objects.Items.front_case.get(), Objects.Items.monitor.get());
        // Selects hotbar slot 8, where each round puts the phone, so the phone is the held item.
        dev.m_150109_().f_35977_ = 8;
        boolean bankMoved = false, enderOpened = false, failed = false, broken = false;
        // Outcomes are random, so up to 5000 rounds run until all four kinds have been seen: money
        // moved, Bob's ender chest opened, a failure and a broken phone.
        for (int i = 0; i < 5000 && !(bankMoved && enderOpened && failed && broken); i++) {
            // Each round empties the 36 main slots, puts the phone back and clears the open menu,
            // so leftovers from the previous round cannot pass as this round's result.
            for (int s = 0; s < 36; s++) dev.m_150109_().m_6836_(s, ItemStack.f_41583_);
            dev.m_150109_().m_6836_(8, new ItemStack(Objects.Items.pokephone.get()));
            dev.f_36096_ = null;
            int devBank = bank(dev), bobBank = bank(bob);
            app("hackbutton");
            Screen hack = mc.f_91080_;
            type("Bob");
            press("Enter");
            // The result is read from the hack screen kept in a variable, so it is found even if
            // another screen replaced it.
            GuiGraphics.Text told = drawn(hack).stream().filter(t -> t.text().startsWith("System >")).findFirst().orElseThrow();
            boolean ender = dev.f_36096_ instanceof ChestMenu menu && menu.m_39261_() == bob.m_36327_();
            if (told.text().equals("System >Failed")) {
                // A failure moves no money, opens no chest and is drawn in red.
                assertEquals(List.of(devBank, bobBank, false, 0xFF0000), List.of(bank(dev), bank(bob), ender, told.color()));
                failed = true;
            } else {
                // Keeps only the digits, so "System >Success 25 Pokedollars" gives 25, and the
                // next check confirms the text has exactly that form.
                int n = Integer.parseInt(told.text().replaceAll("\\D", ""));
                assertEquals("System >Success " + n + " Pokedollars", told.text());
                assertEquals(0x00FF00, told.color());
                // A success either opens Bob's ender chest with both balances untouched, or moves
                // n from Bob's bank to Dev's.
                assertEquals(ender ? List.of(devBank, bobBank) : List.of(devBank + n, bobBank - n), List.of(bank(dev), bank(bob)));
                enderOpened |= ender;
                bankMoved |= !ender;
            }
            List<Item> held = dev.m_150109_().f_35974_.stream().filter(st -> !st.m_41619_()).map(ItemStack::m_41720_).toList();
            if (held.contains(Objects.Items.pokephone.get())) {
                // If the phone survived it is the only item left, and the hack screen is still
                // open unless the ender chest replaced it.
                assertEquals(List.of(Objects.Items.pokephone.get()), held);
                assertTrue(mc.f_91080_ == hack || ender);
            } else {
                // Otherwise the held slot is empty, four distinct parts took the phone's place and
                // no screen is open.
                assertTrue(dev.m_21205_().m_41619_());
                assertEquals(4, held.size());
                assertTrue(parts.containsAll(held) && Set.copyOf(held).size() == 4);
                assertNull(mc.f_91080_);
                broken = true;
            }
        }
        assertTrue(bankMoved && enderOpened && failed && broken);
    }

    /**
     * Fills the three coordinate fields, moving on with key 258 between them, then presses the
     * remote trade button.
     */
    void trade(String x, String y, String z) {
        app("tradingbutton");
        type(x);
        key(258);
        type(y);
        key(258);
        type(z);
        press("Remote Machine");
    }

    @Test
    void remoteTradeApp() {
        BlockPos pos = new BlockPos(-3, 64, 12);
        TradeMachineTileEntity machine = new TradeMachineTileEntity(pos, Blocks.f_50016_.m_49966_());
        level.m_151523_(machine);
        trade("-3", "64", "12");
        // Reaching an existing machine adds Dev to its players.
        assertEquals(List.of(dev), machine.players);
        // With the count set to 2 the machine is full: Dev is not added again and the server sends
        // the tradefull key.
        machine.playerCount = 2;
        trade("-3", "64", "12");
        assertEquals(List.of(dev), machine.players);
        assertEquals("pixelmon.blocks.tradefull", last(dev.messages));
        // There is no machine at y 65, so the client reports it and closes the screen.
        trade("-3", "65", "12");
        assertEquals("Have not Trade Machine", last(mc.f_91074_.messages));
        assertNull(mc.f_91080_);
        // "6-4" is not a number; the screen closes with a different message.
        trade("-3", "6-4", "12");
        assertEquals("Use number only", last(mc.f_91074_.messages));
        assertNull(mc.f_91080_);
    }

    /**
     * Returns the text and colour of the line starting "All Random", so both the total and its
     * warning colour can be checked.
     */
    static List<Object> allRandom() { GuiGraphics.Text t = drawn(mc.f_91080_).stream().filter(x -> x.text().startsWith("All Random")).findFirst().orElseThrow(); return List.of(t.text(), t.color()); }

    @Test
    void settingsFromThePauseScreen() {
        Data.Server.World.setPrePokemon(level, 40);
        Data.Server.World.setPreMob(level, 20);
        Data.Server.World.setPreChest(level, 15);
        // Snapshot of all seven settings, used later to show that a confirm changes only the moved
        // slider.
        List<Integer> before = StartTest.settings(level);
        // Creative makes the BrasaRel Setting button appear and lets the confirm take effect.
        creative(true);
        mc.m_91358_(false);
        assertInstanceOf(PauseScreen.class, mc.f_91080_);
        // The pause screen shown is a subclass of PauseScreen, not the base class itself.
        assertNotEquals(PauseScreen.class, mc.f_91080_.getClass());
        press("menu.options");
        assertInstanceOf(Display.UI.Screens.PokeOption.class, mc.f_91080_);
        press("BrasaRel Setting");
        assertInstanceOf(Display.UI.Screens.PokeOptions.class, mc.f_91080_);
        // Settings left unset show their defaults: rocket, legend and beast 25, monster chest 50.
        assertTrue(texts().containsAll(List.of("Pokemon: 40%", "Mob: 20%", "Gank Rocket: 25%", "Chest: 15%", "Legend Pokemon: 25%", "Beast Pokemon: 25%", "Monster Chest: 50%")));
        // All Random sums pokemon, mob, rocket and chest: 40 + 20 + 25 + 15 = 100, drawn in white.
        assertEquals(List.of("All Random 100 %", 0xFFFFFF), allRandom());
        // Clicks 0.705 along a track inset 4 from each end of a 310-wide slider, which lands on
        // 70; the sum becomes 70 + 20 + 25 + 15 = 130 and turns red.
        click(widget("Pokemon:"), (4 + 0.705 * (310 - 8)) / 310);
        assertEquals(List.of("All Random 130 %", 0xFF0000), allRandom());
        press("Confirm");
        assertInstanceOf(Display.UI.Screens.PokeOption.class, mc.f_91080_);
        assertEquals(70, Data.Server.World.getPrePokemon(level));
        // Mob through monster chest are unchanged by the confirm.
        assertEquals(before.subList(1, 7), StartTest.settings(level).subList(1, 7));
        press("BrasaRel Setting");
        assertEquals("Pokemon: 70%", widget("Pokemon:").m_6035_().getString()); // read back as the server keeps it
        // A slider moved before Cancel leaves mob at 20.
        click(widget("Mob:"), 0.9);
        press("Cancel");
        assertEquals(20, Data.Server.World.getPreMob(level));
        press("BrasaRel Setting");
        click(widget("Mob:"), 0.9);
        // Dropping creative before Confirm makes the server refuse the change.
        creative(false);
        press("Confirm");
        assertEquals(20, Data.Server.World.getPreMob(level));
        // Once the player is not creative, the options screen has no BrasaRel Setting button.
        mc.m_91358_(false);
        press("menu.options");
        assertNull(widget("BrasaRel Setting"));
    }

    @Test
    void randomChestItemsEditedFromTheSettings() {
        mc.m_91152_(new Display.UI.Screens.PokeOptions(null));
        press("Chest Items");
        assertInstanceOf(Display.UI.Screens.PokeOptions.class, mc.f_91080_); // only for a creative player
        creative(true);
        press("Chest Items");
        // Clears slot 0 on the client menu only; creative is then dropped before escape, so the
        // server keeps all 15 default stacks.
        assertInstanceOf(Display.UI.Screens.RandomChestGuiScreen.class, mc.f_91080_).m_6262_().m_38853_(0).m_5852_(ItemStack.f_41583_);
        creative(false);
        key(256);
        assertEquals(15, Data.Server.World.getRandomItems(level).m_7927_().size());
        creative(true);
        mc.m_91152_(new Display.UI.Screens.PokeOptions(null));
        press("Chest Items");
        Process.UI.RandomChestContainer menu = assertInstanceOf(Display.UI.Screens.RandomChestGuiScreen.class, mc.f_91080_).m_6262_();
        // The default list has 64 poke lucky blocks in slot 14.
        assertEquals("64 brasarel:poke_lucky", menu.m_38853_(14).m_7993_().toString());
        // Empties all 27 slots except slot 5, which gets three diamonds; escape closes the screen
        // and the server saves this single stack.
        for (int i = 0; i < 27; i++) menu.m_38853_(i).m_5852_(i == 5 ? new ItemStack(Items.f_42415_, 3) : ItemStack.f_41583_);
        key(256);
        assertNull(mc.f_91080_);
        assertEquals("3 minecraft:diamond", Data.Server.World.getRandomItems(level).m_8020_(5).toString());
        assertEquals(1, Data.Server.World.getRandomItems(level).m_7927_().size());
        // Chest at 101 with pokemon, mob and rocket at 0 makes the lucky block turn into a chest.
        Data.Server.World.setPrePokemon(level, 0);
        Data.Server.World.setPreMob(level, 0);
        Data.Server.World.setPreRocket(level, 0);
        Data.Server.World.setPreChest(level, 101);
        Data.Server.World.setPreMonschest(level, 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, Objects.Blocks.blockrandmon.get().m_49966_(), 3);
        dev.f_8941_.m_9280_(pos);
        ChestBlockEntity chest = (ChestBlockEntity) level.m_7702_(pos);
        // Slot 5 may hold up to the three diamonds and every other slot must be empty, since the
        // chest draws only from the saved list.
        for (int i = 0; i < 27; i++) assertTrue(i == 5 ? chest.m_8020_(i).m_41613_() <= 3 && (chest.m_8020_(i).m_41619_() || chest.m_8020_(i).m_41720_() == Items.f_42415_) : chest.m_8020_(i).m_41619_());
    }
}
