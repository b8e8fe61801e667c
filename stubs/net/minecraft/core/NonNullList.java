// Stand-in for Minecraft's NonNullList: a fixed-size list filled with a default.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
    private final E fill;
    /**
     * Unlike Minecraft's fixed-size list, this one can still grow with add.
     */
    private NonNullList(int size, E fill) { super(Collections.nCopies(size, fill)); this.fill = fill; }
    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(size, fill); }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(0, null); }
    public void clear() { if (fill == null) super.clear(); else Collections.fill(this, fill); }
}
