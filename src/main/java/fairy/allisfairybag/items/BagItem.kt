/*
 * Defines a wearable bag item whose use makes sure the held stack has bag storage before handing
 * control to BagItemHandler.use. Storage is created only once, sized from the bag's slotNumber.
 */
package fairy.allisfairybag.items

import fairy.allisfairybag.handlers.BagItemHandler
import fairy.allisfairybag.handlers.ItemBagStorage

import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937

class BagItem(
    settings: class_1792.class_1793,
    override val fairyName: String?,
    slot: SlotEnum?,
    slotNumber: SlotNumber?
) : class_1792(settings), IWearable {
    override var slot: SlotEnum? = slot
    override var slotNumber: SlotNumber? = slotNumber
    override var item: class_1792? = this

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        val stack = user.method_5998(hand)
        // The cast assumes the stack in the used hand holds a BagItem.
        val bag = stack.method_7909() as BagItem
        // A null slotNumber falls back to NUMBER_9, giving 9 slots; NUMBER_54 gives 54.
        val slotSize = if (bag.slotNumber != null) {
            bag.slotNumber!!.value
        } else {
            SlotNumber.NUMBER_9.value
        }
        // First use sets up the bag's storage with its slot count
        if (!ItemBagStorage.INSTANCE.isBagItem(stack)) {
            ItemBagStorage.INSTANCE.init(stack, slotSize)
        }
        return BagItemHandler.use(world, user, hand)
    }
}
