package brasarel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class RandomChestItemsTest {
    static void press(Screen screen, String label) {
        AbstractWidget w = (AbstractWidget) screen.m_6702_().stream().filter(c -> c instanceof AbstractWidget a && a.m_6035_().getString().equals(label)).findFirst().orElseThrow();
        screen.m_6375_(w.m_252754_() + 1, w.m_252907_() + 1, 0);
    }

    @Test
    void editedOnTheSettingsScreenAndDrawnByTheNextChest() throws Exception { // J19
        IntegratedServer server = ModLoader.start(new HashMap<>(), "Dev");
        ServerLevel level = server.m_129783_();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_.m_150110_().f_35937_ = true;
        mc.m_91152_(new Display.UI.Screens.PokeOptions(null));
        press(mc.f_91080_, "Chest Items");
        Display.UI.Screens.RandomChestGuiScreen screen = (Display.UI.Screens.RandomChestGuiScreen) mc.f_91080_;
        assertEquals("64 brasarel:poke_lucky", screen.m_6262_().m_38853_(14).m_7993_().toString());
        for (int i = 0; i < 27; i++) screen.m_6262_().m_38853_(i).m_5852_(i == 5 ? new ItemStack(Items.f_42415_, 3) : ItemStack.f_41583_);
        screen.m_7933_(256, 0, 0);
        assertNull(mc.f_91080_);
        assertEquals("3 minecraft:diamond", Data.Server.World.getRandomeItems(level).m_8020_(5).toString());
        assertEquals(1, Data.Server.World.getRandomeItems(level).m_7927_().size());

        Data.Server.World.setPrePokemon(level, 0);
        Data.Server.World.setPreMob(level, 0);
        Data.Server.World.setPreRocket(level, 0);
        Data.Server.World.setPreChest(level, 101);
        Data.Server.World.setPreMonschest(level, 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, Objects.Blocks.blockrandmon.get().m_49966_(), 3);
        server.getPlayers().get(0).f_8941_.m_9280_(pos);
        ChestBlockEntity chest = (ChestBlockEntity) level.m_7702_(pos);
        for (int i = 0; i < 27; i++) assertTrue(i == 5 ? chest.m_8020_(i).m_41613_() <= 3 && (chest.m_8020_(i).m_41619_() || chest.m_8020_(i).m_41720_() == Items.f_42415_) : chest.m_8020_(i).m_41619_());
    }
}
