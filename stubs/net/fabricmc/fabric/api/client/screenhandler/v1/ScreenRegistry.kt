// Stand-in for Fabric API's client ScreenRegistry: the screen factory of each handler type.
package net.fabricmc.fabric.api.client.screenhandler.v1

import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_2561
import net.minecraft.class_3917
import net.minecraft.class_465

object ScreenRegistry {
    fun interface Factory<H : class_1703, S : class_465<H>> {
        fun create(handler: H, inventory: class_1661, title: class_2561): S
    }

    val factories = HashMap<class_3917<*>, Factory<*, *>>()

    fun <H : class_1703, S : class_465<H>> register(type: class_3917<H>, factory: Factory<H, S>) {
        factories[type] = factory
    }
}
