/*
 * Passes two integers, in order, to CartFragment.showDeleteConfirmation for guest carts.
 */
package app.cart

class RangeChangeHandlerAlt(private val fragment: CartFragment) : ce.Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) = fragment.showDeleteConfirmation(p1, p2)
}
