/*
 * Checks the server-side behaviour of the mod's blocks and entities on a fresh world per test:
 * what breaking each lucky block produces, the monster box, and the Monster, Musashi and Kojiro
 * entities. The lucky draws are steered through the seven Data settings, with 101 forcing a branch
 * and 0 ruling it out, so each outcome can be checked every run. Helpers place and break a block
 * at POS as the player, require exactly one entity in the level, and spawn entities into it.
 * Entity state is compared across a save and load round trip.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.*;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.PlayerPartyStorage;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorldJobsTest {
    static final BlockPos POS = new BlockPos(3, 64, -2);
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        level = ModLoader.start(new HashMap<>(), "Dev").m_129783_();
        player = level.m_7654_().getPlayers().get(0);
    }

    /** Steers Process.normally: pokemon, mob, rocket, chest, legend, beast, monster chest. */
    void settings(int... s) {
        Data.Server.World.setPrePokemon(level, s[0]); Data.Server.World.setPreMob(level, s[1]); Data.Server.World.setPreRocket(level, s[2]); Data.Server.World.setPreChest(level, s[3]);
        Data.Server.World.setPreLegend(level, s[4]); Data.Server.World.setPreBeast(level, s[5]); Data.Server.World.setPreMonschest(level, s[6]);
    }

    /** A player breaks the block placed at POS; returns what the level holds there afterwards. */
    Block breakAt(Block block) {
        // Clearing first lets only() count just what this break spawns.
        level.entities.clear();
        level.m_7731_(POS, block.m_49966_(), 3);
        // The break must succeed; the return value is the block the break left at POS.
        assertTrue(player.f_8941_.m_9280_(POS));
        return level.m_8055_(POS).m_60734_();
    }

    <T> T only(Class<T> kind) {
        // The entity list is printed if the count is wrong.
        assertEquals(1, level.entities.size(), level.entities::toString);
        return assertInstanceOf(kind, level.entities.get(0));
    }

    /**
     * Positions are compared exactly, so a block centre such as 3.5, 64, -1.5 must match bit for
     * bit.
     */
    static void assertAt(Entity e, double x, double y, double z) { assertEquals(List.of(x, y, z), List.of(e.m_20185_(), e.m_20186_(), e.m_20189_())); }

    <T extends Entity> T spawn(net.minecraftforge.registries.RegistryObject<? extends net.minecraft.world.entity.EntityType<T>> type) {
        T e = type.get().m_20615_(level);
        level.m_7967_(e);
        return e;
    }

    @Test
    void pokeLuckyBlockDrawsEachBranch() {
        Block lucky = Objects.Blocks.blockrandmon.get();
        // With pokemon and legend both forced, the block is replaced by the legendary lucky block
        // instead of spawning anything.
        settings(101, 0, 0, 0, 101, 0, 0);
        assertSame(Objects.Blocks.legendrand.get(), breakAt(lucky));
        settings(101, 0, 0, 0, 0, 101, 0);
        assertSame(Objects.Blocks.beastrand.get(), breakAt(lucky));
        settings(101, 0, 0, 0, 0, 0, 0);
        // With neither legend nor beast, a Pokemon spawns at the block centre, POS plus 0.5 on x
        // and z, and never despawns.
        assertSame(Blocks.f_50016_, breakAt(lucky));
        PixelmonEntity pixelmon = only(PixelmonEntity.class);
        assertFalse(pixelmon.canDespawn);
        assertAt(pixelmon, 3.5, 64, -1.5);

        settings(0, 101, 0, 0, 0, 0, 0);
        breakAt(lucky);
        Entity mob = only(Mob.class);
        // The mob branch spawns a single mob that is neither a Pokemon nor one of the mod's
        // characters.
        assertFalse(mob instanceof PixelmonEntity || mob instanceof Characters.Musashi || mob instanceof Characters.Kojiro || mob instanceof Characters.Monster);
        assertAt(mob, 3.5, 64, -1.5);

        settings(0, 0, 101, 0, 0, 0, 0);
        breakAt(lucky);
        // The rocket branch spawns Musashi at POS itself and Kojiro one block further on both x
        // and z.
        assertEquals(2, level.entities.size());
        assertAt(assertInstanceOf(Characters.Musashi.class, level.entities.get(0)), 3, 64, -2);
        assertAt(assertInstanceOf(Characters.Kojiro.class, level.entities.get(1)), 4, 64, -1);

        settings(0, 0, 0, 101, 0, 0, 0);
        // The chest branch turns the block into a chest holding, slot by slot, the configured item
        // with at most its configured count.
        assertSame(Blocks.f_50087_, breakAt(lucky));
        ChestBlockEntity chest = assertInstanceOf(ChestBlockEntity.class, level.m_7702_(POS));
        PlayerEnderChestContainer configured = Data.Server.World.getRandomItems(level);
        int total = 0, most = 0;
        for (int i = 0; i < chest.m_6643_(); i++) {
            ItemStack got = chest.m_8020_(i), want = configured.m_8020_(i);
            total += got.m_41613_();
            most += want.m_41613_();
            if (!got.m_41619_()) assertSame(want.m_41720_(), got.m_41720_());
            assertTrue(got.m_41613_() <= want.m_41613_(), () -> got + " over " + want);
        }
        // With the 15 default stacks, a total of 0 or the full configured sum would fail this
        // check.
        assertTrue(total > 0 && total < most, total + " of " + most); // each slot draws a count
        assertTrue(level.entities.isEmpty());

        // Monster chest forced on top of chest places the monster box instead, with its own block
        // entity.
        settings(0, 0, 0, 101, 0, 0, 101);
        assertSame(Objects.Blocks.monsterbox.get(), breakAt(lucky));
        assertInstanceOf(Objects.TileMonsterBlock.class, level.m_7702_(POS));
    }

    @Test
    void pokeLuckyBlockDoesNothingOnTheClient() {
        settings(101, 0, 0, 0, 101, 0, 0);
        level.entities.clear();
        level.m_7731_(POS, Objects.Blocks.blockrandmon.get().m_49966_(), 3);
        Level client = Minecraft.m_91087_().f_91073_;
        BlockState state = client.m_8055_(POS);
        // Breaking through the client level returns true but leaves no entity in either level.
        assertTrue(state.m_60734_().onDestroyedByPlayer(state, client, POS, Minecraft.m_91087_().f_91074_, true, client.m_6425_(POS)));
        assertTrue(level.m_8055_(POS).m_60795_());
        assertTrue(level.entities.isEmpty() && client.entities.isEmpty());
    }

    @Test
    void legendaryAndUltraBeastBlocks() {
        breakAt(Objects.Blocks.legendrand.get());
        PixelmonEntity legend = only(PixelmonEntity.class);
        assertTrue(legend.getPokemon().getSpecies().isLegendary());
        assertFalse(legend.canDespawn);
        assertAt(legend, 3.5, 64, -1.5);
        breakAt(Objects.Blocks.beastrand.get());
        PixelmonEntity beast = only(PixelmonEntity.class);
        assertTrue(beast.getPokemon().getSpecies().isUltraBeast());
        assertFalse(beast.canDespawn);
        assertAt(beast, 3.5, 64, -1.5);
    }

    @Test
    void openingAMonsterBoxReleasesABigMonster() {
        level.entities.clear();
        level.m_7731_(POS, Objects.Blocks.monsterbox.get().m_49966_(), 3);
        BlockState state = level.m_8055_(POS);
        state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null);
        // Opening removes the box and releases one size-4 monster whose 16 health is size times
        // size, at the block centre.
        assertTrue(level.m_8055_(POS).m_60795_());
        Characters.Monster monster = only(Characters.Monster.class);
        assertEquals(4, monster.getSize());
        assertEquals(16F, monster.m_21223_());
        assertAt(monster, 3.5, 64, -1.5);

        // What the box holds spills out with it; a mere change of its state releases nothing.
        level.entities.clear();
        // The box is placed again, with a stack of four diamonds in slot 2.
        level.m_7731_(POS, state, 3);
        ((ChestBlockEntity) level.m_7702_(POS)).m_6836_(2, new ItemStack(Items.f_42415_, 4));
        // Removal with an identical new state spills nothing.
        state.m_60734_().m_6810_(state, level, POS, state, false);
        assertTrue(level.entities.isEmpty());
        state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null);
        // Opening it then removes the block entity and drops the four diamonds beside the new
        // monster, two entities in all.
        assertNull(level.m_7702_(POS));
        assertEquals(List.of("4 minecraft:diamond"), level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().toString()).toList());
        assertEquals(2, level.entities.size());
    }

    @Test
    void monsterSpawnsSizedAndKeepsItsNbt() {
        Set<Integer> sizes = new HashSet<>();
        // Sixty natural spawns are used to see every size; each has max health equal to size
        // squared and starts at full health.
        for (int n = 0; n < 60; n++) {
            Characters.Monster m = Characters.monster.get().m_20615_(level);
            m.m_6518_(level, new DifficultyInstance(0.5F), MobSpawnType.NATURAL, null, null);
            sizes.add(m.getSize());
            assertEquals(m.getSize() * m.getSize(), m.m_21233_());
            assertEquals(m.m_21233_(), m.m_21223_());
        }
        // Only sizes 1, 2 and 4 occur.
        assertEquals(Set.of(1, 2, 4), sizes);

        Characters.Monster m = spawn(Characters.monster);
        // Size 2, on the ground and ticked once, with seven diamonds in slot 5, so the saved tag
        // carries size, inventory and ground state.
        m.setSize(2, true);
        m.m_6853_(true);
        m.m_8119_();
        m.m_6836_(5, new ItemStack(Items.f_42415_, 7));
        CompoundTag tag = new CompoundTag();
        m.m_7380_(tag);
        Characters.Monster copy = Characters.monster.get().m_20615_(level);
        copy.m_7378_(tag);
        assertEquals(2, copy.getSize());
        assertEquals("7 minecraft:diamond", copy.m_8020_(5).toString());
        CompoundTag again = new CompoundTag();
        copy.m_7380_(again);
        // Saving the loaded copy gives an equal tag, so the round trip neither drops nor alters
        // any field.
        assertEquals(tag, again);
        assertTrue(again.m_128471_("wasOnGround"));
    }

    @Test
    void monsterHurtsByTouchAndHopsAtItsTarget() {
        Characters.Monster m = spawn(Characters.monster);
        m.setSize(2, true);
        // Placed on the player, a size-2 monster does 2 damage by touch; a size-1 one does none.
        m.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        float health = player.m_21223_();
        m.m_6123_(player);
        assertEquals(health - 2, player.m_21223_());
        m.setSize(1, true);
        m.m_6123_(player);
        assertEquals(health - 2, player.m_21223_());

        m.setSize(4, true);
        // Size 4, five blocks west of the player, at yaw 0, on the ground and targeting the
        // player: one tick gives an upward speed of 0.42.
        m.m_6034_(player.m_20185_() - 5, player.m_20186_(), player.m_20189_());
        m.m_146922_(0);
        m.m_6853_(true);
        m.m_6710_(player);
        m.m_8119_();
        assertEquals(0.42, m.m_20184_().f_82480_, 1e-6);
        for (int i = 0; i < 10; i++) m.m_8119_();
        // After ten more ticks it faces yaw -90, toward positive x where the player stands.
        assertEquals(-90F, m.m_146908_(), 1e-3);
    }

    @Test
    void musashiStealsAStackAndDropsItOnDeath() {
        // Each of the 41 slots holds a different count, i + 1, so the emptied slot's count
        // identifies the stolen stack.
        for (int i = 0; i < 41; i++) player.m_150109_().m_6836_(i, new ItemStack(Items.f_42415_, i + 1));
        Characters.Musashi musashi = spawn(Characters.musashi);
        musashi.m_7327_(player);
        List<Integer> emptied = new java.util.ArrayList<>();
        for (int i = 0; i < 41; i++) if (player.m_150109_().m_8020_(i).m_41619_()) emptied.add(i + 1);
        // One attack empties exactly one slot.
        assertEquals(1, emptied.size());

        CompoundTag tag = new CompoundTag();
        musashi.m_7380_(tag);
        Characters.Musashi copy = spawn(Characters.musashi);
        copy.m_7378_(tag);
        CompoundTag again = new CompoundTag();
        copy.m_7380_(again);
        // The stolen stack survives a save and load unchanged.
        assertEquals(tag, again);

        level.entities.clear();
        level.m_7967_(copy);
        // 100 damage from the player kills it, and its only drop is the stack it took.
        copy.m_6469_(player.m_269291_().m_269075_(player), 100);
        assertFalse(copy.m_6084_());
        ItemEntity drop = only(ItemEntity.class);
        assertEquals(emptied.get(0) + " minecraft:diamond", drop.m_32055_().toString());
    }

    @Test
    void kojiroStealsAPokemonAndReturnsItOnDeath() {
        PlayerPartyStorage party = StorageProxy.getPartyNow(player);
        // Fills all six party slots with the first six species.
        for (int i = 0; i < 6; i++) party.set(i, PokemonFactory.create(PixelmonSpecies.getAll().get(i)));
        Characters.Kojiro kojiro = spawn(Characters.kojiro);
        kojiro.m_7327_(player);
        Pokemon stolen = kojiro.getStore()[0];
        assertNotNull(stolen);
        long empty = java.util.stream.IntStream.range(0, 6).filter(i -> party.get(i) == null).count();
        assertEquals(1, empty);
        // One slot is emptied, and it is not slot 0.
        assertNotNull(party.get(0));

        CompoundTag tag = new CompoundTag();
        kojiro.m_7380_(tag);
        Characters.Kojiro copy = spawn(Characters.kojiro);
        copy.m_7378_(tag);
        assertEquals(stolen.getSpecies(), copy.getStore()[0].getSpecies());
        // The loaded copy keeps the stolen Pokemon's species and its owner's UUID, and its second
        // store slot is empty.
        assertEquals(player.m_20148_(), copy.getStore()[0].getOwnerPlayerUUID());
        assertNull(copy.getStore()[1]);

        level.entities.clear();
        level.m_7967_(copy);
        copy.m_6034_(1, 64, 1);
        // Killing it at 1, 64, 1 refills the party with the stolen species and also releases a
        // Pokemon of that species at the copy's position.
        copy.m_6469_(player.m_269291_().m_269075_(player), 100);
        assertTrue(java.util.stream.IntStream.range(0, 6).allMatch(i -> party.get(i) != null));
        assertTrue(java.util.stream.IntStream.range(0, 6).anyMatch(i -> party.get(i).getSpecies().equals(stolen.getSpecies())));
        PixelmonEntity back = only(PixelmonEntity.class);
        assertEquals(stolen.getSpecies(), back.getPokemon().getSpecies());
        assertAt(back, 1, 64, 1);

        // The stolen one is back, so the owner's party is full when the first Kojiro dies: his is lost.
        level.entities.clear();
        level.m_7967_(kojiro);
        kojiro.m_6469_(player.m_269291_().m_269075_(player), 100);
        assertNull(kojiro.getStore()[0]);
        assertTrue(level.entities.isEmpty());
    }
}
