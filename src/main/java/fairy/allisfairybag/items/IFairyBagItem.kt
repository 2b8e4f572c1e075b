/*
 * Common contract for mod items: an optional fairy name plus an item reference.
 */
package fairy.allisfairybag.items

import net.minecraft.class_1792

interface IFairyBagItem {
    val fairyName: String?
    var item: class_1792?
}
