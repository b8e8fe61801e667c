// Stand-in for Pixelmon's RegistryValue: a registry entry looked up by name.
package com.pixelmonmod.api.registry;

import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import java.util.Optional;

public class RegistryValue<T> {
    private final Optional<T> value;
    private RegistryValue(Optional<T> value) { this.value = value; }
    public static <T> RegistryValue<T> of(Class<T> type, String name) { return new RegistryValue<>(PixelmonSpecies.getAll().stream().filter(s -> s.getName().equals(name)).findFirst().map(type::cast)); }
    public Optional<T> getValue() { return value; }
}
