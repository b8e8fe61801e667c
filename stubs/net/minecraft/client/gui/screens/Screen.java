// Stand-in for Minecraft's Screen: renderables and children; clicks, keys and chars go to the focused child; Escape closes.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    protected final List<Renderable> f_169369_ = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    protected Screen(Component title) { f_96539_ = title; }
    public final void m_6575_(Minecraft minecraft, int width, int height) { f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height; f_169369_.clear(); children.clear(); focused = null; m_7856_(); }
    protected void m_7856_() {}
    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) { f_169369_.add(widget); children.add(widget); return widget; }
    public List<? extends GuiEventListener> m_6702_() { return children; }
    public Minecraft getMinecraft() { return f_96541_; }
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { for (Renderable r : f_169369_) r.m_88315_(graphics, mouseX, mouseY, partialTick); }
    /**
     * Draws nothing here; Minecraft fills the background behind the screen.
     */
    public void m_280273_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void m_86600_() {}
    public boolean m_7043_() { return true; }
    public boolean m_6913_() { return true; }
    public void m_7379_() { f_96541_.m_91152_(null); }
    public void m_7861_() {}
    public void m_7522_(GuiEventListener listener) { if (focused != null) focused.m_93692_(false); focused = listener; if (listener != null) listener.m_93692_(true); }
    public boolean m_6375_(double mouseX, double mouseY, int button) { for (GuiEventListener c : new ArrayList<>(children)) if (c.m_6375_(mouseX, mouseY, button)) { if (children.contains(c)) m_7522_(c); return true; } return false; }
    /**
     * Only Escape is handled before the focused child here; Minecraft also moves focus with Tab
     * and the arrow keys.
     */
    public boolean m_7933_(int key, int scan, int modifiers) { if (key == 256 && m_6913_()) { m_7379_(); return true; } return focused != null && focused.m_7933_(key, scan, modifiers); }
    public boolean m_5534_(char c, int modifiers) { return focused != null && focused.m_5534_(c, modifiers); }
    public void m_93692_(boolean focused) {}
    public boolean m_93696_() { return false; }
}
