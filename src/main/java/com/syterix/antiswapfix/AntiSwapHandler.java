package com.syterix.antiswapfix;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Gestiona la lógica del frame-lock.
 */
public class AntiSwapHandler {

    /**
     * Holds one snapshot per player UUID, replaced every tick. A concurrent map is used so access
     * from different threads does not need extra locking.
     */
    private static final Map<UUID, ItemStack> TICK_START_ITEM = new ConcurrentHashMap<>();

    /**
     * Captura la fotografía del ítem de mano al INICIO del tick.
     */
    public static void onTickStart(Player player) {
        // Solo en el lado servidor
        if (player != null && !player.m_9236_().f_46443_) {
            ItemStack current = player.m_21205_();
            // Stores a copy so that later changes to the held stack do not alter the snapshot. An
            // empty hand is stored as the shared empty stack.
            TICK_START_ITEM.put(player.m_20148_(), current.m_41619_() ? ItemStack.f_41583_ : current.m_41777_());
        }
    }

    /**
     * Recupera el ítem capturado al inicio del tick actual.
     */
    public static ItemStack getTickStartItem(Player player) {
        if (player == null) return ItemStack.f_41583_;
        // A player with no snapshot yet gets the empty stack, so holding any item will count as a
        // change.
        return TICK_START_ITEM.getOrDefault(player.m_20148_(), ItemStack.f_41583_);
    }
    
    /**
     * Limpia datos de un jugador.
     */
    public static void clear(UUID uuid) {
        // Without this call, an entry stays in the map after the player is gone.
        TICK_START_ITEM.remove(uuid);
    }
}
