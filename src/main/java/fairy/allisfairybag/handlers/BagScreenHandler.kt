/*
 * Bag menu handler that refuses shift-moves and clicks touching any bag stack, so a bag cannot be
 * moved into or out of slots while a bag menu is open; every other action goes to the inherited
 * handler.
 */
package fairy.allisfairybag.handlers

import net.minecraft.class_1263
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1707
import net.minecraft.class_1713
import net.minecraft.class_1799
import net.minecraft.class_3917

class BagScreenHandler(type: class_3917<*>, syncId: Int, playerInventory: class_1661, bagInventory: class_1263, rows: Int = 3)
    : class_1707(type, syncId, playerInventory, bagInventory, rows) {

    override fun method_7601(player: class_1657, slotIndex: Int): class_1799 {
        val slot = field_7761.getOrNull(slotIndex);

        if (slot != null && ItemBagStorage.INSTANCE.isBagItem(slot.method_7677())) {
            return class_1799.field_8037
        }

        return super.method_7601(player, slotIndex)
    }

    override fun method_7593(slotIndex: Int, button: Int, actionType: class_1713, player: class_1657) {
        val slot = field_7761.getOrNull(slotIndex);

        if (ItemBagStorage.INSTANCE.isBagItem(slot?.method_7677())) {
            return ;
        }

        // For field_7791 actions, button indexes the player's inventory, so a bag sitting in that
        // inventory slot would be swapped in and is refused too.
        if (actionType == class_1713.field_7791) {
            val swapStack = player.method_31548().method_5438(button)

            if (ItemBagStorage.INSTANCE.isBagItem(swapStack)) {
                return ;
            }
        }

        super.method_7593(slotIndex, button, actionType, player)
    }
}
