/*
 * Client-only container screen for BagScreenHandler that draws the hopper texture as its
 * background. The init step fixes the background size and the label positions, and the background
 * pass centers that size on the window before drawing it.
 */
package fairy.allisfairybag

import com.mojang.blaze3d.systems.RenderSystem

import fairy.allisfairybag.handlers.BagScreenHandler

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_1661
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4597
import net.minecraft.class_465
import net.minecraft.class_757

@Environment(EnvType.CLIENT)
class BagScreen(handler: BagScreenHandler, inventory: class_1661, title: class_2561) : class_465<BagScreenHandler>(
    handler,
    inventory,
    title
) {
    private val texture =  class_2960("minecraft", "textures/gui/container/hopper.png")

    override fun method_25426() {
        super.method_25426()
        // Center the title
        field_2792 = 176
        // These dimensions set both the centering below and the label offsets.
        field_2779 = 133
        // The title is centered by halving the spare width, so a 40-pixel title gives (176 - 40) /
        // 2 = 68.
        field_25267 = (field_2792 - field_22793.method_1727(field_22785.string)) / 2
        field_25268 = 23
        // Position the inventory label
        field_25269 = 8
        // Measured up from the bottom edge, so a height of 133 puts this label at 133 - 78 = 55.
        field_25270 = field_2779 - 78
    }

    override fun method_2389(context: class_332?, delta: Float, mouseX: Int, mouseY: Int) {
        // Game instance
        val client: class_310 = class_310.method_1551()
        // Vertex consumers
        val consumer: class_4597.class_4598 =
            client.method_22940().method_23000()
        // Bind the texture
        RenderSystem.setShader { class_757.method_34542() }
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f)
        // The shader color is reset to opaque white so the texture is drawn untinted.
        RenderSystem.setShaderTexture(0, texture)
        // Top-left corner of the centered background
        val x = (field_22789 - field_2792) / 2
        // This is half the free space, so a 240-pixel-high window gives (240 - 133) / 2 = 53.
        val y = (field_22790 - field_2779) / 2
        // Draw screen
        val context = class_332(client, consumer)
        context.method_25302(texture, x, y, 0, 0, field_2792, field_2779);
    }
}
