// Stand-in for Brigadier's builders and nodes: a literal, or with a parser an argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;

public class ArgumentBuilder<S> {
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Predicate<S> requires = source -> true;
    public ToIntFunction<CommandContext<S>> command;
    private final String name;
    private final Function<String, ?> parser;

    public ArgumentBuilder(String name, Function<String, ?> parser) { this.name = name; this.parser = parser; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { requires = requirement; return this; }
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

    public boolean accepts(String word, CommandContext<S> context) {
        // A failed parse ends the whole walk, where Brigadier would try the remaining children.
        if (parser != null) context.arguments().put(name, parser.apply(word));
        return parser != null || name.equals(word);
    }
}
