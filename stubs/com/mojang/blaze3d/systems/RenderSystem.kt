// Stand-in for Minecraft's RenderSystem: there is no renderer, so it keeps the shader state only.
package com.mojang.blaze3d.systems

import net.minecraft.class_2960
import net.minecraft.class_5944
import java.util.function.Supplier

object RenderSystem {
    var shader: class_5944? = null
    val shaderColor = FloatArray(4)
    val shaderTextures = HashMap<Int, class_2960>()

    fun setShader(supplier: Supplier<class_5944?>) { shader = supplier.get() }
    fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {
        floatArrayOf(red, green, blue, alpha).copyInto(shaderColor)
    }
    /**
     * Keeps the id where the game binds its texture.
     */
    fun setShaderTexture(unit: Int, texture: class_2960) { shaderTextures[unit] = texture }
}
