/*
 * Passes all five arguments, in order, to CartFragment.updateEntryWithStockCheck; the adapter gets
 * it for logged-in carts.
 */
package app.cart

class ItemUpdateHandler(private val fragment: CartFragment) :
    ce.Function5<() -> Unit, String, Int, Int, Boolean, Unit> {
    override fun invoke(
        p1: () -> Unit,
        p2: String,
        p3: Int,
        p4: Int,
        p5: Boolean
    ) = fragment.updateEntryWithStockCheck(p1, p2, p3, p4, p5)
}
