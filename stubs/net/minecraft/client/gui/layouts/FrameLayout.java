// Stand-in for Minecraft's FrameLayout.
package net.minecraft.client.gui.layouts;

public class FrameLayout {
    public static void m_264460_(LayoutElement element, int x, int y, int width, int height, float alignX, float alignY) {
        element.m_252865_(x + (int) ((width - element.m_5711_()) * alignX));
        element.m_253211_(y + (int) ((height - element.m_93694_()) * alignY));
    }
}
