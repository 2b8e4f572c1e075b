// Stand-in for Minecraft 1.20.1 (intermediary names): identifiers, text, registries, items and stacks, NBT, inventories, players, screen handlers, commands, and the client's screens with no renderer.
package net.minecraft

import java.util.function.Supplier

data class class_2960(val namespace: String, val path: String) {
    /**
     * Accepts any characters, while Minecraft's identifier throws on invalid ones.
     */
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
    override fun toString() = "$namespace:$path"
}

class class_2561(val string: String) {
    companion object {
        fun method_43470(text: String) = class_2561(text)
        /**
         * Keeps the key itself as the string; Minecraft's translatable text resolves it through
         * the loaded language.
         */
        fun method_43471(key: String) = class_2561(key)
    }
}

class class_2378<T> {
    val entries = LinkedHashMap<class_2960, T>()
    fun get(id: class_2960) = entries[id]
    fun getId(entry: T) = entries.entries.firstOrNull { it.value == entry }?.key

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V, T : V?> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T {
            registry.entries[id] = entry as V
            return entry
        }
    }
}

object class_7923 {
    val field_41178 = class_2378<class_1792>()
    val SCREEN_HANDLER = class_2378<class_3917<*>>()
}

class class_7157

open class class_1792(settings: class_1793?) {
    open class class_1793

    open fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> =
        class_1271.method_22430(user.method_5998(hand))
}

class class_1799(private val item: class_1792, private var count: Int) {
    private var nbt: class_2487? = null

    /**
     * Empty only by count; Minecraft also treats a stack of air as empty.
     */
    fun method_7960() = count <= 0
    fun method_7909() = item
    fun method_7947() = count
    fun method_7934(amount: Int) { count -= amount }
    fun method_7964(): class_2561 {
        val id = id()
        return class_2561.method_43471("item.${id.namespace}.${id.path}")
    }
    fun method_7969() = nbt
    fun method_7948() = nbt ?: class_2487().also { nbt = it }
    fun method_7953(compound: class_2487): class_2487 {
        compound.method_10566("id", class_2519(id().toString()))
        // Count is written as an int element; Minecraft writes it as a byte.
        compound.method_10569("Count", count)
        nbt?.let { compound.method_10566("tag", it) }
        return compound
    }
    private fun id() = class_7923.field_41178.getId(item) ?: class_2960("minecraft", "air")
    override fun toString() = if (method_7960()) "empty" else "$count ${id()}" + (nbt?.let { " $it" } ?: "")

    companion object {
        val field_8037 = class_1799(class_1792(null), 0)

        fun method_7915(compound: class_2487): class_1799 {
            val item = class_7923.field_41178.get(class_2960(compound.getString("id"))) ?: return field_8037
            return class_1799(item, compound.method_10550("Count")).also { it.nbt = compound.getCompound("tag") }
        }
    }
}

interface class_2520 {
    val type: Int
}

class class_2497(val value: Int) : class_2520 {
    override val type = 3
    override fun toString() = value.toString()
}

class class_2519(val value: String) : class_2520 {
    override val type = 8
    override fun toString() = "\"$value\""
}

class class_2499 : ArrayList<class_2520>(), class_2520 {
    override val type = 9
    fun method_10602(index: Int) = getOrNull(index) as? class_2487 ?: class_2487()
}

class class_2487 : class_2520 {
    override val type = 10
    private val entries = LinkedHashMap<String, class_2520>()

    fun method_10566(key: String, element: class_2520) { entries[key] = element }
    fun method_10569(key: String, value: Int) { entries[key] = class_2497(value) }
    /**
     * Reads only int elements and gives 0 for any other type; Minecraft's getter accepts any
     * numeric element.
     */
    fun method_10550(key: String) = (entries[key] as? class_2497)?.value ?: 0
    fun method_10545(key: String) = entries.containsKey(key)
    /**
     * Matches the exact type only; Minecraft also has a wildcard type that matches any number.
     */
    fun method_10573(key: String, type: Int) = entries[key]?.type == type
    fun method_10554(key: String, type: Int): class_2499 {
        val list = entries[key] as? class_2499
        return if (list != null && (list.isEmpty() || list[0].type == type)) list else class_2499()
    }
    fun getString(key: String) = (entries[key] as? class_2519)?.value ?: ""
    /**
     * Gives null when the key is missing or not a compound; Minecraft gives a new empty compound.
     */
    fun getCompound(key: String) = entries[key] as? class_2487
    override fun toString() = entries.entries.joinToString(",", "{", "}") { "${it.key}:${it.value}" }
}

