// Stand-in for Minecraft's client: its player, level, options, mouse and screen; setScreen posts Forge's ScreenEvent.Opening.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.chat.report.ReportingContext;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public IntegratedServer server;
    public final Options f_91066_ = new Options();
    public final MouseHandler f_91067_ = new MouseHandler();
    public final Font f_91062_ = new Font();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ReportingContext reportingContext = new ReportingContext();
    /**
     * The screen size is fixed at 427 by 240 here, while Minecraft takes it from the GUI-scaled
     * window.
     */
    public final int width = 427, height = 240;
    public static Minecraft m_91087_() { return INSTANCE; }
    public void m_91152_(Screen screen) {
        if (screen != null) { ScreenEvent.Opening event = new ScreenEvent.Opening(screen); if (MinecraftForge.EVENT_BUS.post(event)) return; screen = event.getNewScreen(); }
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, width, height);
    }
    public void m_91358_(boolean pauseOnly) { m_91152_(new PauseScreen(!pauseOnly)); }
    public IntegratedServer m_91092_() { return server; }
    public boolean m_91091_() { return server != null; }
    public boolean m_91090_() { return server != null; }
    public ServerData m_91089_() { return null; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public ReportingContext m_239211_() { return reportingContext; }
    public void m_91320_(Screen screen) { f_91073_ = null; m_91152_(screen); }
    public void m_293444_() { f_91073_ = null; }
}
