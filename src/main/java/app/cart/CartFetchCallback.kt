/*
 * Turns the result of a current-cart request into the state of a CartFragment. Both callbacks
 * write straight into the fragment's views and fields. onFailure and any error response hide the
 * checkout summary. A 200 response fills the totals and the entry list, picks an item adapter
 * based on whether the user is logged in, and saves the entries to CartStore. The showContent flag
 * only decides whether showCartContent is called, with true for failures and empty carts and false
 * for a non-empty cart.
 */
package app.cart

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import api.model2.CurrentCartResponse
import api.model2.ErrorResponse
import app.cart.ui.CartItemAdapter
import com.ixvoro.alyousifi.R
import com.ixvoro.alyousifi.ui.LoginActivity
import com.google.gson.Gson
import prefs.PrefsHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.CartStore

/**
 * Callback for the cart items request: fills the totals, the entry list and the
 * checkout button of [CartFragment].
 */
internal class CartFetchCallback(
    private val fragmentActivity: FragmentActivity?,
    private val cartFragment: CartFragment,
    private val showContent: Boolean,
    private val cartId: String
) : Callback<CurrentCartResponse> {

    /**
     * Network or conversion failure, so no response exists; the throwable's message is shown as-is
     * and the checkout summary is hidden.
     */
    override fun onFailure(call: Call<CurrentCartResponse>, t: Throwable) {
        Toast.makeText(fragmentActivity, t.message.toString(), Toast.LENGTH_SHORT).show()
        cartFragment.hideCheckoutSummary()
        if (showContent) {
            cartFragment.showCartContent(true)
        }
    }

    override fun onResponse(call: Call<CurrentCartResponse>, response: Response<CurrentCartResponse>) {
        try {
            // This is a separate if, not an else-if, so after a 401 the non-200 branch below still
            // runs and parses the error body.
            if (response.raw().code() == 401) {
                // Session expired: clear the stored session and go back to login
                val ctx = cartFragment.requireActivity()
                PrefsHelper.put(ctx, "access_token", null)
                PrefsHelper.put(ctx, "customer_id", null)
                PrefsHelper.put(ctx, "user_uid", null)
                PrefsHelper.put(ctx, "user_name", null)
                PrefsHelper.put(ctx, "guest_user_cart_gui", null)
                PrefsHelper.put(ctx, "saved_buy_now_cart_id", null)
                PrefsHelper.put(ctx, "saved_user_cart_id", null)
                val intent = Intent(ctx, LoginActivity::class.java)
                ctx.finish()
                // NEW_TASK is set after finish() is called on the same context; the login screen
                // is then started from that finishing activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(intent)
            }
            if (response.raw().code() == 200) {
                cartFragment.fetchWishlist()

                val body = response.body()
                // A missing body or flag counts as false.
                cartFragment.stockCheckNeeded = body?.isContainOneCardDigitalProduct ?: false

                // With a null body or totalPrice, null compares unequal to the empty string, so
                // this branch still runs and can set the text to null.
                if (body?.totalPrice?.formattedValue != "") {
                    cartFragment.grandTotal.text = body?.totalPriceWithTax?.formattedValue
                }
                if (body?.totalOfAllDiscounts?.formattedValue != "") {
                    cartFragment.discountAmount.text = body?.totalOfAllDiscounts?.formattedValue
                }
                // Only an explicit false disables the button; null leaves it unchanged, and
                // nothing here re-enables it.
                if (body?.proceedToCheckout == false) {
                    cartFragment.proceedToCheckout.background = cartFragment.requireContext().getDrawable(R.drawable.button_disabled)
                    cartFragment.proceedToCheckout.setTextColor(cartFragment.requireContext().getColor(R.color.black))
                    cartFragment.proceedToCheckout.isEnabled = false
                    cartFragment.proceedToCheckout.isClickable = false
                }
                // A null body throws here, and the catch below shows a message and hides the
                // checkout summary.
                if (body!!.deliveryCost != null && body.deliveryCost.formattedValue != "") {
                    cartFragment.deliveryCharges.text = body.deliveryCost.formattedValue
                }
                if (body.totalPrice != null && body.totalPrice.formattedValue != "") {
                    cartFragment.grandTotal.text = body.totalPriceWithTax.formattedValue
                }
                // cartId and orderEntries are set before the adapter is built, because the adapter
                // and the item label below read orderEntries.
                cartFragment.cartId = cartId
                cartFragment.orderEntries = body.entries
                // An empty list shows the empty-cart view and calls showCartContent(true); a
                // non-empty list calls showCartContent(false) and is the only case that fetches
                // suggestions.
                if (cartFragment.orderEntries.size == 0) {
                    cartFragment.hideCheckoutSummary()
                    if (showContent) {
                        cartFragment.showCartContent(true)
                    }
                    cartFragment.cartBody.visibility = View.GONE
                    cartFragment.emptyCartBody.visibility = View.VISIBLE
                } else {
                    if (showContent) {
                        cartFragment.showCartContent(false)
                    }
                    cartFragment.cartBody.visibility = View.VISIBLE
                    cartFragment.emptyCartBody.visibility = View.GONE
                    cartFragment.fetchSuggestions()
                }

                if (body.totalPriceWithoutDiscount.formattedValue != "") {
                    cartFragment.subtotalAmount.text = body.totalPriceWithoutDiscount.formattedValue
                    // With 3 entries the button text is the checkout string, then " ( 3 ", the
                    // items string and " )".
                    cartFragment.proceedToCheckout.text = cartFragment.requireContext().getString(R.string.label_proceed_to_checkout) +
                        " ( ${cartFragment.orderEntries.size} ${cartFragment.requireContext().getString(R.string.label_items)} )"
                }

                // Logged-in and guest carts each get their own set of handler classes, but both
                // use the same constructor shape; with no attached context the adapter is cleared
                // to null.
                cartFragment.standardRecyclerView.adapter = if (cartFragment.loggedIn) {
                    // fragmentActivity!! throws when the activity is null, and the catch block
                    // below handles that.
                    if (cartFragment.context != null) CartItemAdapter(
                        cartFragment.orderEntries, fragmentActivity!!,
                        RangeChangeHandler(cartFragment),
                        ItemUpdateHandler(cartFragment),
                        TimeDeliveryHandler(cartFragment),
                        IndexSelectHandlerAlt(cartFragment),
                        cartFragment,
                        ProductSuccessHandlerAlt(cartFragment),
                        FilterDayHandlerAlt(cartFragment),
                        SlotSelectHandlerAlt(cartFragment)
                    ) else null
                } else {
                    if (cartFragment.context != null) CartItemAdapter(
                        cartFragment.orderEntries, fragmentActivity!!,
                        RangeChangeHandlerAlt(cartFragment),
                        ItemUpdateHandlerAlt(cartFragment),
                        TimeDeliveryHandlerAlt(cartFragment),
                        IndexSelectHandlerAlt2(cartFragment),
                        cartFragment,
                        ProductSuccessHandlerAlt2(cartFragment),
                        FilterDayHandlerAlt2(cartFragment),
                        SlotSelectHandlerAlt2(cartFragment)
                    ) else null
                }

                val ctx = cartFragment.context
                if (ctx != null) {
                    // Entries are saved only while the fragment still has a context, so a detached
                    // fragment skips this write.
                    CartStore.saveEntries(ctx, body.entries)
                }
            } else {
                // A null error body makes !! throw, and the catch block below handles that; Gson
                // returns null for an empty string.
                val errorData = Gson().fromJson(
                    response.errorBody()!!.string(),
                    ErrorResponse::class.java
                )
                if (showContent) {
                    cartFragment.showCartContent(true)
                }
                if (errorData != null) {
                    errorData.errors?.get(0)
                }
                cartFragment.hideCheckoutSummary()
            }
        } catch (e: Exception) {
            // Any exception, including a failed parse, re-shows the content when requested,
            // shows a message and hides the checkout summary.
            Toast.makeText(fragmentActivity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            // The checkout summary is hidden here whatever step failed, even if some totals were
            // already written.
            cartFragment.hideCheckoutSummary()
            if (showContent) {
                cartFragment.showCartContent(true)
            }
        }
    }
}
