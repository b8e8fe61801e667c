// Stand-in for Minecraft's FriendlyByteBuf: written values are read back in order (tags as copies).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    /**
     * Stores objects, not bytes; reading a different type than was written throws
     * ClassCastException here.
     */
    private final Deque<Object> values = new ArrayDeque<>();
    public FriendlyByteBuf writeInt(int v) { values.add(v); return this; }
    public int readInt() { return (Integer) values.remove(); }
    public FriendlyByteBuf m_130079_(CompoundTag tag) { values.add(tag.m_6426_()); return this; }
    public CompoundTag m_130260_() { return (CompoundTag) values.remove(); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { values.add(pos); return this; }
    public BlockPos m_130135_() { return (BlockPos) values.remove(); }
    public FriendlyByteBuf m_130070_(String s) { values.add(s); return this; }
    public String m_130136_(int maxLength) { String s = (String) values.remove(); if (s.length() > maxLength) throw new IllegalStateException("String too long: " + s.length()); return s; }
}
