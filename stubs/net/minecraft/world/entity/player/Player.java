// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public ItemStack mainHand = ItemStack.f_41583_;

    public Player(Level level) { super(level); }
    public ItemStack m_21205_() { return mainHand; }
    /**
     * Empty, unlike Minecraft's player tick.
     */
    public void m_8119_() { }
    public void m_5706_(Entity target) { System.out.println("The target was hit"); }
}
