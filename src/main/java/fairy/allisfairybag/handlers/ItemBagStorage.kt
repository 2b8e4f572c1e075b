package fairy.allisfairybag.handlers

import fairy.allisfairybag.Settings

import net.minecraft.class_1263
import net.minecraft.class_1277
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2499

class ItemBagStorage {
    fun load(itemStack: class_1799, inventory: class_1277) {
        val compoundTag = itemStack.method_7969()
        if (compoundTag != null && compoundTag.method_10573(Settings.BAG_NBT_NAME, 9)) { // 9 是列表的NBT类型ID
            val itemsNbt = compoundTag.method_10554(Settings.BAG_NBT_NAME, 10) // 10 是复合（对象）的NBT类型ID
            for (i in 0 until itemsNbt.size) {
                val itemTags = itemsNbt.method_10602(i)
                val slot = itemTags.method_10550("Slot")

                // Entries with an out-of-range slot are ignored, e.g. slot 30 when a 27-slot bag
                // is loaded.
                if (slot >= 0 && slot < inventory.method_5439()) {
                    inventory.method_5447(slot, class_1799.method_7915(itemTags))
                }
            }
        }
    }

    /**
     * Replaces the stored list with a new one. Empty slots are left out and come back empty on
     * load.
     */
    fun save(itemStack: class_1799, inventory: class_1263) {
        // Create a new NBT list to store our bag items
        val itemsNbt = class_2499()

        // Loop through each slot in the inventory
        for (i in 0 until inventory.method_5439()) {
            val stack = inventory.method_5438(i)

            // If the stack is not empty, add it to the NBT list
            if (!stack.method_7960()) {
                // Create a compound tag to store slot id and stack data
                val stackTag = class_2487()
                stackTag.method_10569("Slot", i)
                stack.method_7953(stackTag)

                // Add the stackTag to the item list
                itemsNbt.add(stackTag)
            }
        }

        // Save our list of items to the bag item's NBT tag
        itemStack.method_7948().method_10566(Settings.BAG_NBT_NAME, itemsNbt)
    }

    /**
     * Returns 1 after writing an empty list and the slot count, or 0 if the stack already counts
     * as a bag.
     */
    fun init(handStack: class_1799, slotNumber: Int): Int {
        val compoundTag = handStack.method_7948()

        if (isBagNbt(compoundTag)) {
            return 0;
        }

        // 创建数据
        val itemsNbt = class_2499()

        // 保存数据
        compoundTag.method_10566(Settings.BAG_NBT_NAME, itemsNbt)
        compoundTag.method_10569(Settings.BAG_NBT_SLOT_NUMBER, slotNumber)

        return 1;
    }

    /**
     * A value of any type under the key counts, not only a list.
     */
    fun isBagNbt(compoundTag: class_2487?): Boolean {
        return compoundTag != null && (compoundTag.method_10545(Settings.BAG_NBT_NAME)
                || compoundTag.method_10573(Settings.BAG_NBT_NAME, 9))
    }

    fun isBagItem(stack: class_1799?): Boolean {
        return isBagNbt(stack?.method_7969())
    }

    companion object {
        /**
         * A single shared instance is enough because the class holds no state.
         */
        val INSTANCE = ItemBagStorage()
    }

}
