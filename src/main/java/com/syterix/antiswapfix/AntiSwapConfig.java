/*
 * Declares a server config section "General Settings" with two booleans, enabled (default true)
 * and debugMode (default false), and builds SPEC from them in the static block. Each entry's
 * comment text is taken from a translation key when the class loads.
 */
package com.syterix.antiswapfix;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

public class AntiSwapConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.BooleanValue DEBUG_MODE;

    static {
        BUILDER.push("General Settings");

        ENABLED = BUILDER
                .comment(Component.m_237115_("antiswapfix.config.enabled").getString())
                .define("enabled", true);

        DEBUG_MODE = BUILDER
                .comment(Component.m_237115_("antiswapfix.config.debug_mode").getString())
                .define("debugMode", false);

        BUILDER.pop();
        // build runs after pop and both define calls, so SPEC holds both entries inside the
        // section.
        SPEC = BUILDER.build();
    }
}
