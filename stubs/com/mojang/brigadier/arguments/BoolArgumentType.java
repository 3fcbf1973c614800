// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class BoolArgumentType {
    public static Function<String, Boolean> bool() {
        return word -> {
            // Brigadier throws CommandSyntaxException here, not IllegalArgumentException.
            if (!word.matches("true|false")) throw new IllegalArgumentException("Expected true or false, found '" + word + "'");
            return Boolean.valueOf(word);
        };
    }

    public static boolean getBool(CommandContext<?> context, String name) { return (Boolean) context.arguments().get(name); }
}
