/*
 * Ignores the list it receives and passes fragment.orderEntries instead, so that field must be
 * non-null.
 */
package app.cart

class TimeDeliveryHandlerAlt(private val fragment: CartFragment) :
    ce.Function3<Int, ArrayList<out Any?>, String, Unit> {
    override fun invoke(
        p1: Int,
        p2: ArrayList<out Any?>,
        p3: String
    ) = fragment.onDeliveryTypeSelected(p1, fragment.orderEntries!!, p3)
}
