/*
 * Provides the server-side behaviour of a Pixelmon add-on, plus one client-side pause menu and
 * phone screen. The BiConsumer fields take a level and a position and spawn random Pokémon,
 * vanilla mobs, two thief characters or loot chests, using percentage shares and a loot container
 * stored per world by Data.Server.World. startServer must run once per world before those shares
 * and that loot are read, because it writes their defaults. The event handlers let the Musashi and
 * Kojiro characters take inventory items or party Pokémon on hit; Kojiro's captured Pokémon are
 * saved through writeKojiro/readKojiro and handed back by kojiro_death. The rest are thin wrappers
 * over Pixelmon storage for the PC, trading, healing and money, and two menu types registered
 * through a DeferredRegister.
 */
package brasarel;

import com.mojang.realmsclient.RealmsMainScreen;
import com.pixelmonmod.api.registry.RegistryValue;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonItems;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PCStorage;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.api.util.helpers.NetworkHelper;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import com.pixelmonmod.pixelmon.client.gui.ExtrasEditorScreen;
import com.pixelmonmod.pixelmon.client.gui.widgets.ButtonWithIcon;
import com.pixelmonmod.pixelmon.client.gui.widgets.DiscordButton;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreenPacket;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPCPacket;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import com.pixelmonmod.pixelmon.init.registry.SoundRegistration;

