// Stand-in for Fabric API's ScreenHandlerRegistry: registers a handler type that holds its client factory.
package net.fabricmc.fabric.api.screenhandler.v1

import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3917
import net.minecraft.class_7923

object ScreenHandlerRegistry {
    fun interface SimpleClientHandlerFactory<T : class_1703> {
        fun create(syncId: Int, inventory: class_1661): T
    }

    fun <T : class_1703> registerSimple(id: class_2960, factory: SimpleClientHandlerFactory<T>): class_3917<T> =
        class_2378.method_10230(class_7923.SCREEN_HANDLER, id, class_3917(factory::create))
}
