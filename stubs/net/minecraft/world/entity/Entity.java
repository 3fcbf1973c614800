// Stand-in for Minecraft's Entity; messages print as a line.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private final Level level;

    public Entity(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public Set<String> m_19880_() { return tags; }
    /**
     * There is no tag-count cap here; Minecraft refuses tags beyond 1024.
     */
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public boolean m_20137_(String tag) { return tags.remove(tag); }
    public Level m_9236_() { return level; }
    public void m_213846_(Component message) { System.out.println(message.getString()); }
}
