/*
 * Registers the mod's blocks, block items, plain items, spawn eggs and two block-entity types
 * through three DeferredRegisters that share the "brasarel" id, and defines the block, item and
 * block-entity classes they build. The item and block-entity suppliers call Blocks.x.get(), so
 * their blocks must already be registered when those suppliers run, which Forge does by filling
 * blocks before items and block entities. Each behaving block or item holds a BiConsumer taken
 * from brasarel.Process and runs it at one moment: MonsterBox on a filtered m_6810_, BrasaRel
 * after a successful player break, PokeFixed on m_6810_ while ENABLED, and Phone on m_7203_ when
 * m_5776_ holds.
 */
package brasarel;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Objects {
    public static class Blocks {
        /**
         * Block ids here are reused as the item ids below, so each block item has the same id as
         * its block.
         */
        public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "brasarel");

        /**
         * The three BrasaRel blocks share one class and differ only in the Process callback they
         * run after a player breaks them: normally, legendaries or ultrabeasts.
         */
        public static RegistryObject<Block> blockrandmon = BLOCKS.register("poke_lucky", () -> new BrasaRel(brasarel.Process.normally));
        /**
         * These five ids all use PokeBlock, which adds no behaviour beyond its fixed properties.
         */
        public static RegistryObject<Block> blockbackcase = BLOCKS.register("back_case_block", PokeBlock::new);
        public static RegistryObject<Block> blockbattery = BLOCKS.register("battery_block", PokeBlock::new);
        public static RegistryObject<Block> blockcircuits = BLOCKS.register("circuits_block", PokeBlock::new);
        public static RegistryObject<Block> blockfrontcase = BLOCKS.register("front_case_block", PokeBlock::new);
        public static RegistryObject<Block> blockmonitor = BLOCKS.register("monitor_block", PokeBlock::new);
        /**
         * The same block object is passed to the MonsterBlock block-entity type below.
         */
        public static RegistryObject<Block> monsterbox = BLOCKS.register("monsterbox", () -> new MonsterBox(brasarel.Process.monsterbox));
        public static RegistryObject<Block> legendrand = BLOCKS.register("legendaries_lucky", () -> new BrasaRel(brasarel.Process.legendaries));
        public static RegistryObject<Block> beastrand = BLOCKS.register("ultrabeasts_lucky", () -> new BrasaRel(brasarel.Process.ultrabeasts));
        /**
         * Paired with the TileFixed block-entity type; its m_7397_ returns an item stack of
         * poke_lucky, not of itself.
         */
        public static RegistryObject<Block> pokefixed = BLOCKS.register("pokefixed", () -> new PokeFixed(brasarel.Process.fixed));
    }

    public static class Items {
        public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "brasarel");

        /**
         * The supplier calls Blocks.blockrandmon.get() when it runs, so the block must be
         * registered by then; the other block items follow the same rule.
         */
        public static RegistryObject<Item> blockrandmon = ITEMS.register("poke_lucky", () -> new ItemNameBlockItem(Blocks.blockrandmon.get(), new Item.Properties()));
        public static RegistryObject<Item> blockbackcase = ITEMS.register("back_case_block", () -> new ItemNameBlockItem(Blocks.blockbackcase.get(), new Item.Properties()));
        public static RegistryObject<Item> blockbattery = ITEMS.register("battery_block", () -> new ItemNameBlockItem(Blocks.blockbattery.get(), new Item.Properties()));
        public static RegistryObject<Item> blockcircuits = ITEMS.register("circuits_block", () -> new ItemNameBlockItem(Blocks.blockcircuits.get(), new Item.Properties()));
        public static RegistryObject<Item> blockfrontcase = ITEMS.register("front_case_block", () -> new ItemNameBlockItem(Blocks.blockfrontcase.get(), new Item.Properties()));
        public static RegistryObject<Item> blockmonitor = ITEMS.register("monitor_block", () -> new ItemNameBlockItem(Blocks.blockmonitor.get(), new Item.Properties()));
        public static RegistryObject<Item> legendrand = ITEMS.register("legendaries_lucky", () -> new ItemNameBlockItem(Blocks.legendrand.get(), new Item.Properties()));
        public static RegistryObject<Item> beastrand = ITEMS.register("ultrabeasts_lucky", () -> new ItemNameBlockItem(Blocks.beastrand.get(), new Item.Properties()));
        public static RegistryObject<Item> pokefixed = ITEMS.register("pokefixed", () -> new ItemNameBlockItem(Blocks.pokefixed.get(), new Item.Properties()));
        // The phone's action exists only on the client; on the server it stays null.
        public static RegistryObject<Item> pokephone = ITEMS.register("poke_phone", () -> new Phone(DistExecutor.safeCallWhenOn(Dist.CLIENT, () -> () -> {return brasarel.Process.Client.poke_phone;})));

        /**
         * Five items with default properties and no behaviour of their own.
         */
        public static RegistryObject<Item> back_case = ITEMS.register("back_case", () -> new Item(new Item.Properties()));
        public static RegistryObject<Item> battery = ITEMS.register("battery", () -> new Item(new Item.Properties()));
        public static RegistryObject<Item> circuits = ITEMS.register("circuits", () -> new Item(new Item.Properties()));
        public static RegistryObject<Item> front_case = ITEMS.register("front_case", () -> new Item(new Item.Properties()));
        public static RegistryObject<Item> monitor = ITEMS.register("monitor", () -> new Item(new Item.Properties()));

        /**
         * Each egg passes the same number as both colours, so the egg is one solid colour:
         * 16711680 is 0xFF0000, 26367 is 0x0066FF and 10247936 is 0x9C5F00.
         */
        public static RegistryObject<Item> spawn_musashi = ITEMS.register("musashi_spawn_egg", () -> new ForgeSpawnEggItem(Characters.musashi, 16711680, 16711680, new Item.Properties()));
        public static RegistryObject<Item> spawn_kojiro = ITEMS.register("kojiro_spawn_egg", () -> new ForgeSpawnEggItem(Characters.kojiro, 26367, 26367, new Item.Properties()));
        public static RegistryObject<Item> spawn_monster = ITEMS.register("moster_spawn_egg", () -> new ForgeSpawnEggItem(Characters.monster, 10247936, 10247936, new Item.Properties()));
    }

    public static class TileEntitys {
        public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "brasarel");

        /**
         * Binds the TileMonsterBlock constructor to the monsterbox block; Blocks.monsterbox.get()
         * is called inside the supplier, so the block must be registered first.
         */
        public static final RegistryObject<BlockEntityType<TileMonsterBlock>> MonsterBlock = BLOCK_ENTITIES.register("monsterbox",
                () -> BlockEntityType.Builder.m_155273_(TileMonsterBlock::new, Blocks.monsterbox.get()).m_58966_(null));
        /**
         * Same pattern for PokeFixed: the tile's constructor looks up TileFixed.get(), so this
         * type must be registered before any tile is created.
         */
        public static final RegistryObject<BlockEntityType<PokeFixed.TileEntityPokeFixed>> TileFixed = BLOCK_ENTITIES.register("poke_fixed_tile",
                () -> BlockEntityType.Builder.m_155273_(PokeFixed.TileEntityPokeFixed::new, Blocks.pokefixed.get()).m_58966_(null));
    }

    /**
     * BrasaRel and PokeFixed call this constructor implicitly, so every block built from these
     * three classes gets the same property chain.
     */
    public static class PokeBlock extends Block {
        public PokeBlock() {
            super(Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60918_(SoundType.f_56742_).m_60978_(0.2F));
        }
    }

    /**
     * Gives subclasses such as Phone a no-argument constructor with default item properties.
     */
    static class PokeItem extends Item {
        protected PokeItem() {
            super(new Item.Properties());
        }
    }

    static class MonsterBox extends ChestBlock {
        /**
         * Set to Process.monsterbox at registration and called with the world and the box's
         * position.
         */
        BiConsumer<Level, BlockPos> working;

        protected MonsterBox(BiConsumer<Level, BlockPos> working) {
            super(Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60978_(2.5F).m_60918_(SoundType.f_56736_), () -> BlockEntityType.f_58918_);
            this.working = working;
        }

        /**
         * On the side where f_46443_ is false, replaces the box with the default state of f_50016_
         * using flag 3, and returns SUCCESS on both sides, so the click is consumed even where
         * nothing changes.
         */
        public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            if (!world.f_46443_)
                world.m_7731_(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 3);
            return InteractionResult.SUCCESS;
        }

        public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
            // The ChestBlock handling runs first, before the early return, so it runs whether or
            // not the callback fires.
            super.m_6810_(state, world, pos, newState, isMoving);
            // The callback is skipped where f_46443_ is set, the same flag that gates the
            // replacement in m_6227_, and when this state's m_60713_ test holds for the new
            // state's block.
            if (world.f_46443_ || state.m_60713_(newState.m_60734_()))
               return;
            working.accept(world, pos);
        }

        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            // Creates the TileMonsterBlock, whose type is TileEntitys.MonsterBlock.
            return new TileMonsterBlock(pos, state);
        }
    }

    static class BrasaRel extends PokeBlock {
        BiConsumer<Level, BlockPos> working;

        protected BrasaRel(BiConsumer<Level, BlockPos> working) {
            this.working = working;
        }

        @Override
        public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
            // The Forge hook reports whether the block was actually removed; the callback runs
            // only on true, so a break that leaves the block in place triggers nothing.
            boolean removed = super.onDestroyedByPlayer(state, world, pos, player, willHarvest, fluid);
            if (removed )
                working.accept(world, pos);
            return removed;
        }
    }

    public static class PokeFixed extends PokeBlock implements EntityBlock {
        BiConsumer<Level, BlockPos> working;
        /**
         * Starts false in the default state; m_6227_ and m_6810_ branch on it in opposite ways.
         */
        public static final BooleanProperty ENABLED = BooleanProperty.m_61465_("enabled");

        public PokeFixed(BiConsumer<Level, BlockPos> working) {
            // f_49792_ already contains ENABLED here because the Block constructor built the state
            // definition through m_7926_; setting a property that was not added there would throw.
            this.m_49959_(this.f_49792_.m_61090_().m_61124_(ENABLED, false));
            this.working = working;
        }

        /**
         * While ENABLED is false the click opens the tile's menu and returns SUCCESS; once it is
         * true the click returns PASS and does nothing.
         */
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            if (!state.m_61143_(ENABLED)) {
                // The menu is opened only when m_5776_ is false, and the ServerPlayer cast happens
                // only inside this branch.
                if (!level.m_5776_()) {
                    BlockEntity blockEntity = level.m_7702_(pos);
                    if (blockEntity instanceof MenuProvider)
                        ((ServerPlayer) player).openMenu((MenuProvider)blockEntity, pos);
                }
                return InteractionResult.SUCCESS;
            }
            return InteractionResult.PASS;
        }

        public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
            return new ItemStack(Blocks.blockrandmon.get());
        }

        public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
            // Fires the callback before the superclass handling and only when the old state had
            // ENABLED true; unlike MonsterBox there is no side or same-block check here.
            if (state.m_61143_(ENABLED))
                working.accept(world, pos);
            super.m_6810_(state, world, pos, newState, isMoving);
        }

        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            // Adds ENABLED to the state definition, which the constructor's default state depends
            // on.
            builder.m_61104_(new Property[]{ENABLED});
        }

        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new PokeFixed.TileEntityPokeFixed(pos, state);
        }

        /**
         * Holds the name chosen through ContainerFixed, saves it under "PokeName", and sends it to
         * clients through the update tag and packet.
         */
        public static class TileEntityPokeFixed extends BlockEntity implements MenuProvider {
            /**
             * Starts empty and stays empty until setSelectedPokeName or a loaded tag with
             * "PokeName" changes it.
             */
            private String selectedPokeName = "";

            public TileEntityPokeFixed(BlockPos pos, BlockState state) {
                super(TileEntitys.TileFixed.get(), pos, state);
            }

            protected void m_183515_(CompoundTag compound) {
                super.m_183515_(compound);
                // The key is written on every save, even when the name is still empty.
                compound.m_128359_("PokeName", this.selectedPokeName);
            }

            public void m_142466_(CompoundTag compound) {
                super.m_142466_(compound);
                // If the tag lacks "PokeName", the current name is kept instead of being reset.
                if (compound.m_128441_("PokeName"))
                    selectedPokeName = compound.m_128461_("PokeName");
            }

            public String getSelectedPokeName() {
                return selectedPokeName;
            }

            public void setSelectedPokeName(String name) {
                this.selectedPokeName = name;
                // m_6596_ is called on every change, including when the same name is set again.
                m_6596_();
            }

            /**
             * Built with the same writer as the saved data, so the update tag carries "PokeName"
             * too.
             */
            public CompoundTag m_5995_() {
                CompoundTag tag = new CompoundTag();
                this.m_183515_(tag);
                return tag;
            }

            public ClientboundBlockEntityDataPacket getUpdatePacket() {
                // m_195640_ builds the packet from this block entity; m_58483_ below returns the
                // same packet.
                return ClientboundBlockEntityDataPacket.m_195640_(this);
            }

            public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
                // A packet without a tag leaves the name alone; otherwise loading goes through
                // m_142466_, so a tag missing "PokeName" also keeps the old name.
                if (pkt.m_131708_() != null)
                    this.m_142466_(pkt.m_131708_());
            }

            public Component m_5446_() {
                // The menu title is an empty component.
                return Component.m_237119_();
            }

            public AbstractContainerMenu m_7208_(int windowId, Inventory playerInventory, Player player) {
                // The container receives this tile itself, so it can reach getSelectedPokeName and
                // setSelectedPokeName.
                return new brasarel.Process.UI.ContainerFixed(windowId, playerInventory, this);
            }

            public Packet m_58483_() {
                return this.getUpdatePacket();
            }
        }
    }

    static class Phone extends PokeItem {
        /**
         * On the client this is Process.Client.poke_phone; per the registration note it is null on
         * the server.
         */
        BiConsumer<Level, Player> working;

        protected Phone(BiConsumer<Level, Player> working) {
            this.working = working;
        }

        public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
            // The callback runs only when m_5776_ holds, which matches the side where the
            // registration gave it a value.
            if (world.m_5776_())
                this.working.accept(world, player);
            // Whatever the callback does, the result always comes from Item's own m_7203_.
            return super.m_7203_(world, player, hand);
        }
    }

    static class TileMonsterBlock extends ChestBlockEntity {
        public TileMonsterBlock(BlockPos pos, BlockState state) {
            super(TileEntitys.MonsterBlock.get(), pos, state);
        }

        public NonNullList<ItemStack> getItems() {
            // Returns the list from m_7086_ as it is, so callers that change it change the chest's
            // stored items.
            return m_7086_();
        }
    }
}
