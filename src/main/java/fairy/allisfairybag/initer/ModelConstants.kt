/*
 * Defines the item names and the capacity data that ItemIniter uses to pick which item class to
 * build for each one. bagDataMap gives bags a SlotEnum and a SlotNumber, while quantumDataMap
 * gives expanders only a SlotNumber.
 */
package fairy.allisfairybag.initer

import fairy.allisfairybag.items.SlotEnum
import fairy.allisfairybag.items.SlotNumber

object ModelConstants {
    const val modern_bagpack = "modern_bagpack"
    const val moder_small_bag = "moder_small_bag"
    const val quantum_space_expander = "quantum_space_expander"
    const val small_bagpack = "small_bagpack"
    const val belt_bag = "belt_bag"
    const val advanced_quantum_space_expander = "advanced_quantum_space_expander"
    const val turbo_advanced_quantum_space_expander = "turbo_advanced_quantum_space_expander"
    const val bottle_crate = "bottle_crate"
    const val flusk = "flusk"
    const val tube = "tube"
    const val side_bag = "side_bag"
    const val carpetbag = "carpetbag"
    const val bottle = "bottle"

    /**
     * slotEnum is nullable; bottle is the only entry that uses null, and every other bag uses
     * CHEST.
     */
    data class BagData(val slotEnum: SlotEnum?,val slotNumber: SlotNumber)

    val bagDataMap = hashMapOf(
        modern_bagpack to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_54),
        moder_small_bag to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_9),
        small_bagpack to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_27),
        belt_bag to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_9),
        bottle_crate to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_27),
        flusk to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_9),
        tube to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_9),
        side_bag to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_27),
        carpetbag to BagData(SlotEnum.CHEST,SlotNumber.NUMBER_54),
        bottle to BagData(null,SlotNumber.NUMBER_9),
    )

    val quantumDataMap = hashMapOf(
        quantum_space_expander to SlotNumber.NUMBER_9,
        advanced_quantum_space_expander to SlotNumber.NUMBER_27,
        turbo_advanced_quantum_space_expander to SlotNumber.NUMBER_54,
    )

    /**
     * This is the union of both key sets: 10 bag names plus 3 expander names with no overlap, so
     * 13 entries. Bag keys come first, each group in HashMap iteration order rather than
     * declaration order, and ItemIniter registers items in this order.
     */
    val list: Set<String> = bagDataMap.keys+quantumDataMap.keys
}
