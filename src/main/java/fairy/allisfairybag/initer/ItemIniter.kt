/*
 * Building an ItemIniter registers each name from ModelConstants.list as either a BagItem or a
 * QuantumSpaceExpander. Each one is recorded in the shared companion ITEMS list, which findByName
 * then searches by fairyName.
 */
package fairy.allisfairybag.initer

import fairy.allisfairybag.items.BagItem
import fairy.allisfairybag.items.IFairyBagItem
import fairy.allisfairybag.items.QuantumSpaceExpander
import net.fabricmc.fabric.api.item.v1.FabricItemSettings
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

class ItemIniter {
    companion object {
        val ITEMS: MutableList<IFairyBagItem> = ArrayList()
        /**
         * Returns the first registered item whose fairyName matches, or null if nothing was
         * registered under that name.
         */
        fun findByName(name: String): IFairyBagItem? {
            return ITEMS.find { it.fairyName == name }
        }
    }

    private fun registerItem(name : String,item : IFairyBagItem){
        class_2378.method_10230(class_7923.field_41178, class_2960("all-is-fairy-bag", name), item.item)
        ITEMS.add(item)
    }

    /**
     * A name found in bagDataMap is built as a bag and is never checked against quantumDataMap.
     * The null-safe lookups cannot come back empty after containsKey, so each listed name yields
     * one registration.
     */
    init {
        ModelConstants.list.forEach{ name ->
            if(ModelConstants.bagDataMap.containsKey(name)) {
                val bagData = ModelConstants.bagDataMap[name]
                val item = BagItem(FabricItemSettings(), name,bagData?.slotEnum,bagData?.slotNumber)
                this.registerItem(name,item)
            }else if(ModelConstants.quantumDataMap.containsKey(name)){
                val slotNumber = ModelConstants.quantumDataMap[name]
                slotNumber?.let { QuantumSpaceExpander(FabricItemSettings(), name, it) }?.let{
                    this.registerItem(name,it)
                }
            }
        }
    }
}
