// Stand-in for Forge's IForgeRegistry: ids to values, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    public final String name;
    public IForgeRegistry(String name) { this.name = name; }
    /**
     * Overwrites an existing id, unlike Forge, which rejects registering one name twice.
     */
    public <T extends V> T register(ResourceLocation id, T value) { entries.put(id, value); return value; }
    public V getValue(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(V value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    public java.util.Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