import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.SharedConstants;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.GenericDirtMessageScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.ShareToLanScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.achievement.StatsScreen;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.social.SocialInteractionsScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.gui.ModListScreen;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Process {
     /**
      * Picks one of four outcomes from the world's stored shares, then places a block or spawns
      * entities at pos; nothing happens when m_5776_ reports true, and every ServerLevel cast
      * below relies on that guard.
      */
     protected static final BiConsumer<Level, BlockPos> normally = (world, pos) -> {
        if (!world.m_5776_()) {
            final int pokemon = Data.Server.World.getPrePokemon((ServerLevel) world);
            // The four locals are running totals, so each branch takes the rolls between the
            // previous total and its own. With the startServer defaults of 25 each, the totals are
            // 25, 50, 75 and 100: a roll of 30 skips the Pokémon branch and spawns a mob. If the
            // shares add up to more than the roll can reach, the later branches never run. If they
            // add up to less, the highest rolls match no branch and do nothing.
            final int mob = pokemon + Data.Server.World.getPreMob((ServerLevel) world);
            final int rocket = mob + Data.Server.World.getPreRocket((ServerLevel) world);
            final int chest = rocket + Data.Server.World.getPreChest((ServerLevel) world);
            // Adding one makes the lowest roll 1, so a share of 0 can never be chosen.
            int randPart1 = world.f_46441_.m_188503_(100) + 1;
            if (randPart1 <= pokemon) {
                final int legend = Data.Server.World.getPreLegend((ServerLevel) world);
                // A second, independent roll splits the Pokémon outcome the same way. With
                // defaults of 25 and 25, rolls up to 25 place the legendary block, 26 to 50 place
                // the ultra beast block, and anything higher spawns a random species at once.
                final int beast = legend + Data.Server.World.getPreBeast((ServerLevel) world);
                int randPart2 = world.f_46441_.m_188503_(100) + 1;
                if (randPart2 <= legend) {
                    world.m_7731_(pos, Objects.Blocks.legendrand.get().m_49966_(), 3);
                } else if (randPart2 <= beast) {
                    world.m_7731_(pos, Objects.Blocks.beastrand.get().m_49966_(), 3);
                } else {
                    pokemon(world, pos);
                }
            } else if (randPart1 <= mob) {
                // n is drawn from 13 values. Values 1 to 12 each map to one entity type, and every
                // other value falls through to the last type in the chain.
                int n = world.f_46441_.m_188503_(13) + 1;
                Entity entity = n == 1 ? EntityType.f_20555_.m_20615_(world)
                        : n == 2 ? EntityType.f_20557_.m_20615_(world)
                        : n == 3 ? EntityType.f_20457_.m_20615_(world)
                        : n == 4 ? EntityType.f_20510_.m_20615_(world)
                        : n == 5 ? EntityType.f_20517_.m_20615_(world)
                        : n == 6 ? EntityType.f_20520_.m_20615_(world)
                        : n == 7 ? EntityType.f_20499_.m_20615_(world)
                        : n == 8 ? EntityType.f_20558_.m_20615_(world)
                        : n == 9 ? EntityType.f_20514_.m_20615_(world)
                        : n == 10 ? EntityType.f_20524_.m_20615_(world)
                        : n == 11 ? EntityType.f_20526_.m_20615_(world)
                        : n == 12 ? EntityType.f_20479_.m_20615_(world)
                        : EntityType.f_20501_.m_20615_(world);
                // Set Entity Position
                entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                world.m_7967_(entity);
            } else if (randPart1 <= rocket) {
                // Both characters always spawn together; the second is placed one block further
                // along x and z, so the pair does not stack on one point.
                Entity entity1 = Characters.musashi.get().m_20615_(world);
                Entity entity2 = Characters.kojiro.get().m_20615_(world);
                entity1.m_6034_(pos.m_123341_() + 0.0, pos.m_123342_(), pos.m_123343_() + 0.0);
                entity2.m_6034_(pos.m_123341_() + 1.0, pos.m_123342_(), pos.m_123343_() + 1.0);
                world.m_7967_(entity1);
                world.m_7967_(entity2);
            } else if (randPart1 <= chest) {
                // The chest outcome uses its own share: a roll at or below it places the mod's
                // monster box, and any higher roll places the plain chest block. The default of 50
                // gives an even split.
                final int monster = Data.Server.World.getPreMonschest((ServerLevel) world);
                int randPart2 = world.f_46441_.m_188503_(100) + 1;
                Block chestBlock = randPart2 <= monster ? Objects.Blocks.monsterbox.get() : Blocks.f_50087_;
                world.m_7731_(pos, chestBlock.m_49966_(), 3);
                // The cast assumes the block just placed carries a ChestBlockEntity, whichever of
                // the two blocks was chosen.
                ChestBlockEntity chestent = (ChestBlockEntity) world.m_7702_(pos);
                PlayerEnderChestContainer enderChestInventory = Data.Server.World.getRandomItems((ServerLevel) world);
                for (int i = 0; i < enderChestInventory.m_6643_(); i++) {
                    // Each stored stack is cut to a random count between zero and its full size. A
                    // stored stack of 64 can therefore give anywhere from 0 to 64, and an empty
                    // stored slot always gives 0.
                    int n = world.f_46441_.m_188503_(enderChestInventory.m_8020_(i).m_41613_() + 1);
                    ItemStack item = enderChestInventory.m_8020_(i);
                    item.m_41764_(n);
                    chestent.m_6836_(i, item);
                }
            }
        }
    };
    /**
     * Spawns the species chosen on the PokeFixed block entity at pos, only when m_5776_ is false.
     */
    protected static final BiConsumer<Level, BlockPos> fixed = (world, pos) -> {
        if (!world.m_5776_())
            fixed(world, pos);
    };
    /**
     * Spawns one random legendary at pos when m_5776_ is false.
     */
    protected static final BiConsumer<Level, BlockPos> legendaries = (world, pos) -> {
        if (!world.m_5776_())
            legend(world, pos);
    };
    /**
     * Spawns one random ultra beast at pos when m_5776_ is false.
     */
    protected static final BiConsumer<Level, BlockPos> ultrabeasts = (world, pos) -> {
        if (!world.m_5776_())
            beast(world, pos);
    };
    /**
     * Spawns a single Monster entity centred on the block. setSize is called with 4 and true
     * before the entity is added to the world.
     */
    protected static final BiConsumer<Level, BlockPos> monsterbox = (world, pos) -> {
        if (!world.m_5776_()) {
            Characters.Monster entity = Characters.monster.get().m_20615_(world);
            entity.setSize(4, true);
            entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            world.m_7967_(entity);
        }
    };

    /**
     * Runs only while the world's first-run flag is unset. The flag is set before the defaults are
     * written, so later calls leave shares changed by other code alone. The defaults give each
     * top-level outcome 25 percent, legendaries and beasts 25 percent of the Pokémon outcome, and
     * monster boxes 50 percent of chests. Finally it seeds the loot container.
     */
    public static void startServer(ServerLevel world) {
        if (!Data.Server.World.getFirst(world)) {
            Data.Server.World.setFirst(world, true);
            Data.Server.World.setPrePokemon(world, 25);
            Data.Server.World.setPreMob(world, 25);
            Data.Server.World.setPreRocket(world, 25);
            Data.Server.World.setPreChest(world, 25);
            Data.Server.World.setPreLegend(world, 25);
            Data.Server.World.setPreBeast(world, 25);
            Data.Server.World.setPreMonschest(world, 50);
            insertRandomChest(world);
        }
    }

    /**
     * Reacts to attacks made by the two thief characters on server players, when the target's
     * level has f_46443_ false. Musashi takes items and Kojiro takes party Pokémon.
     */
    @SubscribeEvent
    public void onPlayerAttack(LivingAttackEvent event) {
        Entity source = event.getSource().m_7639_();
        Entity target = event.getEntity();
        if (!event.getEntity().m_9236_().f_46443_) {
            if (source instanceof Characters.Musashi && target instanceof ServerPlayer) {
                Characters.Musashi musashi = (Characters.Musashi)source;
                Random rand = new Random();
                // java.util.Random.nextInt picks any inventory index from 0 to one below the
                // inventory's size, so armour and offhand slots can be chosen too.
                int pokesteal = rand.nextInt(((ServerPlayer) target).m_150109_().m_6643_());
                if (((ServerPlayer) target).m_150109_().m_8020_(pokesteal) != null) {
                    // Nothing is taken once Musashi reports full. Otherwise the stack is handed
                    // over first, and the slot's stack is then shrunk by its own count, which
                    // empties it.
                    if (!musashi.isFull()) {
                        musashi.add(((ServerPlayer) target).m_150109_().m_8020_(pokesteal));
                        ((ServerPlayer) target).m_150109_().m_8020_(pokesteal).m_41774_(((ServerPlayer) target).m_150109_().m_8020_(pokesteal).m_41613_());
                    }
                }
            }
            if (source instanceof Characters.Kojiro && target instanceof ServerPlayer) {
                Characters.Kojiro kojiro = (Characters.Kojiro) source;
                Random rand = new Random();
                // nextInt(5) + 1 gives a party index from 1 to 5, so the first party slot (index
                // 0) is never chosen.
                int pokesteal = rand.nextInt(5) + 1;
                kojiro_attack(pokesteal, kojiro, (ServerPlayer) target);
            }
        }
    }

    /**
     * Only Kojiro's captured Pokémon are handed back on death; other entities dying are ignored
     * here.
     */
    @SubscribeEvent
    public void onGankRocketDeath(LivingDeathEvent event) {
        Entity target = event.getEntity();
        if (target instanceof Characters.Kojiro) {
            kojiro_death(target, (Characters.Kojiro)target);
        }
    }

    /**
     * Both wallet readers and setMoney are plain aliases of the PokeDollar methods below, so they
     * see the same party balance.
     */
    protected static int getWallet(ServerPlayer player) {
        return getPokeDollar(player);
    }

    protected static int getWalletServer(ServerPlayer player) {
        return getPokeDollar(player);
    }

    protected static void setMoney(ServerPlayer player, int money) {
        setPokeDollar(player, money);
    }

    /**
     * Builds the default loot: slots 0 to 7 hold Pixelmon items from addItem, slots 8 to 13 hold
     * vanilla items, and slot 14 holds the mod's random-monster block, each as a stack of 64. The
     * remaining slots of the 27-slot container stay empty, so chests filled from it leave those
     * slots empty.
     */
    static void insertRandomChest(ServerLevel world) {
        PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();
        addItem(enderChestInventory);
        enderChestInventory.m_6836_(8, new ItemStack(Items.f_42415_, 64));
        enderChestInventory.m_6836_(9, new ItemStack(Items.f_42616_, 64));
        enderChestInventory.m_6836_(10, new ItemStack(Items.f_42572_, 64));
        enderChestInventory.m_6836_(11, new ItemStack(Items.f_42410_, 64));
        enderChestInventory.m_6836_(12, new ItemStack(Items.f_42612_, 64));
        enderChestInventory.m_6836_(13, new ItemStack(Items.f_42455_, 64));
        enderChestInventory.m_6836_(14, new ItemStack(Objects.Blocks.blockrandmon.get(), 64));
        // The container is stored through m_7927_; normally later reads it back with
        // getRandomItems.
        Data.Server.World.setRandomItems(world, enderChestInventory.m_7927_());
    }

    /**
     * Spawns one Pokémon of a random species, centred on the block. It spawns the same way as
     * fixed, beast and legend, which differ only in how the species is chosen.
     */
    public static void pokemon(Level worldIn, BlockPos pos) {
        PixelmonEntity pokemon = new PixelmonEntity(worldIn, PokemonFactory.create(PixelmonSpecies.getRandomSpecies()));
        pokemon.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        // canDespawn is cleared so the spawned Pokémon is not removed by natural despawning.
        pokemon.canDespawn = false;
        worldIn.m_7967_(pokemon);
    }

    /**
     * Gives the names of every species, in the order PixelmonSpecies.getAll supplies them.
     */
    public static String[] getNames() {
        return PixelmonSpecies.getAll().stream().map(Species::getName).toArray(String[]::new);
    }

    /**
     * Does nothing unless the block entity at pos is a TileEntityPokeFixed. The selected name must
     * resolve to a registered Species, because getValue().get() is applied to the lookup directly.
     */
    public static void fixed(Level worldIn, BlockPos pos) {
        if (worldIn.m_7702_(pos) instanceof Objects.PokeFixed.TileEntityPokeFixed) {
            String name = ((Objects.PokeFixed.TileEntityPokeFixed) worldIn.m_7702_(pos)).getSelectedPokeName();
            PixelmonEntity pokemon = new PixelmonEntity(worldIn, PokemonFactory.create(RegistryValue.of(Species.class, name).getValue().get()));
            pokemon.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            pokemon.canDespawn = false;
            worldIn.m_7967_(pokemon);
        }
    }

    /**
     * Same spawn as pokemon, but the species comes from the ultra beast pool.
     */
    public static void beast(Level worldIn, BlockPos pos) {
        PixelmonEntity pokemon = new PixelmonEntity(worldIn, PokemonFactory.create(PixelmonSpecies.getRandomUltraBeast()));
        pokemon.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        pokemon.canDespawn = false;
        worldIn.m_7967_(pokemon);
    }

    /**
     * Same spawn as pokemon, but the species comes from the legendary pool.
     */
    public static void legend(Level worldIn, BlockPos pos) {
        PixelmonEntity pokemon = new PixelmonEntity(worldIn, PokemonFactory.create(PixelmonSpecies.getRandomLegendary()));
        pokemon.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        pokemon.canDespawn = false;
        worldIn.m_7967_(pokemon);
    }

    /**
     * Reads the chosen party slot once to decide whether to act. If it holds a Pokémon, every
     * empty slot in Kojiro's store is given whatever that party slot holds at that moment, and the
     * party slot is set to null after each hand-over.
     */
    public static void kojiro_attack(int pokesteal, Characters.Kojiro kojiro, ServerPlayer player) {
        PlayerPartyStorage storage = StorageProxy.getPartyNow(player);
        if (storage.get(pokesteal) != null) {
            for (int i = 0; i < kojiro.getStore().length; i++) {
                if (kojiro.getStore()[i] == null) {
                    kojiro.pokeAdd(storage.get(pokesteal), i);
                    storage.set(pokesteal, null);
                }
            }
        }
    }

    /**
     * Walks Kojiro's store and tries to return each captured Pokémon to its owner's party.
     */
    public static void kojiro_death(Entity target, Characters.Kojiro kojiro) {
        for (int i = 0; i < kojiro.getStore().length; i++) {
            if (kojiro.getStore()[i] != null) {
                PlayerPartyStorage storage = StorageProxy.getPartyNow(kojiro.getStore()[i].getOwnerPlayer());
                // When all six party slots are filled, the captured Pokémon is removed from
                // Kojiro's store and not returned to that party.
                if (storage.get(0) != null && storage.get(1) != null && storage.get(2) != null && storage.get(3) != null && storage.get(4) != null && storage.get(5) != null) {
                    kojiro.pokeAdd(null, i);
                } else {
                    // Otherwise the Pokémon is spawned or fetched at Kojiro's position in Kojiro's
                    // level, and then added back to the owner's party.
                    kojiro.getStore()[i].getOrSpawnPixelmon(kojiro.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_());
                    storage.add(kojiro.getStore()[i]);
                }
            }
        }
    }

    /**
     * Fills slots 0 to 7 of the given container with 64 of each listed Pixelmon item, overwriting
     * whatever was there. insertRandomChest relies on these slots staying below 8.
     */
    public static void addItem(PlayerEnderChestContainer enderChestInventory) {
        enderChestInventory.m_6836_(0, new ItemStack(PixelmonItems.rare_candy, 64));//RARE_CANDY
        enderChestInventory.m_6836_(1, new ItemStack(PixelmonItems.water_stone, 64));//WATER_STONE
        enderChestInventory.m_6836_(2, new ItemStack(PixelmonItems.thunder_stone, 64));//THUNDER_STONE
        enderChestInventory.m_6836_(3, new ItemStack(PixelmonItems.fire_stone, 64));//FIRE_STONE
        enderChestInventory.m_6836_(4, new ItemStack(PixelmonItems.sun_stone, 64));//SUN_STONE
        enderChestInventory.m_6836_(5, new ItemStack(PixelmonItems.moon_stone, 64));//MOON_STONE
        enderChestInventory.m_6836_(6, new ItemStack(PixelmonItems.dawn_stone, 64));//DAWN_STONE
        enderChestInventory.m_6836_(7, new ItemStack(PixelmonItems.poke_ball, 64));//POKE_BALL
    }

    /**
     * Opens the player's own Pixelmon PC. The client is first told which PC to show, by its
     * owner's UUID, then the PC screen is opened, then the PC sound plays at the player's position
     * at volume 0.7.
     */
    public static void pc(ServerPlayer player) {
        PCStorage pc = StorageProxy.getPCForPlayerNow(player);
        NetworkHelper.sendPacket(new ClientChangeOpenPCPacket(pc.getPlayerUUID()), player);
        OpenScreenPacket.open(player, EnumGuiScreen.PC);
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundRegistration.PC.get(), SoundSource.BLOCKS, 0.7F, 1.0F);
    }

    /**
     * Joins the player to the Trade Machine at pos, which is read with getExistingBlockEntity.
     */
    public static void trading(ServerPlayer player, BlockPos pos) {
        if (player.m_9236_().getExistingBlockEntity(pos) instanceof TradeMachineTileEntity) {
            TradeMachineTileEntity tile = (TradeMachineTileEntity)player.m_9236_().getExistingBlockEntity(pos);
            // A machine accepts at most two players; a third gets the translated "trade full" chat
            // message instead.
            if (tile.playerCount < 2) {
                tile.registerPlayer(player);
            } else {
                ChatHandler.sendChat(player, "pixelmon.blocks.tradefull");
            }
        } else {
            // With no machine at pos, the client is sent a closeGui packet and a plain message.
            Network.sendToClient(new Network.Client.closeGui(), player);
            player.m_213846_(Component.m_237115_("Have not Trade Machine"));
        }
    }

    public static void heal(ServerPlayer player) {
        PlayerPartyStorage storage = StorageProxy.getPartyNow(player);
        storage.heal();
    }

    /**
     * The party balance is turned into an int with intValue.
     */
    public static int getPokeDollar(ServerPlayer player) {
        return StorageProxy.getPartyNow(player).getBalance().intValue();
    }

    /**
     * Replaces the balance outright rather than adding to it.
     */
    public static void setPokeDollar(ServerPlayer player, int money) {
        StorageProxy.getPartyNow(player).setBalance(money);
    }

    /**
     * Gives a fresh five-slot Pokemon array, typed as Object[], with every slot null.
     */
    public static Object[] pokemonList() {
        return new Pokemon[5];
    }

    /**
     * Stores each occupied slot under the key "steal" followed by its index, for example "steal2"
     * for slot 2.
     */
    public static void writeKojiro(Object[] pokemon, CompoundTag compound) {
        for (int i = 0; i < pokemon.length; i++) {
            // Empty slots are left out; readKojiro restores them as null
            if (pokemon[i] != null) {
                compound.m_128365_("steal" + i, ((Pokemon) pokemon[i]).writeToNBT(new CompoundTag()));
            }
        }
    }

    /**
     * Every slot of the array is overwritten. A missing key becomes null, and keys at or beyond
     * the array's length are ignored, so the array must be sized the same as when it was written.
     */
    public static void readKojiro(Object[] pokemon, CompoundTag compound) {
        for (int i = 0; i < pokemon.length; i++) {
            if (compound.m_128441_("steal" + i)) {
                pokemon[i] = PokemonFactory.create(compound.m_128469_("steal" + i));
            } else {
                pokemon[i] = null;
            }
        }
    }

    static class UI {
        /**
         * Menu types for the mod id "brasarel". Each RegistryObject below gives a usable value
         * through get() only after this register has been attached and registration has run.
         */
        public static final DeferredRegister<MenuType<?>> MENUS =
                DeferredRegister.create(ForgeRegistries.MENU_TYPES, "brasarel");

        public static RegistryObject<MenuType<Process.UI.RandomChestContainer>> RandomChestContainer = MENUS.register("randomchestcontainer",
                () -> IForgeMenuType.create(Process.UI.RandomChestContainer::new));

        public static class RandomChestContainer extends ChestMenu {
            public RandomChestContainer(int id, Inventory player, Container inventory) {
                // Server-side constructor: it wraps the given container as three rows, which is 27
                // slots.
                super(UI.RandomChestContainer.get(), id, player, inventory, 3);
            }

            /**
             * Constructor used by IForgeMenuType on the client. The buffer is not read, and a new
             * empty 27-slot container stands in for the chest's contents.
             */
            public RandomChestContainer(int id, Inventory playerInventoryIn, FriendlyByteBuf data) {
                super(UI.RandomChestContainer.get(), id, playerInventoryIn, newContainer(27), 3);
            }

            private static Container newContainer(int size) {
                Container container = new SimpleContainer(size);
                // m_38869_ is given the new container and its size before the menu's super
                // constructor uses it.
                m_38869_(container, container.m_6643_());
                return container;
            }
        }

        public static RegistryObject<MenuType<ContainerFixed>> FixedContainer = MENUS.register("fixedcontainer",
                () -> IForgeMenuType.create(ContainerFixed::new));

        public static class ContainerFixed extends AbstractContainerMenu {
            /**
             * The PokeFixed block entity this menu edits; no item slots are added here.
             */
            public final Objects.PokeFixed.TileEntityPokeFixed tileEntity;

            public ContainerFixed(int windowId, Inventory playerInventory, Objects.PokeFixed.TileEntityPokeFixed tile) {
                super(FixedContainer.get(), windowId);
                this.tileEntity = tile;
            }

            /**
             * Client-side path: the block entity is found from a position read out of the buffer.
             */
            public ContainerFixed(int windowId, Inventory playerInventory, FriendlyByteBuf data) {
                this(windowId, playerInventory, getTileEntity(playerInventory, data));
            }

            private static Objects.PokeFixed.TileEntityPokeFixed getTileEntity(Inventory playerInv, final FriendlyByteBuf data) {
                java.util.Objects.requireNonNull(playerInv, "playerInventory cannot be null");
                java.util.Objects.requireNonNull(data, "data cannot be null");
                // The position is read from data and looked up in the level of the player that
                // owns the inventory.
                BlockEntity tileAtPos = playerInv.f_35978_.m_9236_().m_7702_(data.m_130135_());
                if (tileAtPos instanceof Objects.PokeFixed.TileEntityPokeFixed) {
                    return (Objects.PokeFixed.TileEntityPokeFixed) tileAtPos;
                }
                // A wrong or absent block entity stops the menu from opening with this exception
                // instead of returning null.
                throw new IllegalStateException("BlockEntity is missing or wrong type at BlockPos!");
            }

            /**
             * Returns true for any player, wherever they stand.
             */
            public boolean m_6875_(Player playerIn) {
                return true;
            }

            /**
             * Always returns ItemStack.f_41583_, for any player and index.
             */
            public ItemStack m_7648_(Player playerIn, int index) {
                return ItemStack.f_41583_;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    static class Client {
        @SubscribeEvent
        public void openGui(ScreenEvent.Opening event) {
            // The exact-class test means only the vanilla PauseScreen is swapped. The anonymous
            // subclass set here fails that test, so opening it does not trigger another
            // replacement.
            if (event.getScreen() != null && event.getScreen().getClass() == PauseScreen.class) {
                event.setNewScreen(new PauseScreen(true) {
                    @Nullable
                    private Button disconnectButton;
                    // Width of buttons that span both grid columns; single-column buttons use 98.
                    private static final int BUTTON_WIDTH_FULL = 204;

                    // Builds the button grid, then adds the screen title as a text widget at y =
                    // 40.
                    protected void m_7856_() {
                        this.m_96338_();
                        this.m_142416_(new StringWidget(0, 40, this.f_96543_, 9, this.f_96539_, this.f_96547_));
                    }

                    private void m_96338_() {
                        GridLayout gridlayout = new GridLayout();
                        gridlayout.m_264211_().m_264129_(4, 4, 4, 0);
                        // Two columns: entries added with m_264276_ or m_264108_ and a span of 2
                        // take a full row, while m_264139_ entries fill one column each.
                        GridLayout.RowHelper rowHelper = gridlayout.m_264606_(2);
                        rowHelper.m_264276_(Button.m_253074_(Component.m_237115_("menu.returnToGame"), (button) -> {
                            this.f_96541_.m_91152_(null);
                            this.f_96541_.f_91067_.m_91601_();
                        }).m_252780_(BUTTON_WIDTH_FULL).m_253136_(), 2, gridlayout.m_264626_().m_264311_(50));
                        rowHelper.m_264139_(this.m_262456_(Component.m_237115_("gui.advancements"), () -> {
                            return new AdvancementsScreen(this.f_96541_.f_91074_.f_108617_.m_105145_());
                        }));
                        rowHelper.m_264139_(this.m_262456_(Component.m_237115_("gui.stats"), () -> {
                            return new StatsScreen(this, this.f_96541_.f_91074_.m_108630_());
                        }));
                        rowHelper.m_264139_(this.m_262461_(Component.m_237115_("menu.sendFeedback"), SharedConstants.m_183709_().m_132498_() ? "https://aka.ms/javafeedback?ref=game" : "https://aka.ms/snapshotfeedback?ref=game"));
                        // The bug-report link button is enabled only when m_193002_ returns false
                        // for the running game version.
                        rowHelper.m_264139_(this.m_262461_(Component.m_237115_("menu.reportBugs"), "https://aka.ms/snapshotbugs?ref=game")).f_93623_ = !SharedConstants.m_183709_().m_183476_().m_193002_();
                        // The options entry opens the mod's PokeOption screen rather than the
                        // vanilla options screen.
                        rowHelper.m_264139_(this.m_262456_(Component.m_237115_("menu.options"), () -> {
                            return new Display.UI.Screens.PokeOption(this, this.f_96541_.f_91066_);
                        }));
                        // The LAN sharing entry appears only when both m_91091_ is true and
                        // m_6992_ is false for the running server; otherwise that cell holds the
                        // player reporting screen.
                        if (this.f_96541_.m_91091_() && !this.f_96541_.m_91092_().m_6992_()) {
                            rowHelper.m_264139_(this.m_262456_(Component.m_237115_("menu.shareToLan"), () -> {
                                return new ShareToLanScreen(this);
                            }));
                        } else {
                            rowHelper.m_264139_(this.m_262456_(Component.m_237115_("menu.playerReporting"), SocialInteractionsScreen::new));
                        }

                        // The two Pixelmon buttons are given their own x and y from the screen
                        // size, but the grid later lays them out with the other entries.
                        rowHelper.m_264139_(new ButtonWithIcon(new ResourceLocation("pixelmon", "textures/gui/pixelmon.png"), this.f_96543_ / 2 - 102, this.f_96544_ / 4 + 120 - 16, 98, 20, Component.m_237115_("menu.pixelmon"), (button) -> {
                            this.f_96541_.m_91152_(new ExtrasEditorScreen());
                        }));
                        rowHelper.m_264139_(new DiscordButton(this.f_96543_ / 2 + 4, this.f_96544_ / 4 + 120 - 16, 98, 20, Component.m_237115_("menu.discord"), (button) -> {
                            // The community link is opened only after confirmation, and the pause
                            // screen is shown again whether or not the player confirms.
                            this.f_96541_.m_91152_(new ConfirmLinkScreen((confirmed) -> {
                                if (confirmed) {
                                    Util.m_137581_().m_137646_("https://discord.gg/pixelmon");
                                }

                                this.f_96541_.m_91152_(this);
                            }, "https://discord.gg/pixelmon", true));
                        }));
                        rowHelper.m_264108_(Button.m_253074_(Component.m_237115_("fml.menu.mods"), (button) -> {
                            this.f_96541_.m_91152_(new ModListScreen(this));
                        }).m_252780_(BUTTON_WIDTH_FULL).m_253136_(), 2);
                        // The leave button is labelled with menu.returnToMenu when m_91090_ is
                        // true, and with the CommonComponents text otherwise.
                        Component component = this.f_96541_.m_91090_() ? Component.m_237115_("menu.returnToMenu") : CommonComponents.f_290546_;
                        this.disconnectButton = rowHelper.m_264108_(Button.m_253074_(component, (button) -> {
                            // The button is disabled at once so a second click cannot start a
                            // second disconnect. m_261157_ is given m_261092_ as the step that
                            // runs the actual leave.
                            button.f_93623_ = false;
                            this.f_96541_.m_239211_().m_261157_(this.f_96541_, this, this::m_261092_, true);
                        }).m_252780_(BUTTON_WIDTH_FULL).m_253136_(), 2);
                        // The grid is arranged first, then framed in the screen: centred across
                        // and a quarter of the way down. Only after that is each child added to
                        // the screen.
                        gridlayout.m_264036_();
                        FrameLayout.m_264460_(gridlayout, 0, 0, this.f_96543_, this.f_96544_, 0.5F, 0.25F);
                        gridlayout.m_264134_((child) -> {
                            this.m_142416_(child);
                        });
                    }

                    public void m_88315_(GuiGraphics graphics, int x, int y, float a) {
                        super.m_88315_(graphics, x, y, a);
                        // When m_253142_ reports true, a 15 by 15 icon is drawn inside the right
                        // end of the leave button, 17 pixels in from its right edge and 3 down
                        // from its top.
                        if (this.f_96541_ != null && this.f_96541_.m_239211_().m_253142_() && this.disconnectButton != null) {
                            graphics.m_292816_(new ResourceLocation("icon/draft_report"), this.disconnectButton.m_252754_() + this.disconnectButton.m_5711_() - 17, this.disconnectButton.m_252907_() + 3, 15, 15);
                        }

                    }

                    // Makes a 98-wide button that asks the supplier for a new screen on each
                    // click, so a fresh screen is built every time.
                    private Button m_262456_(Component label, Supplier<Screen> screenSupplier) {
                        return Button.m_253074_(label, (button) -> {
                            this.f_96541_.m_91152_(screenSupplier.get());
                        }).m_252780_(98).m_253136_();
                    }

                    // Link buttons go through a confirmation screen; the URL is opened only when
                    // confirmed, and this pause screen is shown again either way.
                    private Button m_262461_(Component label, String url) {
                        return this.m_262456_(label, () -> {
                            return new ConfirmLinkScreen((confirmed) -> {
                                if (confirmed) {
                                    Util.m_137581_().m_137646_(url);
                                }

                                this.f_96541_.m_91152_(this);
                            }, url, true);
                        });
                    }

                    // Leaves the world. flag and the server data are read before
                    // f_91073_.m_7462_() runs, so the later choice of screen still knows how the
                    // player was connected.
                    private void m_261092_() {
                        boolean flag = this.f_96541_.m_91090_();
                        ServerData serverdata = this.f_96541_.m_91089_();
                        this.f_96541_.f_91073_.m_7462_();
                        if (flag) {
                            // While flag holds, the saving-level message screen is passed to
                            // m_91320_; otherwise m_293444_ is called instead.
                            this.f_96541_.m_91320_(new GenericDirtMessageScreen(Component.m_237115_("menu.savingLevel")));
                        } else {
                            this.f_96541_.m_293444_();
                        }

                        TitleScreen titlescreen = new TitleScreen();
                        // After leaving, a flag of true goes to the title screen. Server data that
                        // reports m_295074_ goes to the Realms screen, and anything else goes to
                        // the multiplayer server list; all three return to the same TitleScreen.
                        if (flag) {
                            this.f_96541_.m_91152_(titlescreen);
                        } else if (serverdata != null && serverdata.m_295074_()) {
                            this.f_96541_.m_91152_(new RealmsMainScreen(titlescreen));
                        } else {
                            this.f_96541_.m_91152_(new JoinMultiplayerScreen(titlescreen));
                        }

                    }
                });
            }
        }

        /**
         * Opens the PokePhone screen on the local client, but only when the level's m_5776_ is
         * true; on other calls it does nothing.
         */
        protected static final BiConsumer<Level, Player> poke_phone = (world, player) -> {
            if (world.m_5776_()) {
                Minecraft.m_91087_().m_91152_(new Display.UI.Screens.PokePhone());
            }
        };
    }
}
