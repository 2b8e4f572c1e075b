/*
 * Shared constant keys: the mod id and the two NBT keys bag stacks carry.
 */
package fairy.allisfairybag

class Settings {
    companion object {
        const val MOD_ID = "all-is-fairy-bag"
        const val BAG_NBT_NAME = "FairyBagItems"
        const val BAG_NBT_SLOT_NUMBER = "FairyBagSlotNumber"
    }
}
