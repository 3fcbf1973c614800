// Stand-in for Minecraft's ItemStack: one item, no tags.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/**
 * Holds no count or tags, unlike Minecraft's ItemStack.
 */
public record ItemStack(String item) {
    public static final ItemStack f_41583_ = new ItemStack("air");

    public boolean m_41619_() { return item.equals("air"); }
    public ItemStack m_41777_() { return new ItemStack(item); }
    public Component m_41786_() { return Component.m_237113_(item); }
    public static boolean m_41728_(ItemStack a, ItemStack b) { return a.equals(b); }
}
