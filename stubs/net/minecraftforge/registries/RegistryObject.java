// Stand-in for Forge's RegistryObject: a registered value, present once registration has fired.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> value;
    public RegistryObject(ResourceLocation id, Supplier<? extends T> value) { this.id = id; this.value = value; }
    public T get() { T v = value.get(); if (v == null) throw new NullPointerException("Registry Object not present: " + id); return v; }
}
