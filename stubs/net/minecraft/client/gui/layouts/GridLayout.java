// Stand-in for Minecraft's GridLayout: places its widgets in rows of cells and visits them.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;

public class GridLayout implements LayoutElement {
    private record Cell(LayoutElement child, int row, int column, int columns, LayoutSettings settings) {}
    private final List<Cell> cells = new ArrayList<>();
    private final LayoutSettings defaults = new LayoutSettings();
    private int x, y, width, height;
    public LayoutSettings m_264211_() { return defaults; }
    public LayoutSettings m_264626_() { return defaults.copy(); }
    public RowHelper m_264606_(int columns) { return new RowHelper(columns); }
    public void m_264036_() {
        int cw = 0, rh = 0;
        // One column width and one row height serve the whole grid here, taken from the largest
        // single-column child; Minecraft sizes each row and column on its own.
        for (Cell c : cells) { if (c.columns == 1) cw = Math.max(cw, c.child.m_5711_() + c.settings.left + c.settings.right); rh = Math.max(rh, c.child.m_93694_() + c.settings.top + c.settings.bottom); }
        width = height = 0;
        for (Cell c : cells) {
            c.child.m_252865_(x + c.column * cw + c.settings.left);
            c.child.m_253211_(y + c.row * rh + c.settings.top);
            width = Math.max(width, (c.column + c.columns) * cw); height = Math.max(height, (c.row + 1) * rh);
        }
    }
    public void m_264134_(Consumer<AbstractWidget> visitor) { cells.forEach(c -> { if (c.child instanceof AbstractWidget w) visitor.accept(w); }); }
    public void m_252865_(int x) { cells.forEach(c -> c.child.m_252865_(c.child.m_252754_() + x - this.x)); this.x = x; }
    public void m_253211_(int y) { cells.forEach(c -> c.child.m_253211_(c.child.m_252907_() + y - this.y)); this.y = y; }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public int m_5711_() { return width; }
    public int m_93694_() { return height; }
    public class RowHelper {
        private final int columns;
        private int index;
        RowHelper(int columns) { this.columns = columns; }
        public <T extends LayoutElement> T m_264276_(T child, int span, LayoutSettings settings) { cells.add(new Cell(child, index / columns, index % columns, span, settings)); index += span; return child; }
        public <T extends LayoutElement> T m_264108_(T child, int span) { return m_264276_(child, span, defaults); }
        public <T extends LayoutElement> T m_264139_(T child) { return m_264108_(child, 1); }
    }
}
