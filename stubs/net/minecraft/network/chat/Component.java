// Stand-in for Minecraft's Component; LANG holds the language file.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
    /**
     * Minecraft has no such map; translations here are read from it.
     */
    Map<String, String> LANG = new HashMap<>();

    String getString();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Object[0], new ArrayList<>()); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args, new ArrayList<>()); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new ArrayList<>()); }
}
