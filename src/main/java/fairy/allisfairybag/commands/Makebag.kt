/*
 * Adds a permission-gated makeBag command that turns the held stack into an empty 9-slot bag by
 * writing bag NBT through ItemBagStorage.init; a missing player or empty hand fails at once, and
 * init's result code decides which message is sent and whether the command succeeds.
 */
package fairy.allisfairybag.commands

import com.mojang.brigadier.context.CommandContext

import fairy.allisfairybag.handlers.ItemBagStorage
import fairy.allisfairybag.items.SlotNumber

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2561

class Makebag {
    companion object {
        fun register() {
            // register only subscribes to the registration event; the makeBag literal is added to
            // each dispatcher that the event supplies.
            CommandRegistrationCallback.EVENT.register { dispatcher, registryAccess, environment ->
                dispatcher.register(
                    class_2170.method_9247("makeBag")
                        .requires { source: class_2168 -> source.method_9259(4) }
                        .executes { context: CommandContext<class_2168> ->
                            val player = context.source.method_44023() ?: return@executes 0
                            val handStack = player.method_6047() // 获取玩家手上的物品堆栈

                            if (handStack.method_7960()) {
                                // 如果手上没有物品，返回0表示命令失败，并向玩家发送消息
                                context.source.method_9213(class_2561.method_43470("You need to hold an item to turn it into a bag."))
                                return@executes 0
                            }

                            // Always creates a 9-slot bag; init returns 0 without touching the
                            // stack when it already has bag data, so an existing bag is never
                            // reset to an empty list.
                            val result = ItemBagStorage.INSTANCE.init(handStack, SlotNumber.NUMBER_9.value);

                            if (result == 0) {
                                // 返回0表示命令失败
                                context.source.method_9226({ class_2561.method_43470("Called /foo with no arguments") }, false)
                                return@executes 0
                            }

                            // 返回1表示命令成功
                            context.source.method_9213(class_2561.method_43470("Item is turned into a bag."))
                            return@executes 1
                        }
                )
            }

        }
    }

}
