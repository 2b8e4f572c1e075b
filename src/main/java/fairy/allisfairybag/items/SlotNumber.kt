/*
 * Allowed bag capacities; value is the slot count passed to storage init.
 */
package fairy.allisfairybag.items

enum class SlotNumber(val value: Int) {
    NUMBER_5(5),
    NUMBER_9(9),
    NUMBER_27(27),
    NUMBER_54(54)
}
