/*
 * Builds the /antiswap command tree with two subcommands, toggle and debug, each taking one
 * boolean argument named "value". Toggle writes the value into the ENABLED config entry. Debug
 * writes DEBUG_MODE and also adds or removes the "antiswap_debug" tag on the sender when the
 * sender is a Player. Both send a translated feedback line whose inner word comes from a key built
 * from the boolean, so "antiswapfix.common.true" or "antiswapfix.common.false". PlayerMixin reads
 * both config entries on every attack, so changes made here apply from the next attack on.
 */
package com.syterix.antiswapfix;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AntiSwapCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The requires predicate sits on the root literal, so it gates both subcommands: a source
        // that fails it can reach neither toggle nor debug.
        dispatcher.register(
                Commands.m_82127_("antiswap")
                        .requires(source -> source.m_6761_(2)) // Requiere OP nivel 2
                        
                        // /antiswap toggle <true|false>
                        .then(Commands.m_82127_("toggle")
                                .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // The name passed to getBool must match the name given
                                            // to the argument node just above, or the lookup fails
                                            // at run time.
                                            boolean val = BoolArgumentType.getBool(ctx, "value");
                                            AntiSwapConfig.ENABLED.set(val);
                                            
                                            // The feedback is built by a supplier; the true/false
                                            // word is coloured green when enabling and red when
                                            // disabling.
                                            ctx.getSource().m_288197_(() -> 
                                                Component.m_237110_("antiswapfix.command.toggle.feedback", 
                                                    Component.m_237115_("antiswapfix.common." + val)
                                                        .m_130940_(val ? ChatFormatting.GREEN : ChatFormatting.RED)
                                                ), true);
                                            // Returning 1 reports one success to Brigadier.
                                            return 1;
                                        })
                                )
                        )
                        
                        // /antiswap debug <true|false>
                        .then(Commands.m_82127_("debug")
                                .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            boolean val = BoolArgumentType.getBool(ctx, "value");
                                            // DEBUG_MODE is global, but PlayerMixin only prints
                                            // debug messages to players who also carry the tag set
                                            // below, so both are needed.
                                            AntiSwapConfig.DEBUG_MODE.set(val);
                                            
                                            // Solo si es una Entidad jugador para dar el tag
                                            Entity entity = ctx.getSource().m_81373_();
                                            // Sources whose entity is not a Player, including a
                                            // null entity, only flip the global flag and get no
                                            // tag.
                                            if (entity instanceof Player player) {
                                                if (val) {
                                                    // This tag string must match the one PlayerMixin
                                                    // checks with contains.
                                                    player.m_20049_("antiswap_debug");
                                                } else {
                                                    player.m_20137_("antiswap_debug");
                                                }
                                            }
                                            
                                            // Same feedback pattern as toggle, except an enabled
                                            // value is shown in yellow.
                                            ctx.getSource().m_288197_(() -> 
                                                Component.m_237110_("antiswapfix.command.debug.feedback", 
                                                    Component.m_237115_("antiswapfix.common." + val)
                                                        .m_130940_(val ? ChatFormatting.YELLOW : ChatFormatting.RED)
                                                ), true);
                                            return 1;
                                        })
                                )
                        )
        );
    }
}
