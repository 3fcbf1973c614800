// Stand-in for Minecraft's MutableComponent: a literal (no args) or a translation, then
// siblings. Colours are not shown.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public record MutableComponent(String text, Object[] args, List<Component> siblings) implements Component {
    public MutableComponent m_130940_(ChatFormatting colour) { return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public String toString() { return getString(); }

    public String getString() {
        String out = args == null ? text : String.format(LANG.getOrDefault(text, text), args);
        for (Component sibling : siblings) out += sibling.getString();
        return out;
    }
}
