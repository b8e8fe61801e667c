// Stand-in for Minecraft's LayoutSettings: the padding of a cell.
package net.minecraft.client.gui.layouts;

public class LayoutSettings {
    public int left, top, right, bottom;
    public LayoutSettings m_264129_(int left, int top, int right, int bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; return this; }
    public LayoutSettings m_264311_(int top) { this.top = top; return this; }
    public LayoutSettings copy() { return new LayoutSettings().m_264129_(left, top, right, bottom); }
}
