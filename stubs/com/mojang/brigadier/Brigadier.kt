// Stand-in for Brigadier's dispatcher: literal commands, each with its requirement and its command.
package com.mojang.brigadier

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.brigadier.context.CommandContext

fun interface Command<S> {
    fun run(context: CommandContext<S>): Int
}

class CommandDispatcher<S> {
    val commands = LinkedHashMap<String, LiteralArgumentBuilder<S>>()

    fun register(command: LiteralArgumentBuilder<S>) { commands[command.literal] = command }

    fun execute(input: String, source: S): Int {
        val node = commands[input.trim()]?.takeIf { it.requirement.test(source) }
        // Throws IllegalArgumentException, where Brigadier throws CommandSyntaxException;
        // arguments are never parsed.
        val command = node?.command ?: throw IllegalArgumentException("Unknown or incomplete command: $input")
        return command.run(CommandContext(source))
    }
}
