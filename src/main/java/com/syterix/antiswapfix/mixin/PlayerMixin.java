/*
 * Hooks Player so that the head of each tick stores a snapshot of the main-hand item through
 * AntiSwapHandler, and the head of attack compares the item held now with that snapshot. When
 * ENABLED is on and the two differ, the attack is cancelled, so a hit cannot use an item swapped
 * in after the tick began. If no snapshot exists yet, the handler returns its default empty stack
 * and the comparison runs against that.
 */
package com.syterix.antiswapfix.mixin;

import com.syterix.antiswapfix.AntiSwapConfig;
import com.syterix.antiswapfix.AntiSwapHandler;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // The cast through Object is the usual mixin idiom, since this class is not a Player
        // subtype at compile time.
        AntiSwapHandler.onTickStart((Player)(Object)this);
    }

    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    private void onAttack(Entity target, CallbackInfo ci) {
        // Lógica exclusiva de Servidor (incluyendo SP)
        Player player = (Player) (Object) this;
        // This uses the same level flag as onTickStart, so the check runs only on the side where
        // snapshots are taken.
        if (player.m_9236_().f_46443_ || !AntiSwapConfig.ENABLED.get()) return;

        ItemStack tickStartItem = AntiSwapHandler.getTickStartItem(player);
        ItemStack heldItem = player.m_21205_();

        // Example: a tick starts with a sword in hand, the player swaps to an axe and then
        // attacks; the m_41728_ comparison of sword against axe fails and the attack is cancelled.
        if (!ItemStack.m_41728_(tickStartItem, heldItem)) {
            
            if (AntiSwapConfig.DEBUG_MODE.get()) {
                // Messages need both the global DEBUG_MODE and this per-player tag, so only
                // players who enabled debug themselves see them.
                if (player.m_19880_().contains("antiswap_debug")) {
                    MutableComponent message = Component.m_237115_("antiswapfix.debug.attack_cancelled").m_130940_(ChatFormatting.RED);
                    // The message is assembled as the translated text, then the start item name, "
                    // -> ", and the held item name.
                    message.m_7220_(Component.m_237113_(" " + tickStartItem.m_41786_().getString()).m_130940_(ChatFormatting.GRAY));
                    message.m_7220_(Component.m_237113_(" -> ").m_130940_(ChatFormatting.WHITE));
                    message.m_7220_(Component.m_237113_(heldItem.m_41786_().getString()).m_130940_(ChatFormatting.GOLD));
                    player.m_213846_(message);
                }
            }
            // Cancelling at HEAD skips the whole attack method body.
            ci.cancel();
        }
    }
}
