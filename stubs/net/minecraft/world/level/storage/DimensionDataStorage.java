// Stand-in for Minecraft's DimensionDataStorage: saved data by name, kept in the world save's files (a map of tags).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Keeps files as an in-memory map of tags with no data fixing; Minecraft's reads and writes files
 * on disk.
 */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> files;
    public DimensionDataStorage(Map<String, CompoundTag> files) { this.files = files; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> files.containsKey(n) ? factory.deserializer().apply(files.get(n).m_128469_("data")) : factory.constructor().get());
    }
    public void m_78151_() {
        cache.forEach((name, data) -> { if (data.m_77764_()) { CompoundTag file = new CompoundTag(); file.m_128365_("data", data.m_7176_(new CompoundTag())); files.put(name, file); data.m_77760_(false); } });
    }
}
