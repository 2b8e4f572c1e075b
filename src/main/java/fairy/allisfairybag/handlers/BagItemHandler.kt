/*
 * Turns right-clicks with a bag-tagged stack into opening a bag menu: the use callback filters
 * stacks with ItemBagStorage.isBagItem, and use builds a menu factory whose createMenu sizes an
 * inventory from the stack's slot-number NBT, fills it with load and saves back on every change.
 * The handler type chosen for the size must match the client screen registered for it, and the row
 * count is the size divided by nine.
 */
package fairy.allisfairybag.handlers

import fairy.allisfairybag.Settings
import fairy.allisfairybag.items.SlotNumber

import net.fabricmc.fabric.api.event.player.UseItemCallback
import net.minecraft.class_1268
import net.minecraft.class_1271
import net.minecraft.class_1277
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_3908

class BagItemHandler(settings: class_1792.class_1793) : class_1792(settings) {
    companion object {
        fun register() {
            UseItemCallback.EVENT.register(UseItemCallback { player, world, hand ->
                val itemStack = player.method_5998(hand)

                // Non-bag stacks are returned unchanged here, so use is only reached for stacks
                // carrying bag NBT.
                if (!ItemBagStorage.INSTANCE.isBagItem(itemStack)) {
                    return@UseItemCallback class_1271.method_22430<class_1799>(itemStack)
                }

                use(world, player, hand)
            })
        }

        fun use(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
            val stackInHand = user.method_5998(hand)
            val displayName: String = stackInHand.method_7964().string // 获取物品堆的显示名称

            // When field_9236 is set the method returns before opening anything; the menu is only
            // created when it is false.
            if (world.field_9236) {
                return class_1271.method_22430(stackInHand)
            }

            val serializer = ItemBagStorage.INSTANCE

            // 打开屏幕手柄。
            user.method_17355(object : class_3908 {
                override fun createMenu(syncId: Int, inv: class_1661, player: class_1657): class_1703 {
                    val bagSize: Int

                    // A missing tag, or any stored size other than 27 or 54 such as 18, falls back
                    // to 9.
                    if (stackInHand.method_7969()?.method_10550(Settings.BAG_NBT_SLOT_NUMBER) == SlotNumber.NUMBER_27.value) {
                        bagSize = SlotNumber.NUMBER_27.value
                    } else if (stackInHand.method_7969()?.method_10550(Settings.BAG_NBT_SLOT_NUMBER) == SlotNumber.NUMBER_54.value) {
                        bagSize = SlotNumber.NUMBER_54.value
                    } else {
                        bagSize = SlotNumber.NUMBER_9.value
                    }

                    /// 创建一个简单的inventory存储物品
                    val bagInventory = class_1277(bagSize)

                    // 尝试从物品堆栈中加载数据
                    serializer.load(stackInHand, bagInventory)


                    // 当背包库存发生变化时调用save()，把内容写回物品堆栈的NBT。
                    bagInventory.method_5489 {
                        // stackInHand is captured by the menu factory, so every later change
                        // writes the whole inventory back into that same stack's NBT; the listener
                        // is added after load, so the initial fill is not saved again.
                        serializer.save(stackInHand, bagInventory)
                    }

                    // For example 54 picks the 54 type and becomes 6 rows below, 27 gives 3 rows
                    // and 9 gives 1.
                    val screenHandlerType = when (bagSize) {
                        SlotNumber.NUMBER_27.value -> ModScreenHandlers.SCREEN_HANDLER_27_TYPE
                        SlotNumber.NUMBER_54.value -> ModScreenHandlers.SCREEN_HANDLER_54_TYPE
                        else -> ModScreenHandlers.SCREEN_HANDLER_9_TYPE
                    }


                    // 现在我们可以创建我们自己的屏幕手柄，而不是使用通用的屏幕手柄。
                    return BagScreenHandler(
                        screenHandlerType,
                        syncId,
                        inv,
                        bagInventory,
                        bagSize / 9
                    )
                }

                override fun method_5476(): class_2561 {
                    return class_2561.method_43471(displayName)
                }
            })

            return class_1271.method_29237(stackInHand, true)
        }
    }
}
