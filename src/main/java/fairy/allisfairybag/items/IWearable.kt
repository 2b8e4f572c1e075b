/*
 * Extends the fairy bag item contract with a wear position and slot count.
 */
package fairy.allisfairybag.items

interface IWearable : IFairyBagItem {
    var slot: SlotEnum?
    var slotNumber: SlotNumber?
}
