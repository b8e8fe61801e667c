// Stand-in for Minecraft's MutableComponent: text that can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final StringBuilder text;
    public MutableComponent(String text) { this.text = new StringBuilder(text); }
    public MutableComponent m_130946_(String s) { text.append(s); return this; }
    /**
     * Flattens c to text; Minecraft keeps its style.
     */
    public MutableComponent m_7220_(Component c) { text.append(c.getString()); return this; }
    public String getString() { return text.toString(); }
    public String toString() { return getString(); }
}
