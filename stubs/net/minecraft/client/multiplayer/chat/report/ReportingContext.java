// Stand-in for Minecraft's ReportingContext: no draft reports here.
package net.minecraft.client.multiplayer.chat.report;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ReportingContext {
    public boolean m_253142_() { return false; }
    public void m_261157_(Minecraft minecraft, Screen screen, Runnable quitter, boolean quitToTitle) { quitter.run(); }
}
