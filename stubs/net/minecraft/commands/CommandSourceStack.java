// Stand-in for Minecraft's CommandSourceStack; feedback prints as a line.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(int permissionLevel, Entity m_81373_) {
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    /**
     * broadcast is ignored; Minecraft also informs operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().getString()); }
}
