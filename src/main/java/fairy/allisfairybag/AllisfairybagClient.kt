/*
 * Registers, on the client only, one screen factory per bag handler type, so that when a 9-, 27-
 * or 54-slot bag menu is opened the matching BagScreen class is built from the synced handler,
 * inventory and title.
 */
package fairy.allisfairybag

import fairy.allisfairybag.handlers.ModScreenHandlers

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry

@Environment(EnvType.CLIENT)
object AllisfairybagClient : ClientModInitializer {
	override fun onInitializeClient() {
		ScreenRegistry.register(ModScreenHandlers.SCREEN_HANDLER_9_TYPE) { gui, inventory, title -> BagScreen9(gui, inventory, title) }
		ScreenRegistry.register(ModScreenHandlers.SCREEN_HANDLER_27_TYPE) { gui, inventory, title -> BagScreen27(gui, inventory, title) }
		ScreenRegistry.register(ModScreenHandlers.SCREEN_HANDLER_54_TYPE) { gui, inventory, title -> BagScreen54(gui, inventory, title) }
	}
}
