// Stand-in for Minecraft's CompoundTag: named values; primitives are kept as Java values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    public byte m_7060_() { return 10; }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public void m_128359_(String key, String v) { tags.put(key, v); }
    public void m_128405_(String key, int v) { tags.put(key, v); }
    public void m_128344_(String key, byte v) { tags.put(key, v); }
    public void m_128379_(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
    public Tag m_128365_(String key, Tag v) { tags.put(key, v); return v; }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public void m_128350_(String key, float v) { tags.put(key, v); }
    public float m_128457_(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0; }
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public byte m_128445_(String key) { return tags.get(key) instanceof Number n ? n.byteValue() : 0; }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag(); }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.m_6426_() : v)); return c; }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    /**
     * Prints Java map form here, not Minecraft's SNBT text.
     */
    public String toString() { return tags.toString(); }
}
