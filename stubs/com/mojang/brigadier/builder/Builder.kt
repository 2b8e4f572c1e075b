// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import java.util.function.Predicate

/**
 * Takes no child nodes, unlike Brigadier's builder.
 */
class LiteralArgumentBuilder<S>(val literal: String) {
    var requirement = Predicate<S> { true }
    var command: Command<S>? = null

    fun requires(requirement: Predicate<S>) = apply { this.requirement = requirement }
    fun executes(command: Command<S>) = apply { this.command = command }
}
