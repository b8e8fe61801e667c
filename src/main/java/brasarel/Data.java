/*
 * Keeps the mod's per-world lucky settings, bank balances and random-chest items in one
 * CompoundTag saved with the overworld, and holds separate client-side copies in plain static
 * fields. Server code goes through static accessors that look the saved data up on every call,
 * write straight into the live tag and mark it dirty, so the next world save stores the change.
 * The client classes have no link to the server data and change only when their fields or setters
 * are written.
 */
package brasarel;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.level.saveddata.SavedData;

public class Data {
    public static class Server {
        // One set per world save, kept on the overworld's data storage whichever level is passed.
        public static class World extends SavedData {
            private final CompoundTag tag;

            /**
             * The empty-world supplier and the load path both wrap a tag directly, so a loaded tag
             * becomes the live store with no key checks.
             */
            private World(CompoundTag tag) { this.tag = tag; }
            /**
             * Gets or creates the entry named brasarel on the overworld's storage, so calls made
             * with any dimension's level share one instance; creation passes a fresh empty tag and
             * loading passes the stored one.
             */
            static World get(ServerLevel level) { return level.m_7654_().m_129783_().m_8895_().m_164861_(new SavedData.Factory<>(() -> new World(new CompoundTag()), World::new, null), "brasarel"); }
            /**
             * Saving ignores the given compound and returns a copy of the live tag, so the written
             * data is detached from later edits.
             */
            public CompoundTag m_7176_(CompoundTag compound) { return tag.m_6426_(); }
            /**
             * A missing key reads as 0.
             */
            static int getInt(ServerLevel level, String key) { return get(level).tag.m_128451_(key); }
            /**
             * Every setter marks the data dirty after writing; without that the change is not
             * included in the next save.
             */
            static void setInt(ServerLevel level, String key, int value) { World world = get(level); world.tag.m_128405_(key, value); world.m_77762_(); }

            /**
             * An unset flag reads as false.
             */
            public static boolean getFirst(ServerLevel level) { return get(level).tag.m_128471_("first"); }
            public static void setFirst(ServerLevel level, boolean first) { World world = get(level); world.tag.m_128379_("first", first); world.m_77762_(); }
            public static int getPrePokemon(ServerLevel level) { return getInt(level, "pre_pokemon"); }
            public static void setPrePokemon(ServerLevel level, int value) { setInt(level, "pre_pokemon", value); }
            public static int getPreMob(ServerLevel level) { return getInt(level, "pre_mob"); }
            public static void setPreMob(ServerLevel level, int value) { setInt(level, "pre_mob", value); }
            public static int getPreRocket(ServerLevel level) { return getInt(level, "pre_rocket"); }
            public static void setPreRocket(ServerLevel level, int value) { setInt(level, "pre_rocket", value); }
            public static int getPreChest(ServerLevel level) { return getInt(level, "pre_chest"); }
            public static void setPreChest(ServerLevel level, int value) { setInt(level, "pre_chest", value); }
            public static int getPreLegend(ServerLevel level) { return getInt(level, "pre_legend"); }
            public static void setPreLegend(ServerLevel level, int value) { setInt(level, "pre_legend", value); }
            public static int getPreBeast(ServerLevel level) { return getInt(level, "pre_beast"); }
            public static void setPreBeast(ServerLevel level, int value) { setInt(level, "pre_beast", value); }
            public static int getPreMonschest(ServerLevel level) { return getInt(level, "pre_monschest"); }
            public static void setPreMonschest(ServerLevel level, int value) { setInt(level, "pre_monschest", value); }

            public static PlayerEnderChestContainer getRandomItems(ServerLevel level) {
                PlayerEnderChestContainer items = new PlayerEnderChestContainer();
                // A fresh container is filled from the stored list on each call, so edits to the
                // returned container change nothing until passed back through setRandomItems; a
                // missing list gives an empty container.
                items.m_7797_(get(level).tag.m_128437_("items", 10));
                return items;
            }
            /**
             * Stores the given list object itself as the items entry.
             */
            public static void setRandomItems(ServerLevel level, ListTag items) { World world = get(level); world.tag.m_128365_("items", items); world.m_77762_(); }
        }

        public static class Player {
            // Each player's bank balance, by UUID, in the world's saved data.
            public static class Bank {
                /**
                 * A player with no entry, or a world with no bank compound yet, reads 0; entries
                 * are keyed by the UUID in string form.
                 */
                public static int getBank(ServerPlayer player) { return World.get(player.m_284548_()).tag.m_128469_("bank").m_128451_(player.m_20149_()); }
                public static void setBank(ServerPlayer player, int money) {
                    World world = World.get(player.m_284548_());
                    CompoundTag bank = world.tag.m_128469_("bank");
                    bank.m_128405_(player.m_20149_(), money);
                    // Putting the compound back matters when no bank entry existed yet, because
                    // the read then returned a new tag that the store does not hold.
                    world.tag.m_128365_("bank", bank);
                    world.m_77762_();
                }
            }
        }
    }

    // The client's copies, filled by Network.Client.
    public static class Client {
        public static class World {
            public static int pre_pokemon, pre_mob, pre_rocket, pre_chest, pre_legend, pre_beast, pre_monschest;
        }

        public static class Player {
            /**
             * Static, so there is one value per client run, 0 until set.
             */
            private static int wallet, bank;

            public static int getWallet() { return wallet; }
            public static void setWallet(int money) { wallet = money; }
            public static int getBank() { return bank; }
            public static void setBank(int money) { bank = money; }
        }
    }
}
