// Stand-in for Minecraft's CreativeModeTab: keeps its icon, title and display items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public record ItemDisplayParameters() {}
    public interface Output { void m_246342_(ItemStack stack); default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); } }
    public interface DisplayItemsGenerator { void m_257865_(ItemDisplayParameters params, Output output); }
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;
    private CreativeModeTab(Supplier<ItemStack> icon, Component title, DisplayItemsGenerator generator) { this.icon = icon; this.title = title; this.generator = generator; }
    public static Builder builder() { return new Builder(); }
    /**
     * The generator runs on every call, unlike Minecraft, which returns items cached by an earlier
     * content build.
     */
    public List<ItemStack> m_261235_() { List<ItemStack> items = new ArrayList<>(); generator.m_257865_(new ItemDisplayParameters(), items::add); return items; }
    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private Component title = Component.m_237119_();
        private DisplayItemsGenerator generator = (p, o) -> {};
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(icon, title, generator); }
    }
}
