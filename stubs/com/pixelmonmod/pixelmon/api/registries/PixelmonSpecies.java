// Stand-in for Pixelmon's PixelmonSpecies: a small table of species.
package com.pixelmonmod.pixelmon.api.registries;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import java.util.List;
import java.util.Random;

public class PixelmonSpecies {
    private static final Random RANDOM = new Random();
    /**
     * Only ten species exist here, unlike Pixelmon's full species registry.
     */
    private static final List<Species> ALL = List.of(new Species("Bulbasaur", false, false), new Species("Charmander", false, false), new Species("Squirtle", false, false), new Species("Pikachu", false, false),
            new Species("Mewtwo", true, false), new Species("Lugia", true, false), new Species("Rayquaza", true, false), new Species("Nihilego", false, true), new Species("Buzzwole", false, true), new Species("Kartana", false, true));
    public static List<Species> getAll() { return ALL; }
    private static Species pick(List<Species> from) { return from.get(RANDOM.nextInt(from.size())); }
    public static Species getRandomSpecies() { return pick(ALL.stream().filter(s -> !s.isLegendary() && !s.isUltraBeast()).toList()); }
    public static Species getRandomLegendary() { return pick(ALL.stream().filter(Species::isLegendary).toList()); }
    public static Species getRandomUltraBeast() { return pick(ALL.stream().filter(Species::isUltraBeast).toList()); }
}
