/*
 * Defines an item that, when used, makes a new single-item stack of the off-hand item, attaches
 * bag storage sized by the expander's slotNumber and gives it to the player. Each conversion uses
 * up one off-hand item and one expander.
 */
package fairy.allisfairybag.items

import fairy.allisfairybag.handlers.ItemBagStorage

import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937

class QuantumSpaceExpander(
    settings: class_1792.class_1793?,
    override val fairyName: String?,
    slotNumber: SlotNumber
) : class_1792(settings), IFairyBagItem {
    override var item: class_1792? = this
    var slot: SlotNumber? = null
    var slotNumber = slotNumber

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        val bagStack = user.method_5998(class_1268.field_5810)
        val stack = user.method_5998(class_1268.field_5808)

        // Turns one item from the off hand into a bag sized by the expander in the main hand
        if (stack.method_7909() is QuantumSpaceExpander && bagStack.method_7947() != 0) {
            val bag = class_1799(bagStack.method_7909(), 1)
            bagStack.method_7934(1)
            // Size comes from the main-hand expander: NUMBER_27 gives a 27-slot bag.
            ItemBagStorage.INSTANCE.init(bag, (stack.method_7909() as QuantumSpaceExpander).slotNumber.value)
            stack.method_7934(1)
            user.method_7270(bag)
        }
        // The same result type is returned whether or not a bag was made.
        return class_1271.method_22427(user.method_5998(hand))
    }
}
