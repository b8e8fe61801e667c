// Stand-in for Minecraft's BlockState: a block with property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    BlockState(Block block, List<Property<?>> props) { this.block = block; this.values = new HashMap<>(); props.forEach(p -> values.put(p, p.defaultValue())); }
    private BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public Block m_60734_() { return block; }
    public boolean m_60713_(Block b) { return block == b; }
    public boolean m_60795_() { return block == net.minecraft.world.level.block.Blocks.f_50016_; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> p) { if (!values.containsKey(p)) throw new IllegalArgumentException("No property " + p.m_61708_()); return (T) values.get(p); }
    /**
     * Takes any value and builds a new object, unlike Minecraft, which rejects values the property
     * lacks and returns a shared cached state.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) { m_61143_(p); Map<Property<?>, Comparable<?>> m = new HashMap<>(values); m.put(p, v); return new BlockState(block, m); }
    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
