/*
 * Passes an entry index and the chosen DeliverySlotModel unchanged to
 * CartFragment.fetchEntrySlotInfo.
 */
package app.cart

import app.checkout.model.DeliverySlotModel

class SlotSelectHandlerAlt(private val fragment: CartFragment) :
    ce.Function2<Int, DeliverySlotModel, Unit> {
    override fun invoke(
        p1: Int,
        p2: DeliverySlotModel
    ) = fragment.fetchEntrySlotInfo(p1, p2)
}
