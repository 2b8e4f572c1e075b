// Stand-in for Fabric Loader and the Minecraft game: starts the mod that fabric.mod.json names, then one player in a server world acts on typed lines.
package game

import com.mojang.brigadier.CommandDispatcher
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.player.UseItemCallback
import net.minecraft.*

private fun entrypoints(name: String): List<Any> {
    val json = Game::class.java.getResource("/fabric.mod.json")!!.readText()
    // Finds only entrypoints written as objects with a "value" key and reads each class's static
    // INSTANCE field; Fabric Loader also accepts plain class-name strings and can construct
    // classes.
    val list = Regex("\"$name\"\\s*:\\s*\\[(.*?)]", RegexOption.DOT_MATCHES_ALL).find(json)?.groupValues?.get(1) ?: ""
    return Regex("\"value\"\\s*:\\s*\"([^\"]+)\"").findAll(list)
        .map { Class.forName(it.groupValues[1]).getField("INSTANCE").get(null) }.toList()
}

private val modStarted: Unit by lazy {
    entrypoints("main").forEach { (it as ModInitializer).onInitialize() }
    // Client entrypoints run here too, whereas Fabric Loader runs them only on the physical
    // client.
    entrypoints("client").forEach { (it as ClientModInitializer).onInitializeClient() }
}

private val actions = mapOf("pickup" to class_1713.field_7790, "quick_move" to class_1713.field_7794, "swap" to class_1713.field_7791)

class Game(permissionLevel: Int = 4) {
    val player = class_1657(permissionLevel)
    val world = class_1937(false)
    val dispatcher = CommandDispatcher<class_2168>()
    var screen: class_465<*>? = null
    var draws = listOf<String>()
    private var opened = false

    init {
        modStarted
        CommandRegistrationCallback.EVENT.listeners.forEach { it.register(dispatcher, class_7157(), class_2170.class_5364.ALL) }
    }

    fun give(slot: Int, id: String, count: Int = 1) {
        val item = class_7923.field_41178.get(class_2960(id))
            ?: class_2378.method_10230(class_7923.field_41178, class_2960(id), class_1792(null))
        player.method_31548().method_5447(slot, class_1799(item, count))
    }

    fun command(input: String) = try {
        dispatcher.execute(input, class_2168(player, player.permissionLevel))
    } catch (e: IllegalArgumentException) {
        player.messages.add(e.message!!)
        0
    }

    fun use(): class_1271<class_1799> {
        val hand = class_1268.field_5808
        val before = player.screenHandler
        val result = UseItemCallback.EVENT.listeners.asSequence().map { it.interact(player, world, hand) }
            .firstOrNull { it.result != class_1269.field_5811 }
            ?: player.method_5998(hand).method_7909().method_7836(world, player, hand)
        player.setStackInHand(hand, result.value)
        player.screenHandler?.takeIf { it !== before }?.let { openScreen(it) }
        return result
    }

    private fun openScreen(handler: class_1703) {
        val clientHandler = handler.type!!.factory(handler.syncId, player.method_31548())
        @Suppress("UNCHECKED_CAST")
        val factory = ScreenRegistry.factories[handler.type] as? ScreenRegistry.Factory<class_1703, *> ?: return
        val client = class_310.method_1551()
        val context = class_332(client, client.method_22940().method_23000())
        screen = factory.create(clientHandler, player.method_31548(), player.screenTitle!!).apply {
            // Width and height are fixed here, where the game takes them from the scaled window.
            field_22789 = 427
            field_22790 = 240
            method_25426()
            method_2389(context, 0f, 0, 0)
        }
        draws = context.draws
        opened = true
    }

    fun click(slot: Int, button: Int, action: class_1713) = player.screenHandler?.method_7593(slot, button, action, player)

    fun close() {
        player.screenHandler?.let { player.method_7270(it.cursorStack) }
        player.screenHandler = null
        screen = null
    }

    fun run(line: String): String {
        val words = line.trim().split(Regex("\\s+"))
        when {
            line.startsWith("/") -> command(line.substring(1))
            words[0] == "give" -> give(words[1].toInt(), words[2], words.getOrNull(3)?.toInt() ?: 1)
            words[0] == "use" -> use()
            words[0] == "click" -> click(words[1].toInt(), words[2].toInt(), actions.getValue(words[3]))
            words[0] == "close" -> close()
            else -> player.messages.add("Unknown action: $line")
        }
        return report()
    }

    private fun report(): String {
        val lines = player.messages.map { "message: $it" } +
            "main hand: ${player.method_5998(class_1268.field_5808)}" +
            "off hand: ${player.method_5998(class_1268.field_5810)}"
        player.messages.clear()
        val bag = (player.screenHandler as? class_1707)?.let { handler ->
            val stacks = handler.field_7761.take(handler.rows * 9).map { it.method_7677() }.withIndex()
            "bag: ${handler.rows * 9} slots" + stacks.filter { !it.value.method_7960() }.joinToString("") { ", ${it.index}: ${it.value}" }
        }
        val shown = screen?.takeIf { opened }?.let { listOf("screen: ${it.javaClass.simpleName} \"${it.field_22785.string}\"") + draws.map { "  draws $it" } }
        opened = false
        return (lines + listOfNotNull(bag) + shown.orEmpty()).joinToString("\n")
    }
}

fun main() {
    val game = Game()
    println("items: " + class_7923.field_41178.entries.keys.joinToString())
    println("commands: " + game.dispatcher.commands.keys.joinToString { "/$it" })
    generateSequence(::readlnOrNull).filter { it.isNotBlank() }.forEach { line ->
        println("> $line")
        println(try { game.run(line) } catch (e: RuntimeException) { "error: $e" })
    }
}
