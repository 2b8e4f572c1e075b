/*
 * Registers three screen handler types, one per bag capacity, each under an identifier in the
 * all-is-fairy-bag namespace. Each factory builds a BagScreenHandler over a fresh class_1277 sized
 * from a SlotNumber. register() must run before any of the three lateinit fields is read.
 */
package fairy.allisfairybag.handlers

import fairy.allisfairybag.items.SlotNumber
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry
import net.minecraft.class_1277
import net.minecraft.class_1661
import net.minecraft.class_1707
import net.minecraft.class_2960
import net.minecraft.class_3917

object ModScreenHandlers {
    lateinit var SCREEN_HANDLER_9_TYPE: class_3917<class_1707>
    lateinit var SCREEN_HANDLER_54_TYPE: class_3917<class_1707>
    lateinit var SCREEN_HANDLER_27_TYPE: class_3917<class_1707>
    fun register() {
        // The lambda reads SCREEN_HANDLER_9_TYPE only when a handler is created, after this
        // assignment has finished. Its trailing 1, like the 3 and 6 below, goes with NUMBER_9,
        // NUMBER_27 and NUMBER_54 in turn.
        SCREEN_HANDLER_9_TYPE = ScreenHandlerRegistry.registerSimple(class_2960("all-is-fairy-bag", "9_screen_handler")) { syncId: Int, inventory: class_1661 ->
            BagScreenHandler(
                SCREEN_HANDLER_9_TYPE, syncId, inventory, class_1277(SlotNumber.NUMBER_9.value),1
            )
        }
        SCREEN_HANDLER_27_TYPE = ScreenHandlerRegistry.registerSimple(class_2960("all-is-fairy-bag", "27_screen_handler")) { syncId: Int, inventory: class_1661 ->
            BagScreenHandler(
                SCREEN_HANDLER_27_TYPE, syncId, inventory, class_1277(SlotNumber.NUMBER_27.value),3
            )
        }
        SCREEN_HANDLER_54_TYPE = ScreenHandlerRegistry.registerSimple(class_2960("all-is-fairy-bag", "54_screen_handler")) { syncId: Int,inventory: class_1661 ->
            BagScreenHandler(
                SCREEN_HANDLER_54_TYPE, syncId, inventory, class_1277(SlotNumber.NUMBER_54.value),6
            )
        }
    }
}