interface class_1263 {
    fun method_5439(): Int
    fun method_5438(slot: Int): class_1799
    fun method_5447(slot: Int, stack: class_1799)
}

fun interface class_1265 {
    fun method_5453(sender: class_1263)
}

open class class_1277(size: Int) : class_1263 {
    private val stacks = MutableList(size) { class_1799.field_8037 }
    private val listeners = ArrayList<class_1265>()

    fun method_5489(listener: class_1265) { listeners.add(listener) }
    override fun method_5439() = stacks.size
    override fun method_5438(slot: Int) = stacks[slot]
    override fun method_5447(slot: Int, stack: class_1799) {
        stacks[slot] = stack
        listeners.forEach { it.method_5453(this) }
    }
}

class class_1661 : class_1277(41) {
    /**
     * Fixed at 0, so the main hand is always inventory slot 0; Minecraft's changes with the hotbar
     * selection.
     */
    val selectedSlot = 0
}

enum class class_1268 { field_5808, field_5810 }

class class_1937(val field_9236: Boolean)

class class_1657(val permissionLevel: Int) {
    private val inventory = class_1661()
    private var nextSyncId = 0
    val messages = ArrayList<String>()
    var screenHandler: class_1703? = null
    var screenTitle: class_2561? = null

    private fun handSlot(hand: class_1268) = if (hand == class_1268.field_5808) inventory.selectedSlot else 40
    fun method_5998(hand: class_1268) = inventory.method_5438(handSlot(hand))
    fun setStackInHand(hand: class_1268, stack: class_1799) =
        inventory.method_5447(handSlot(hand), if (stack.method_7960()) class_1799.field_8037 else stack)
    fun method_6047() = method_5998(class_1268.field_5808)
    fun method_31548() = inventory
    fun method_7270(stack: class_1799): Boolean {
        val slot = (0 until 36).firstOrNull { inventory.method_5438(it).method_7960() } ?: return false
        inventory.method_5447(slot, stack)
        return true
    }
    fun method_17355(factory: class_3908) {
        screenHandler = factory.createMenu(++nextSyncId, inventory, this)
        screenTitle = factory.method_5476()
    }
}

enum class class_1269 { field_5812, field_21466, field_5811 }

class class_1271<T>(val result: class_1269, val value: T) {
    companion object {
        fun <T> method_22430(value: T) = class_1271(class_1269.field_5811, value)
        fun <T> method_22427(value: T) = class_1271(class_1269.field_5812, value)
        fun <T> method_29237(value: T, swingHand: Boolean) =
            class_1271(if (swingHand) class_1269.field_5812 else class_1269.field_21466, value)
    }
}

interface class_3908 {
    fun createMenu(syncId: Int, inv: class_1661, player: class_1657): class_1703?
    fun method_5476(): class_2561
}

class class_3917<T : class_1703>(val factory: (Int, class_1661) -> T)

enum class class_1713 { field_7790, field_7794, field_7791 }

class class_1735(private val inventory: class_1263, private val index: Int) {
    fun method_7677() = inventory.method_5438(index)
    fun setStack(stack: class_1799) = inventory.method_5447(index, stack)
}

abstract class class_1703(val type: class_3917<*>?, val syncId: Int) {
    val field_7761 = ArrayList<class_1735>()
    var cursorStack = class_1799.field_8037

    abstract fun method_7601(player: class_1657, slotIndex: Int): class_1799

    open fun method_7593(slotIndex: Int, button: Int, actionType: class_1713, player: class_1657) {
        val slot = field_7761.getOrNull(slotIndex) ?: return
        when (actionType) {
            class_1713.field_7794 -> method_7601(player, slotIndex)
            class_1713.field_7791 -> {
                val inventory = player.method_31548()
                val swapped = inventory.method_5438(button)
                inventory.method_5447(button, slot.method_7677())
                slot.setStack(swapped)
            }
            // Swaps cursor and slot whole, ignoring the button and stack merging, unlike
            // Minecraft's pickup, which splits on right click and merges like items.
            class_1713.field_7790 -> {
                val held = cursorStack
                cursorStack = slot.method_7677()
                slot.setStack(held)
            }
        }
    }
}

