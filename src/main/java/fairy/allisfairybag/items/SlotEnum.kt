/*
 * Names the body positions that a wearable bag item can occupy.
 */
package fairy.allisfairybag.items

enum class SlotEnum {
    HEAD,
    CHEST,
    LEFT_LAG,
    RIGHT_LAG,
    LEFT_HAND,
    RIGHT_HAND,
}
