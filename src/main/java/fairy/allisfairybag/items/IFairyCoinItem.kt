/*
 * Contract for coin items: a mutable item reference and an optional name.
 */
package fairy.allisfairybag.items

import net.minecraft.class_1792

interface IFairyCoinItem {
    var item: class_1792?
    val fairyName: String?
}