open class class_1707(type: class_3917<*>, syncId: Int, playerInventory: class_1661, inventory: class_1263, val rows: Int)
    : class_1703(type, syncId) {
    init {
        (0 until rows * 9).forEach { field_7761.add(class_1735(inventory, it)) }
        (0 until 36).forEach { field_7761.add(class_1735(playerInventory, it)) }
    }

    /**
     * Moves the whole stack into the first empty slot of the other section, with no merging and
     * always from the front; Minecraft merges into like stacks first and fills the player section
     * from the end.
     */
    override fun method_7601(player: class_1657, slotIndex: Int): class_1799 {
        val slot = field_7761[slotIndex]
        val other = if (slotIndex < rows * 9) field_7761.drop(rows * 9) else field_7761.take(rows * 9)
        val target = other.firstOrNull { it.method_7677().method_7960() }
        if (target != null && !slot.method_7677().method_7960()) {
            target.setStack(slot.method_7677())
            slot.setStack(class_1799.field_8037)
        }
        return class_1799.field_8037
    }
}

class class_2168(private val player: class_1657?, private val level: Int) {
    fun method_9259(level: Int) = this.level >= level
    fun method_44023() = player
    fun method_9213(message: class_2561) { player?.messages?.add(message.string) }
    /**
     * broadcastToOps is ignored and the feedback always reaches the player.
     */
    fun method_9226(feedback: Supplier<class_2561>, broadcastToOps: Boolean) { player?.messages?.add(feedback.get().string) }
}

class class_2170 {
    enum class class_5364 { ALL, DEDICATED, INTEGRATED }

    companion object {
        fun method_9247(name: String) = com.mojang.brigadier.builder.LiteralArgumentBuilder<class_2168>(name)
    }
}

class class_5944(val name: String)

class class_757 {
    companion object {
        fun method_34542() = class_5944("position_tex")
    }
}

interface class_4597 {
    class class_4598 : class_4597
}

class class_4599 {
    private val entityVertexConsumers = class_4597.class_4598()
    fun method_23000() = entityVertexConsumers
}

class class_310 {
    private val bufferBuilders = class_4599()
    fun method_22940() = bufferBuilders

    companion object {
        private val instance = class_310()
        fun method_1551() = instance
    }
}

class class_332(val client: class_310, val consumers: class_4597.class_4598) {
    val draws = ArrayList<String>()

    /**
     * Records one text line per call instead of drawing.
     */
    fun method_25302(texture: class_2960, x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) {
        draws.add("$texture at $x,$y from $u,$v size ${width}x$height")
    }
}

class class_327 {
    /**
     * Every character counts six pixels, where Minecraft measures each glyph.
     */
    fun method_1727(text: String) = text.length * 6
}

abstract class class_465<T : class_1703>(val handler: T, inventory: class_1661, val field_22785: class_2561) {
    var field_2792 = 176
    var field_2779 = 166
    var field_25267 = 8
    var field_25268 = 6
    var field_25269 = 8
    var field_25270 = field_2779 - 94
    val field_22793 = class_327()
    var field_22789 = 0
    var field_22790 = 0

    open fun method_25426() {}
    abstract fun method_2389(context: class_332?, delta: Float, mouseX: Int, mouseY: Int)
}

open class class_476(handler: class_1707, inventory: class_1661, title: class_2561)
    : class_465<class_1707>(handler, inventory, title) {
    private val texture = class_2960("minecraft", "textures/gui/container/generic_54.png")

    init {
        field_2779 = 114 + handler.rows * 18
        field_25270 = field_2779 - 94
    }

    override fun method_2389(context: class_332?, delta: Float, mouseX: Int, mouseY: Int) {
        val x = (field_22789 - field_2792) / 2
        val y = (field_22790 - field_2779) / 2
        val top = handler.rows * 18 + 17
        context?.method_25302(texture, x, y, 0, 0, field_2792, top)
        context?.method_25302(texture, x, y + top, 0, 126, field_2792, 96)
    }
}
