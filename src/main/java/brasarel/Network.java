/*
 * Defines one Forge SimpleChannel and every message carried on it: client-to-server requests that
 * open menus, trade at a block, heal, read or write per-level random settings, move money between
 * wallet and bank, run the hack minigame or configure a PokeFixed block, and server-to-client
 * replies that fill client-side statics or talk to the open screen. Each message class pairs a
 * field constructor with a constructor that reads a FriendlyByteBuf, a static encode that writes
 * exactly the layout that constructor reads, a decode that delegates to it, and a static handle.
 * registers() binds the classes to sequential byte ids, and sendToClient and sendToServer wrap the
 * channel for callers. Three exchanges are round trips: Server.callRandomData answers with
 * Client.callRandomData, Server.updateBank with Client.updateBank, and Server.GetHack with
 * Client.GetHack.
 */
package brasarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class Network {

    /**
     * Channel named brasarel:main_channel at protocol version 1; the acceptedVersions lambda
     * returns true for every status and version, so version comparison never rejects a connection.
     */
    private static final SimpleChannel DISPATCHER = ChannelBuilder
            .named(new ResourceLocation("brasarel", "main_channel"))
            .optional()
            .acceptedVersions((status, version) -> true)
            .networkProtocolVersion(1)
            .simpleChannel();

    /**
     * Next message id, bumped once per messageBuilder call in registers(); ids therefore follow
     * registration order, and both sides must register the same classes in the same order so that
     * an id decodes to the same class on each end.
     */
    private static byte PACKET_ID = 0;

    /**
     * Messages sent by the client and handled on the server, where context.getSender() gives the
     * ServerPlayer who sent the packet.
     */
    public static class Server {

        /**
         * Empty payload: the packet's arrival is itself the request, and the handler only passes
         * the sender to Process.pc.
         */
        public static class GetPC {
            public GetPC() {
            }

            public GetPC(FriendlyByteBuf buf) {
            }

            public static void encode(GetPC msg, FriendlyByteBuf buf) {
            }

            public static GetPC decode(final FriendlyByteBuf buf) {
                return new GetPC(buf);
            }

            /**
             * Registered with consumerMainThread, so this call already runs on the server thread.
             */
            public static void handle(final GetPC message, final CustomPayloadEvent.Context context) {
                Process.pc(context.getSender());
            }
        }

        /**
         * Empty request that opens the sender's own PlayerEnderChestContainer in a chest menu.
         */
        public static class GetEnder {
            public GetEnder() {
            }

            public GetEnder(FriendlyByteBuf buf) {
            }

            public static void encode(GetEnder msg, FriendlyByteBuf buf) {
            }

            public static GetEnder decode(final FriendlyByteBuf buf) {
                return new GetEnder(buf);
            }

            public static void handle(final GetEnder message, final CustomPayloadEvent.Context context) {
                PlayerEnderChestContainer inventoryenderchest = context.getSender().m_36327_();
                // The lambda captures the container fetched above, so the ChestMenu shows and
                // edits that same container; the title is built from the key
                // "container.enderchest".
                context.getSender().m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> {
                    return ChestMenu.m_39237_(containerId, playerInventory, inventoryenderchest);
                }, Component.m_237115_("container.enderchest")));
                // Runs after the menu is requested, with Stats.f_12963_ as argument.
                context.getSender().m_36220_(Stats.f_12963_);
            }
        }

        /**
         * Empty request that opens a RandomChestContainer over the level's stored random items.
         */
        public static class GetRandomChest {
            public GetRandomChest() {
            }

            public GetRandomChest(FriendlyByteBuf buf) {
            }

            public static void encode(GetRandomChest msg, FriendlyByteBuf buf) {
            }

            public static GetRandomChest decode(final FriendlyByteBuf buf) {
                return new GetRandomChest(buf);
            }

            public static void handle(final GetRandomChest message, final CustomPayloadEvent.Context context) {
                // Senders for whom m_7500_ returns false get no menu and no reply.
                if (!context.getSender().m_7500_()) return;
                // Items come from the sender's current ServerLevel, so players in different levels
                // see different stored sets.
                PlayerEnderChestContainer items = Data.Server.World.getRandomItems(context.getSender().m_284548_());
                context.getSender().m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> {
                    return new Process.UI.RandomChestContainer(containerId, playerInventory, items);
                }, Component.m_237115_("Random Chest Items")));
            }
        }

        /**
         * Carries a block position as three plain ints, since the handler rebuilds the BlockPos
         * itself.
         */
        public static class GetTrade {
            public int x;
            public int y;
            public int z;

            public GetTrade(int x, int y, int z) {
                this.x = x;
                this.y = y;
                this.z = z;
            }

            /**
             * Reads one compound tag and takes the X, Y and Z ints; these keys must stay in step
             * with encode below.
             */
            public GetTrade(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                this.x = tag.m_128451_("X");
                this.y = tag.m_128451_("Y");
                this.z = tag.m_128451_("Z");
            }

            /**
             * Packs the coordinates into a compound tag instead of raw ints, so field order on the
             * wire does not matter, only the key names.
             */
            public static void encode(GetTrade msg, FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("X", msg.x);
                tag.m_128405_("Y", msg.y);
                tag.m_128405_("Z", msg.z);
                buf.m_130079_(tag);
            }

            public static GetTrade decode(final FriendlyByteBuf buf) {
                return new GetTrade(buf);
            }

            public static void handle(final GetTrade message, final CustomPayloadEvent.Context context) {
                // Example: a message holding 10, 64 and -3 reaches Process.trading as BlockPos(10,
                // 64, -3) together with the sender.
                Process.trading(context.getSender(), new BlockPos(message.x, message.y, message.z));
            }
        }

        /**
         * Empty request; the handler passes the sender to Process.heal.
         */
        public static class GetHeal {
            public GetHeal() {
            }

            public GetHeal(FriendlyByteBuf buf) {
            }

            public static void encode(GetHeal msg, FriendlyByteBuf buf) {
            }

            public static GetHeal decode(final FriendlyByteBuf buf) {
                return new GetHeal(buf);
            }

            public static void handle(final GetHeal message, final CustomPayloadEvent.Context context) {
                Process.heal(context.getSender());
            }
        }

        /**
         * Empty request for the seven random settings of the sender's level; the answer goes back
         * as Client.callRandomData.
         */
        public static class callRandomData {
            public callRandomData() {
            }

            public callRandomData(FriendlyByteBuf buf) {
            }

            public static void encode(callRandomData msg, FriendlyByteBuf buf) {
            }

            public static callRandomData decode(FriendlyByteBuf buf) {
                return new callRandomData(buf);
            }

            public static void handle(callRandomData message, CustomPayloadEvent.Context context) {
                // The getter results are passed positionally, so they must follow the
                // Client.callRandomData constructor order: pokemon, mob, rocket, chest, legend,
                // beast, monschest. The reply goes only to the player who asked.
                Network.sendToClient(new Network.Client.callRandomData(
                        Data.Server.World.getPrePokemon(context.getSender().m_284548_()),
                        Data.Server.World.getPreMob(context.getSender().m_284548_()),
                        Data.Server.World.getPreRocket(context.getSender().m_284548_()),
                        Data.Server.World.getPreChest(context.getSender().m_284548_()),
                        Data.Server.World.getPreLegend(context.getSender().m_284548_()),
                        Data.Server.World.getPreBeast(context.getSender().m_284548_()),
                        Data.Server.World.getPreMonschest(context.getSender().m_284548_())),
                        context.getSender());

            }
        }

        /**
         * Seven ints written back into the sender's level; the key names match
         * Client.callRandomData so both classes share one tag layout.
         */
        public static class saveRandomData {
            int pre_pokemon;
            int pre_mob;
            int pre_rocket;
            int pre_chest;
            int pre_legend;
            int pre_beast;
            int pre_monschest;

            public saveRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest) {
                this.pre_pokemon = pre_pokemon;
                this.pre_mob = pre_mob;
                this.pre_rocket = pre_rocket;
                this.pre_chest = pre_chest;
                this.pre_legend = pre_legend;
                this.pre_beast = pre_beast;
                this.pre_monschest = pre_monschest;
            }

            /**
             * A key missing from the tag is read by m_128451_ the same way as any other, with no
             * check here that all seven are present.
             */
            public saveRandomData(FriendlyByteBuf buf) {

                CompoundTag tag = buf.m_130260_();
                this.pre_pokemon = tag.m_128451_("pre_pokemon");
                this.pre_mob = tag.m_128451_("pre_mob");
                this.pre_rocket = tag.m_128451_("pre_rocket");
                this.pre_chest = tag.m_128451_("pre_chest");
                this.pre_legend = tag.m_128451_("pre_legend");
                this.pre_beast = tag.m_128451_("pre_beast");
                this.pre_monschest = tag.m_128451_("pre_monschest");
            }

            /**
             * Every field is written under its own name, so the buffer constructor above can read
             * them back in any order.
             */
            public static void encode(saveRandomData msg, FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("pre_pokemon", msg.pre_pokemon);
                tag.m_128405_("pre_mob", msg.pre_mob);
                tag.m_128405_("pre_rocket", msg.pre_rocket);
                tag.m_128405_("pre_chest", msg.pre_chest);
                tag.m_128405_("pre_legend", msg.pre_legend);
                tag.m_128405_("pre_beast", msg.pre_beast);
                tag.m_128405_("pre_monschest", msg.pre_monschest);
                buf.m_130079_(tag);
            }

            public static saveRandomData decode(FriendlyByteBuf buf) {
                return new saveRandomData(buf);
            }

            public static void handle(saveRandomData message, CustomPayloadEvent.Context context) {
                // Senders for whom m_7500_ returns false change nothing; otherwise all seven
                // setters run in turn on the sender's level.
                if (!context.getSender().m_7500_()) return;
                Data.Server.World.setPrePokemon(context.getSender().m_284548_(), message.pre_pokemon);
                Data.Server.World.setPreMob(context.getSender().m_284548_(), message.pre_mob);
                Data.Server.World.setPreRocket(context.getSender().m_284548_(), message.pre_rocket);
                Data.Server.World.setPreChest(context.getSender().m_284548_(), message.pre_chest);
                Data.Server.World.setPreLegend(context.getSender().m_284548_(), message.pre_legend);
                Data.Server.World.setPreBeast(context.getSender().m_284548_(), message.pre_beast);
                Data.Server.World.setPreMonschest(context.getSender().m_284548_(), message.pre_monschest);

            }
        }

        /**
         * Carries the random chest contents; only one field is filled in a given instance: items
         * on the sending side, listnbt on the receiving side after decode.
         */
        public static class saveItemsRandomData {
            /**
             * Set only by the sending constructor and read only by encode.
             */
            NonNullList<ItemStack> items;
            /**
             * Set only by the buffer constructor and handed unchanged to
             * Data.Server.World.setRandomItems.
             */
            ListTag listnbt;

            public saveItemsRandomData(NonNullList<ItemStack> items) {
                this.items = items;
            }

            public saveItemsRandomData(FriendlyByteBuf buf) {
                // 10 is the compound tag type
                this.listnbt = buf.m_130260_().m_128437_("Items", 10);
            }

            public static void encode(saveItemsRandomData msg, FriendlyByteBuf buf) {
                // ContainerHelper.m_18973_ stores the item list into a fresh CompoundTag, and the
                // buffer constructor reads it back from the "Items" key.
                buf.m_130079_(ContainerHelper.m_18973_(new CompoundTag(), msg.items));
            }

            public static saveItemsRandomData decode(FriendlyByteBuf buf) {
                return new saveItemsRandomData(buf);
            }

            public static void handle(saveItemsRandomData message, CustomPayloadEvent.Context context) {
                // Same m_7500_ gate as the other settings writes; the stored list is replaced for
                // the sender's level only.
                if (!context.getSender().m_7500_()) return;
                Data.Server.World.setRandomItems(context.getSender().m_284548_(), message.listnbt);
            }
        }

        /**
         * Empty request for the sender's current wallet and bank balances.
         */
        public static class updateBank {
            public updateBank() {
            }

            public updateBank(FriendlyByteBuf buf) {
            }

            public static void encode(updateBank msg, FriendlyByteBuf buf) {
            }

            public static updateBank decode(final FriendlyByteBuf buf) {
                return new updateBank(buf);
            }

            public static void handle(updateBank message, CustomPayloadEvent.Context context) {
                // Reads the wallet through Process.getWallet and the bank through
                // Data.Server.Player.Bank, then sends both to the sender only.
                Network.sendToClient(new Network.Client.updateBank(Process.getWallet(context.getSender()), Data.Server.Player.Bank.getBank(context.getSender())), context.getSender());
            }
        }

        /**
         * Moves money from the wallet into the bank; the amount travels as one raw int.
         */
        public static class deposit {
            int money;

            public deposit(int money) {
                this.money = money;
            }

            public deposit(FriendlyByteBuf buf) {
                this.money = buf.readInt();
            }

            public static void encode(deposit msg, FriendlyByteBuf buf) {
                buf.writeInt(msg.money);
            }

            public static deposit decode(final FriendlyByteBuf buf) {
                return new deposit(buf);
            }

            public static void handle(deposit message, CustomPayloadEvent.Context context) {
                // Amounts of zero or less, or above the current wallet, are dropped silently.
                // Example: with a wallet of 50, a deposit of 60 is ignored, while a deposit of 20
                // leaves the wallet at 30 and adds 20 to the bank.
                if (message.money <= 0 || message.money > Process.getWalletServer(context.getSender())) return;
                // The wallet is lowered before the bank is raised, and both read their current
                // values afresh from the server.
                Process.setMoney(context.getSender(), (Process.getWalletServer(context.getSender()) - message.money));
                Data.Server.Player.Bank.setBank(context.getSender(), Data.Server.Player.Bank.getBank(context.getSender()) + message.money);
            }
        }

        /**
         * Reverse of deposit: moves money from the bank into the wallet.
         */
        public static class withdraw {
            int money;

            public withdraw(int money) {
                this.money = money;
            }

            public withdraw(FriendlyByteBuf buf) {
                this.money = buf.readInt();
            }

            public static void encode(withdraw msg, FriendlyByteBuf buf) {
                buf.writeInt(msg.money);
            }

            public static withdraw decode(final FriendlyByteBuf buf) {
                return new withdraw(buf);
            }

            public static void handle(withdraw message, CustomPayloadEvent.Context context) {
                // Example: with a bank of 100, a withdrawal of 40 leaves the bank at 60 and adds
                // 40 to the wallet; 0, a negative amount or 101 is ignored.
                if (message.money <= 0 || message.money > Data.Server.Player.Bank.getBank(context.getSender())) return;
                Data.Server.Player.Bank.setBank(context.getSender(), (Data.Server.Player.Bank.getBank(context.getSender()) - message.money));
                Process.setMoney(context.getSender(), (Process.getWalletServer(context.getSender()) + message.money));
            }
        }

        /**
         * Sends bank money to another player chosen by name.
         */
        public static class transfer {
            String name;
            int money;

            public transfer(String name, int money) {
                this.money = money;
                this.name = name;
            }

            /**
             * The amount sits under "poke_bank" and the name under "poke_name", matching encode.
             */
            public transfer(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                this.money = tag.m_128451_("poke_bank");
                this.name = tag.m_128461_("poke_name");
            }

            public static void encode(transfer msg, FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("poke_name", msg.name);
                tag.m_128405_("poke_bank", msg.money);
                buf.m_130079_(tag);
            }

            public static transfer decode(final FriendlyByteBuf buf) {
                return new transfer(buf);
            }

            public static void handle(transfer message, CustomPayloadEvent.Context context) {
                // The target is searched only among the players of the sender's own ServerLevel,
                // so a player in another level yields null and no transfer.
                ServerPlayer target = Network.getPlayerEntityByName(context.getSender().m_284548_(), message.name);
                // All three must hold: the sender's bank covers the amount, the amount is positive
                // and a target was found.
                if (Data.Server.Player.Bank.getBank(context.getSender()) >= message.money && message.money > 0 && target != null) {
                    // When the name equals the sender's own m_7755_ string, nothing moves;
                    // otherwise the sender's bank is lowered and the target's raised by the same
                    // amount.
                    if (!message.name.equals(context.getSender().m_7755_().getString())) {
                        Data.Server.Player.Bank.setBank(context.getSender(), Data.Server.Player.Bank.getBank(context.getSender()) - message.money);
                        Data.Server.Player.Bank.setBank(target, Data.Server.Player.Bank.getBank(target) + message.money);
                    }
                }
            }
        }

        /**
         * Hack attempt against a named player; isBroken tells the server to also break the held
         * device into parts.
         */
        public static class GetHack {
            String name;
            boolean isBroken;

            public GetHack(String name, boolean isBroken) {
                this.name = name;
                this.isBroken = isBroken;
            }

            public GetHack(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                this.name = tag.m_128461_("name");
                this.isBroken = tag.m_128471_("broken");
            }

            public static void encode(GetHack msg, FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("name", msg.name);
                tag.m_128379_("broken", msg.isBroken);
                buf.m_130079_(tag);
            }

            public static GetHack decode(final FriendlyByteBuf buf) {
                return new GetHack(buf);
            }

            /**
             * The reply to the client is sent before any money moves or menu opens, and the
             * broken-device branch runs whether or not the hack succeeded.
             */
            public static void handle(final GetHack message, final CustomPayloadEvent.Context context) {
                ServerPlayer victim = Network.getPlayerEntityByName(context.getSender().m_284548_(), message.name);
                // Success needs a roll of at least 90 and a found victim. Example: if
                // m_188503_(100) returns 89 the roll is 90 and passes; 88 gives 89 and fails.
                // Because victim != null is part of succ, the code below touches victim only when
                // it exists.
                boolean succ = (context.getSender().m_284548_().m_213780_().m_188503_(100) + 1 >= 90) && victim != null;
                // The amount is rolled on every attempt, including failures, and sent to the
                // client either way.
                int money = context.getSender().m_284548_().m_213780_().m_188503_(100) + 1;
                Network.sendToClient(new Network.Client.GetHack(succ, money), context.getSender());
                if (succ) {
                    int rand = context.getSender().m_284548_().m_213780_().m_188503_(100) + 1;
                    // With a second roll above 95 the sender gets the victim's ender chest instead
                    // of money. Example: a raw value of 95 gives 96 and opens the chest; 94 gives
                    // 95 and takes the money path.
                    if (rand > 95) {
                        PlayerEnderChestContainer inventoryenderchest = victim.m_36327_();
                        context.getSender().m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> {
                            return ChestMenu.m_39237_(containerId, playerInventory, inventoryenderchest);
                        }, Component.m_237115_("container.enderchest")));
                        context.getSender().m_36220_(Stats.f_12963_);
                    } else {
                        // Example: with a money roll of 38 the sender's bank gains 38 and the
                        // victim's loses 38; the victim's balance is not checked first.
                        Data.Server.Player.Bank.setBank(context.getSender(), Data.Server.Player.Bank.getBank(context.getSender()) + money);
                        Data.Server.Player.Bank.setBank(victim, Data.Server.Player.Bank.getBank(victim) - money);
                    }
                }
                if (message.isBroken) {
                    // m_41764_ is called with -1 on the stack returned by m_21205_.
                    context.getSender().m_21205_().m_41764_(-1);
                    // Picks the index of the one part that is not given back; the list below holds
                    // five items, so the index matches its size.
                    int rand = context.getSender().m_284548_().m_213780_().m_188503_(5);
                    // Wrapped in a new ArrayList because the list from Arrays.asList cannot
                    // shrink, and remove is needed below.
                    List<Item> items = new ArrayList<Item>(Arrays.asList(Objects.Items.battery.get(), Objects.Items.back_case.get(), Objects.Items.circuits.get(), Objects.Items.front_case.get(), Objects.Items.monitor.get()));
                    // one random part is lost, the rest is returned
                    items.remove(rand);
                    // Example: an index of 2 drops circuits, so battery, back_case, front_case and
                    // monitor are each added to the sender's inventory as one item.
                    for (Item item : items) {
                        context.getSender().m_150109_().m_36054_(new ItemStack(item, 1));
                    }
                    // Played in the sender's level with SoundEvents.f_12018_ under
                    // SoundSource.BLOCKS at volume 0.7 and pitch 1.0, at the three values read
                    // from the sender.
                    context.getSender().m_284548_().m_6263_(null, context.getSender().m_20185_(), context.getSender().m_20186_(), context.getSender().m_20189_(), SoundEvents.f_12018_, SoundSource.BLOCKS, 0.7f, 1.0f);
                }
            }
        }

        /**
         * Enables a PokeFixed block at a position and sets the name selected in its block entity.
         */
        public static class SetPokeFixedState {
            private final BlockPos pos;
            private final String pokeName;

            public SetPokeFixedState(BlockPos pos, String name) {
                this.pos = pos;
                this.pokeName = name;
            }
            /**
             * Reads the position first and then the string, capped at Short.MAX_VALUE, in the same
             * order encode writes them.
             */
            public SetPokeFixedState(FriendlyByteBuf buf) {
                this.pos = buf.m_130135_();
                this.pokeName = buf.m_130136_(Short.MAX_VALUE);
            }

            public static void encode(SetPokeFixedState msg, FriendlyByteBuf buf) {
                buf.m_130064_(msg.pos);
                buf.m_130070_(msg.pokeName);
            }

            public static SetPokeFixedState decode(final FriendlyByteBuf buf) {
                return new SetPokeFixedState(buf);
            }

            /**
             * Registered with consumerNetworkThread, so this call runs off the server thread; the
             * world access is therefore wrapped in enqueueWork.
             */
            public static void handle(final SetPokeFixedState message, final CustomPayloadEvent.Context context) {
                context.enqueueWork(() -> {
                    ServerPlayer sender = context.getSender();
                    // The sender can be null, and in that case the queued work ends without
                    // touching the world.
                    if (sender == null) return;
                    Level level = sender.m_9236_();
                    // Positions for which m_46749_ returns false are skipped before any block
                    // state or block entity is read.
                    if (!level.m_46749_(message.pos)) return;
                    BlockState state = level.m_8055_(message.pos);
                    // The block state and block entity are checked separately, so either update
                    // can happen without the other.
                    if (state.m_60734_() instanceof Objects.PokeFixed) {
                        // Writes the state returned by m_61124_ with ENABLED and true, using flag
                        // 3.
                        level.m_7731_(message.pos, state.m_61124_(Objects.PokeFixed.ENABLED, true), 3);
                    }
                    BlockEntity te = level.m_7702_(message.pos);
                    if (te instanceof Objects.PokeFixed.TileEntityPokeFixed) {
                        ((Objects.PokeFixed.TileEntityPokeFixed) te).setSelectedPokeName(message.pokeName);
                    }
                });
                // Marked handled right away on the network thread, before the queued work has run.
                context.setPacketHandled(true);
            }
        }
    }

    /**
     * Messages sent by the server and handled on the client.
     */
    public static class Client {
        /**
         * Reply to Server.callRandomData; uses the same seven keys as Server.saveRandomData.
         */
        public static class callRandomData {
            int pre_pokemon;
            int pre_mob;
            int pre_rocket;
            int pre_chest;
            int pre_legend;
            int pre_beast;
            int pre_monschest;

            public callRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest) {
                this.pre_pokemon = pre_pokemon;
                this.pre_mob = pre_mob;
                this.pre_rocket = pre_rocket;
                this.pre_chest = pre_chest;
                this.pre_legend = pre_legend;
                this.pre_beast = pre_beast;
                this.pre_monschest = pre_monschest;
            }

            public callRandomData(FriendlyByteBuf buf) {

                CompoundTag tag = buf.m_130260_();
                this.pre_pokemon = tag.m_128451_("pre_pokemon");
                this.pre_mob = tag.m_128451_("pre_mob");
                this.pre_rocket = tag.m_128451_("pre_rocket");
                this.pre_chest = tag.m_128451_("pre_chest");
                this.pre_legend = tag.m_128451_("pre_legend");
                this.pre_beast = tag.m_128451_("pre_beast");
                this.pre_monschest = tag.m_128451_("pre_monschest");
            }

            public static void encode(callRandomData msg, FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("pre_pokemon", msg.pre_pokemon);
                tag.m_128405_("pre_mob", msg.pre_mob);
                tag.m_128405_("pre_rocket", msg.pre_rocket);
                tag.m_128405_("pre_chest", msg.pre_chest);
                tag.m_128405_("pre_legend", msg.pre_legend);
                tag.m_128405_("pre_beast", msg.pre_beast);
                tag.m_128405_("pre_monschest", msg.pre_monschest);
                buf.m_130079_(tag);
            }

            public static callRandomData decode(FriendlyByteBuf buf) {
                return new callRandomData(buf);
            }

            /**
             * Overwrites the static Data.Client.World fields, so later client code reads the
             * values of the most recent reply.
             */
            public static void handle(final callRandomData message, final CustomPayloadEvent.Context context) {
                Data.Client.World.pre_pokemon = message.pre_pokemon;
                Data.Client.World.pre_mob = message.pre_mob;
                Data.Client.World.pre_rocket = message.pre_rocket;
                Data.Client.World.pre_chest = message.pre_chest;
                Data.Client.World.pre_legend = message.pre_legend;
                Data.Client.World.pre_beast = message.pre_beast;
                Data.Client.World.pre_monschest = message.pre_monschest;
            }
        }

        /**
         * Reply carrying the wallet and bank balances under the keys "money" and "bank".
         */
        public static class updateBank {
            int money;
            int bank;

            public updateBank(int money, int bank) {
                this.money = money;
                this.bank = bank;
            }

            public updateBank(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                this.money = tag.m_128451_("money");
                this.bank = tag.m_128451_("bank");
            }

            public static void encode(updateBank msg, FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("money", msg.money);
                tag.m_128405_("bank", msg.bank);
                buf.m_130079_(tag);
            }

            public static updateBank decode(final FriendlyByteBuf buf) {
                return new updateBank(buf);
            }

            /**
             * Replaces both client-side values, with no comparison against what was stored before.
             */
            public static void handle(final updateBank message, final CustomPayloadEvent.Context context) {
                Data.Client.Player.setWallet(message.money);
                Data.Client.Player.setBank(message.bank);
            }
        }

        /**
         * Outcome of a hack attempt, with the amount that was rolled.
         */
        public static class GetHack {
            boolean succ;
            int money;

            public GetHack(boolean succ, int money) {
                this.succ = succ;
                this.money = money;
            }

            public GetHack(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                this.succ = tag.m_128471_("succ");
                this.money = tag.m_128451_("money");
            }

            public static void encode(GetHack msg, FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128379_("succ", msg.succ);
                tag.m_128405_("money", msg.money);
                buf.m_130079_(tag);
            }

            public static GetHack decode(final FriendlyByteBuf buf) {
                return new GetHack(buf);
            }

            public static void handle(final GetHack message, final CustomPayloadEvent.Context context) {
                // Delivered only when the current screen is a Display.UI.Screens.Hack; under any
                // other screen the reply is dropped.
                if (Minecraft.m_91087_().f_91080_ instanceof Display.UI.Screens.Hack hack) hack.told(message.succ, message.money);
            }
        }

        /**
         * Empty server-to-client order to close the open screen.
         */
        public static class closeGui {
            public closeGui() {
            }

            public closeGui(FriendlyByteBuf buf) {
            }

            public static void encode(closeGui msg, FriendlyByteBuf buf) {
            }

            public static closeGui decode(final FriendlyByteBuf buf) {
                return new closeGui(buf);
            }

            public static void handle(final closeGui message, final CustomPayloadEvent.Context context) {
                // m_91152_ is called with null first, then m_91601_ on f_91067_.
                Minecraft.m_91087_().m_91152_(null);
                Minecraft.m_91087_().f_91067_.m_91601_();
            }
        }
    }

    /**
     * Registers every message once. PACKET_ID is never reset, so each id depends on the position
     * of its block here: GetPC gets 0 and Client.GetHack, the last of eighteen, gets 17. Moving,
     * adding or removing a block shifts the ids of every block after it.
     */
    public static void registers() {

        DISPATCHER.messageBuilder(Server.GetPC.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.GetPC::encode)
                .decoder(Server.GetPC::decode)
                .consumerMainThread(Server.GetPC::handle)
                .add();

        DISPATCHER.messageBuilder(Server.GetEnder.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.GetEnder::encode)
                .decoder(Server.GetEnder::decode)
                .consumerMainThread(Server.GetEnder::handle)
                .add();

        DISPATCHER.messageBuilder(Server.GetTrade.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.GetTrade::encode)
                .decoder(Server.GetTrade::decode)
                .consumerMainThread(Server.GetTrade::handle)
                .add();

        DISPATCHER.messageBuilder(Server.GetHeal.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.GetHeal::encode)
                .decoder(Server.GetHeal::decode)
                .consumerMainThread(Server.GetHeal::handle)
                .add();

        DISPATCHER.messageBuilder(Server.callRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.callRandomData::encode)
                .decoder(Server.callRandomData::decode)
                .consumerMainThread(Server.callRandomData::handle)
                .add();

        // Client-bound messages share the same id sequence as server-bound ones, so this one takes
        // id 5.
        DISPATCHER.messageBuilder(Client.callRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(Client.callRandomData::encode)
                .decoder(Client.callRandomData::decode)
                .consumerMainThread(Client.callRandomData::handle)
                .add();

        DISPATCHER.messageBuilder(Server.saveRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.saveRandomData::encode)
                .decoder(Server.saveRandomData::decode)
                .consumerMainThread(Server.saveRandomData::handle)
                .add();

        DISPATCHER.messageBuilder(Server.saveItemsRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.saveItemsRandomData::encode)
                .decoder(Server.saveItemsRandomData::decode)
                .consumerMainThread(Server.saveItemsRandomData::handle)
                .add();

        DISPATCHER.messageBuilder(Server.updateBank.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.updateBank::encode)
                .decoder(Server.updateBank::decode)
                .consumerMainThread(Server.updateBank::handle)
                .add();

        DISPATCHER.messageBuilder(Client.updateBank.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(Client.updateBank::encode)
                .decoder(Client.updateBank::decode)
                .consumerMainThread(Client.updateBank::handle)
                .add();

        DISPATCHER.messageBuilder(Server.deposit.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.deposit::encode)
                .decoder(Server.deposit::decode)
                .consumerMainThread(Server.deposit::handle)
                .add();

        DISPATCHER.messageBuilder(Server.withdraw.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.withdraw::encode)
                .decoder(Server.withdraw::decode)
                .consumerMainThread(Server.withdraw::handle)
                .add();

        DISPATCHER.messageBuilder(Server.transfer.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.transfer::encode)
                .decoder(Server.transfer::decode)
                .consumerMainThread(Server.transfer::handle)
                .add();

        DISPATCHER.messageBuilder(Server.GetHack.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.GetHack::encode)
                .decoder(Server.GetHack::decode)
                .consumerMainThread(Server.GetHack::handle)
                .add();

        DISPATCHER.messageBuilder(Client.closeGui.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(Client.closeGui::encode)
                .decoder(Client.closeGui::decode)
                .consumerMainThread(Client.closeGui::handle)
                .add();

        // The only registration using consumerNetworkThread, which is why its handler queues its
        // own work and marks the packet handled.
        DISPATCHER.messageBuilder(Server.SetPokeFixedState.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.SetPokeFixedState::encode)
                .decoder(Server.SetPokeFixedState::decode)
                .consumerNetworkThread(Server.SetPokeFixedState::handle)
                .add();

        DISPATCHER.messageBuilder(Server.GetRandomChest.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(Server.GetRandomChest::encode)
                .decoder(Server.GetRandomChest::decode)
                .consumerMainThread(Server.GetRandomChest::handle)
                .add();

        DISPATCHER.messageBuilder(Client.GetHack.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(Client.GetHack::encode)
                .decoder(Client.GetHack::decode)
                .consumerMainThread(Client.GetHack::handle)
                .add();

    }

    /**
     * Returns the shared channel for code that needs it directly.
     */
    public static SimpleChannel get() {
        return DISPATCHER;
    }

    /**
     * PacketDistributor.PLAYER.with targets only the given player.
     */
    public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
        DISPATCHER.send(message, PacketDistributor.PLAYER.with(player));
    }

    /**
     * Sends from the client to the connected server.
     */
    public static <MSG> void sendToServer(MSG message) {
        DISPATCHER.send(message, PacketDistributor.SERVER.noArg());
    }

    /**
     * Linear search over the players of one level; returns the first one whose m_6302_ equals the
     * name, or null when none does or the list is empty.
     */
    @Nullable
    public static ServerPlayer getPlayerEntityByName(ServerLevel world, String name) {
        // m_6907_() is called again on each pass and for each get, so the bound and the elements
        // are read from that level every time.
        for (int i = 0; i < world.m_6907_().size(); i++) {
            ServerPlayer player = world.m_6907_().get(i);
            // name.equals is an exact, case-sensitive comparison.
            if (name.equals(player.m_6302_())) {
                return player;
            }
        }
        return null;
    }
}
