/*
 * Swaps its arguments, so fetchProductDeliverySlots receives the string first and the callback
 * second.
 */
package app.cart

class ProductSuccessHandlerAlt(private val fragment: CartFragment) :
    ce.Function2<(Any?) -> Unit, String, Unit> {
    override fun invoke(
        p1: (Any?) -> Unit,
        p2: String
    ) = fragment.fetchProductDeliverySlots(p2, p1)
}
