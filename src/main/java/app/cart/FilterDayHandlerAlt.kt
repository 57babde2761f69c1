/*
 * Passes a day string and result callback unchanged to CartFragment.fetchDaySlots.
 */
package app.cart

class FilterDayHandlerAlt(private val fragment: CartFragment) :
    ce.Function2<String, (Any?) -> Unit, Unit> {
    override fun invoke(
        p1: String,
        p2: (Any?) -> Unit
    ) = fragment.fetchDaySlots(p1, p2)
}
