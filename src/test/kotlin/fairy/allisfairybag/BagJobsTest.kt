/*
 * Drives the bag mod end to end through the Game harness: each test makes a fresh Game, gives
 * stacks to inventory slots, runs commands, uses the main hand and clicks handler slots, then
 * checks stacks, NBT text, player messages and screen class names. Mod start-up runs once per JVM,
 * so registries and event listeners are shared by all tests, while each Game has its own player
 * and command dispatcher. In an open bag handler the first rows*9 slots are the bag and the next
 * 36 are inventory slots 0 to 35, so handler slot 9 + n is inventory slot n in a nine-slot bag.
 */
package fairy.allisfairybag

import fairy.allisfairybag.handlers.ItemBagStorage
import fairy.allisfairybag.items.BagItem
import fairy.allisfairybag.items.QuantumSpaceExpander
import game.Game
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry
import net.fabricmc.fabric.api.event.player.UseItemCallback
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class BagJobsTest {
    private val game = Game()
    private val player = game.player

    private fun stack(slot: Int) = player.method_31548().method_5438(slot)
    private fun bagStacks() = (player.screenHandler as class_1707).let { bag -> bag.field_7761.take(bag.rows * 9).map { it.method_7677() } }
    private fun makeBag(): class_1799 {
        game.give(0, "minecraft:stone")
        game.command("makeBag")
        return stack(0)
    }

    @Test
    fun startRegistersItemsHandlerTypesCommandAndScreens() {
        val items = class_7923.field_41178.entries.filterKeys { it.namespace == Settings.MOD_ID }
        // Counts only ids in the mod's namespace, so the minecraft ids that give registers on the
        // fly never change the total.
        assertEquals(13, items.size)
        assertEquals(54, (items[class_2960(Settings.MOD_ID, "modern_bagpack")] as BagItem).slotNumber?.value)
        assertEquals(27, (items[class_2960(Settings.MOD_ID, "small_bagpack")] as BagItem).slotNumber?.value)
        assertEquals(9, (items[class_2960(Settings.MOD_ID, "quantum_space_expander")] as QuantumSpaceExpander).slotNumber.value)
        val screens = listOf(9, 27, 54).map { size ->
            val type = class_7923.SCREEN_HANDLER.get(class_2960(Settings.MOD_ID, "${size}_screen_handler"))!!
            @Suppress("UNCHECKED_CAST")
            val factory = ScreenRegistry.factories[type] as ScreenRegistry.Factory<class_1703, *>
            // Each type's own factory builds a client handler with sync id 1, which the registered
            // screen factory wraps; only the screen's class name is compared.
            factory.create(type.factory(1, player.method_31548()), player.method_31548(), class_2561.method_43470("bag")).javaClass.simpleName
        }
        assertEquals(listOf("BagScreen9", "BagScreen27", "BagScreen54"), screens)
        assertEquals(setOf("makeBag"), game.dispatcher.commands.keys)
        assertEquals(1, UseItemCallback.EVENT.listeners.size)
    }

    @Test
    fun makeBagTurnsTheHeldStackIntoANineSlotBag() {
        game.give(0, "minecraft:stone")
        assertEquals(1, game.command("makeBag"))
        // The text is count, item id, then the compound, so a fresh bag has an empty item list and
        // nine slots.
        assertEquals("1 minecraft:stone {FairyBagItems:[],FairyBagSlotNumber:9}", stack(0).toString())
        assertEquals(listOf("Item is turned into a bag."), player.messages)
    }

    @Test
    fun bagOpensItsSizeAndKeepsWhatIsPutIn() {
        val bag = makeBag()
        game.give(1, "minecraft:dirt", 5)
        game.use()
        assertEquals(9, bagStacks().size)
        assertEquals("BagScreen9", game.screen!!.javaClass.simpleName)
        // Handler slot 10 is inventory slot 1 with the five dirt; picking it up and then clicking
        // bag slot 0 puts all five into the bag.
        game.click(10, 0, class_1713.field_7790)
        game.click(0, 0, class_1713.field_7790)
        // 10 is the compound element type, so the list comes back only if it holds compounds.
        assertEquals("[{Slot:0,id:\"minecraft:dirt\",Count:5}]", bag.method_7969()!!.method_10554(Settings.BAG_NBT_NAME, 10).toString())
        game.close()
        // Reopening after close reads the contents back from the bag's NBT, not from the old
        // handler.
        game.use()
        assertEquals("5 minecraft:dirt", bagStacks()[0].toString())
    }

    @Test
    fun bagItemFirstUseSetsItsOwnSize() {
        game.give(0, "all-is-fairy-bag:carpetbag")
        game.use()
        assertEquals(54, stack(0).method_7969()!!.method_10550(Settings.BAG_NBT_SLOT_NUMBER))
        assertEquals(54, bagStacks().size)
        assertEquals("BagScreen54", game.screen!!.javaClass.simpleName)
    }

    @Test
    fun expanderTurnsOneOffHandItemIntoABagOfItsSize() {
        game.give(0, "all-is-fairy-bag:advanced_quantum_space_expander", 2)
        game.give(40, "minecraft:dirt", 3)
        game.use()
        assertEquals(1, stack(0).method_7947())
        assertEquals(2, stack(40).method_7947())
        assertEquals("1 minecraft:dirt {FairyBagItems:[],FairyBagSlotNumber:27}", stack(1).toString())
    }

    @Test
    fun openBagRefusesToMoveABag() {
        val bag = makeBag()
        game.give(2, "minecraft:dirt")
        game.give(3, "minecraft:dirt")
        game.use()
        // Slot 9 is inventory slot 0, which holds the open bag; pickup, quick move and a swap with
        // button 0 all target that bag.
        game.click(9, 0, class_1713.field_7790)
        game.click(9, 0, class_1713.field_7794)
        game.click(0, 0, class_1713.field_7791)
        assertSame(bag, stack(0))
        assertTrue(bagStacks().all { it.method_7960() } && player.screenHandler!!.cursorStack.method_7960())
        // Inventory slot 2 is quick-moved into bag slot 0, then bag slot 1 swaps with inventory
        // slot 3, so both dirt stacks end up in the bag.
        game.click(11, 0, class_1713.field_7794)
        game.click(1, 3, class_1713.field_7791)
        assertEquals(listOf("1 minecraft:dirt", "1 minecraft:dirt"), bagStacks().take(2).map { it.toString() })
    }

    @Test
    fun makeBagRefusesAnEmptyHandABagAndALowPermission() {
        assertEquals(0, game.command("makeBag"))
        assertEquals(listOf("You need to hold an item to turn it into a bag."), player.messages)
        makeBag()
        assertEquals(0, game.command("makeBag"))
        // Level 2 fails the command's requirement, which the dispatcher treats as an unknown
        // command, so command catches it and returns 0.
        val low = Game(2)
        low.give(0, "minecraft:stone")
        assertEquals(0, low.command("makeBag"))
        assertNull(low.player.method_6047().method_7969())
    }

    @Test
    fun bagOfUnknownSizeOpensNineSlotsAndSkipsSavedSlotsBeyondThem() {
        val bag = makeBag()
        // A size of 5 is stored, yet the test expects the bag to open with nine slots.
        bag.method_7969()!!.method_10569(Settings.BAG_NBT_SLOT_NUMBER, 5)
        game.give(1, "minecraft:dirt")
        // Dirt is saved at slots 3 and 20; with nine slots shown, only slot 3 can appear.
        val saved = class_1277(27).apply { method_5447(3, stack(1)); method_5447(20, stack(1)) }
        ItemBagStorage.INSTANCE.save(bag, saved)
        game.use()
        assertEquals(9, bagStacks().size)
        assertFalse(bagStacks()[3].method_7960())
    }
}
