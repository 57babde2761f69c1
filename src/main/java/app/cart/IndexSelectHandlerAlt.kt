/*
 * Turns an item index from the adapter into CartFragment.showWarrantiesDialog.
 */
package app.cart

class IndexSelectHandlerAlt(private val fragment: CartFragment) : ce.Function1<Int, Unit> {
    override fun invoke(p1: Int) = fragment.showWarrantiesDialog(p1)
}
