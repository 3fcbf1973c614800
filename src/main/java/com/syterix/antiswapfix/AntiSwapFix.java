/*
 * Mod entry point that registers AntiSwapConfig.SPEC as a server config and subscribes itself to
 * the Forge event bus. Through that bus it hands the command dispatcher to AntiSwapCommands and,
 * on logout, removes the player's stored tick-start item from AntiSwapHandler.
 */
package com.syterix.antiswapfix;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(AntiSwapFix.MODID)
public class AntiSwapFix {
    public static final String MODID = "antiswapfix";

    public AntiSwapFix() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, AntiSwapConfig.SPEC);
        // Registers this instance on the Forge bus so that onRegisterCommands and onPlayerLoggedOut are called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        AntiSwapCommands.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Without this removal, the snapshot keyed by the player's UUID would stay in the
        // handler's map after they leave.
        AntiSwapHandler.clear(event.getEntity().m_20148_());
    }
}
