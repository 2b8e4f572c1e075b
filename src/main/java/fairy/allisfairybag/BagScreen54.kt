/*
 * Client screen for 54-slot bag menus, reusing the inherited container screen unchanged apart from
 * holding an identifier for the game's generic 54-slot container texture.
 */
package fairy.allisfairybag

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1661
import net.minecraft.class_1707
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_476

@Environment(EnvType.CLIENT)
class BagScreen54(handler: class_1707, inventory: class_1661, title: class_2561) : class_476(handler, inventory, title) {
	private val texture = class_2960("minecraft", "textures/gui/container/generic_54.png")
}
