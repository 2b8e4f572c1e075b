/*
 * Mod entry point that, on initialization, registers the screen handlers, builds ItemIniter,
 * registers the bag item handler, and registers the Makebag command, in that order.
 */
package fairy.allisfairybag

import fairy.allisfairybag.commands.Makebag
import fairy.allisfairybag.handlers.BagItemHandler
import fairy.allisfairybag.handlers.ModScreenHandlers
import fairy.allisfairybag.initer.ItemIniter

import net.fabricmc.api.ModInitializer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Allisfairybag : ModInitializer {
	private val logger: Logger = LoggerFactory.getLogger("all-is-fairy-bag")

	override fun onInitialize() {
		ModScreenHandlers.register()
		ItemIniter()
		BagItemHandler.register()
		Makebag.register()
	}
}
