// Stand-in for Brigadier's CommandDispatcher: runs a typed line by walking the tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) {
            node = node.children.stream().filter(child -> child.requires.test(source) && child.accepts(word, context)).findFirst().orElse(null);
            if (node == null) break;
        }
        // Failures throw IllegalArgumentException here; Brigadier throws CommandSyntaxException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(context);
    }
}
