/*
 * Passes two integers, in order, to CartFragment.showDeleteConfirmation for logged-in carts.
 */
package app.cart

class RangeChangeHandler(private val fragment: CartFragment) : ce.Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) = fragment.showDeleteConfirmation(p1, p2)
}
