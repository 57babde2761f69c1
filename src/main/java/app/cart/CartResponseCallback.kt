/*
 * Handles the result of a Retrofit request for the current cart and pushes it into the
 * CartFragment it holds. On a 200 it stores the cart id and entries on the fragment, switches
 * between the cart and empty-cart views, fills the price labels and installs a CartItemAdapter.
 * The adapter gets handler objects that route its callbacks back into fragment methods. A
 * transport failure or non-200 response hides the checkout summary. Any of these failure paths may
 * reveal cart content, depending on showCartOnFailure. A 401 first clears the stored session
 * values and replaces the activity with the login screen.
 */
package app.cart

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import api.model2.CurrentCartResponse
import api.model2.ErrorResponse
import app.cart.ui.CartItemAdapter
import app.util.PrefsHelper
import com.ixvoro.alyousifi.R
import com.ixvoro.alyousifi.ui.LoginActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * activity supplies the toast context and, through !!, the adapter context. cartId reaches the
 * fragment only after a 200. showCartOnFailure decides whether failure paths and an empty cart
 * call showCartContent(true).
 */
class CartResponseCallback(
    private val activity: FragmentActivity?,
    private val fragment: CartFragment,
    private val showCartOnFailure: Boolean,
    private val cartId: String
) : Callback<CurrentCartResponse> {
    override fun onFailure(call: Call<CurrentCartResponse>, t: Throwable) {
        // A Throwable with no message shows the text null, because toString on a null String?
        // yields that literal.
        Toast.makeText(activity, t.message.toString(), Toast.LENGTH_SHORT).show()
        fragment.hideCheckoutSummary()
        if (showCartOnFailure) fragment.showCartContent(true)
    }

    override fun onResponse(
        call: Call<CurrentCartResponse>,
        response: Response<CurrentCartResponse>
    ) {
        try {
            // A rejected session wipes the stored token, user and cart ids, closes this activity
            // and opens the login screen. A 401 is not 200, so the else branch below still runs
            // afterwards.
            if (response.code() == 401) {
                val ctx = fragment.requireActivity()
                PrefsHelper.putString(ctx, "access_token", null)
                PrefsHelper.putString(ctx, "customer_id", null)
                PrefsHelper.putString(ctx, "user_uid", null)
                PrefsHelper.putString(ctx, "user_name", null)
                PrefsHelper.putString(ctx, "guest_user_cart_gui", null)
                PrefsHelper.putString(ctx, "saved_buy_now_cart_id", null)
                PrefsHelper.putString(ctx, "saved_user_cart_id", null)
                val intent = Intent(ctx, LoginActivity::class.java)
                ctx.finish()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(intent)
            }
            if (response.code() == 200) {
                fragment.cartId = cartId
                // A missing body or entries list throws here and is handled by the final catch,
                // which only shows cart content.
                val entries = response.body()?.entries!!
                val cartBody = response.body()!!

                // orderEntries is read later by the checkout button label and by the delivery-type
                // handlers.
                fragment.orderEntries = entries
                // An empty cart swaps in the empty-cart view and, as on failure, may reveal cart
                // content. Otherwise showCartContent(false) is called.
                if (entries.size == 0) {
                    fragment.hideCheckoutSummary()
                    fragment.cartBody.visibility = View.GONE
                    fragment.emptyCartBody.visibility = View.VISIBLE
                    if (showCartOnFailure) {
                        fragment.showCartContent(true)
                    }
                } else {
                    fragment.cartBody.visibility = View.VISIBLE
                    fragment.showCartContent(false)
                    fragment.emptyCartBody.visibility = View.GONE
                }
                fragment.fetchSuggestions()
                if (cartBody.totalPrice != null) {
                    if (cartBody.totalPrice!!.formattedValue != "") {
                        fragment.grandTotal.text = cartBody.totalPriceWithTax.formattedValue
                    }
                }
                // A formattedValue of 5.00 is shown as - 5.00. An empty value leaves the label's
                // previous text.
                if (cartBody.totalOfAllDiscounts.formattedValue != "") {
                    fragment.discountAmount.text =
                        "- " + cartBody.totalOfAllDiscounts.formattedValue
                }
                if (cartBody.deliveryCost != null)
                    if (cartBody.deliveryCost.formattedValue != "") {
                        fragment.deliveryCharges.text = cartBody.deliveryCost.formattedValue
                    }
                if (cartBody.totalPrice != null) {
                    if (cartBody.totalPrice!!.formattedValue != "") {
                        fragment.grandTotal.text = cartBody.totalPriceWithTax.formattedValue
                    }
                }
                if (cartBody.totalPriceWithoutDiscount != null) {

                    if (cartBody.totalPriceWithoutDiscount!!.formattedValue != "") {
                        fragment.subtotalAmount.text =
                            cartBody.totalPriceWithoutDiscount!!.formattedValue

                        // Check if the context is not null before accessing resources
                        if (fragment.myCartScreen.context != null) {

                            // With three entries the button reads the checkout label, then ( 3,
                            // the items label and ).
                            val proceedToCheckoutText =
                                fragment.context?.getString(R.string.label_proceed_to_checkout)
                            val itemLabel = fragment.context?.getString(R.string.label_items)
                            val buttonText =
                                "$proceedToCheckoutText ( ${fragment.orderEntries!!.size} $itemLabel )"
                            fragment.proceedToCheckout.text = buttonText
                        }

                    }
                }

                // Logged-in and guest carts get different handler objects, though each forwards to
                // the same fragment method. With no attached activity the adapter is null and the
                // list shows no items.
                val adapter: CartItemAdapter? = if (fragment.loggedIn) {
                    if (fragment.activity != null) CartItemAdapter(
                        entries,
                        activity!!,
                        RangeChangeHandler(fragment),
                        ItemUpdateHandler(fragment),
                        TimeDeliveryHandler(fragment),
                        IndexSelectHandlerAlt(fragment),
                        fragment,
                        ProductSuccessHandlerAlt(fragment),
                        FilterDayHandlerAlt(fragment),
                        SlotSelectHandlerAlt(fragment)
                    ) else null
                } else {
                    if (fragment.activity != null) CartItemAdapter(
                        entries,
                        activity!!,
                        RangeChangeHandlerAlt(fragment),
                        ItemUpdateHandlerAlt(fragment),
                        TimeDeliveryHandlerAlt(fragment),
                        IndexSelectHandlerAlt2(fragment),
                        fragment,
                        ProductSuccessHandlerAlt2(fragment),
                        FilterDayHandlerAlt2(fragment),
                        SlotSelectHandlerAlt2(fragment)
                    ) else null
                }
                fragment.standardRecyclerView.adapter = adapter
                fragment.termsAndConditions.visibility = View.VISIBLE
                fragment.summaryCard.visibility = View.VISIBLE
            } else {
                // Parse error usage
                val errorParser = Gson()
                // A null error body, or JSON that Gson cannot parse, throws and falls to the catch
                // below.
                val errorResponse =
                    errorParser.fromJson(response.errorBody()!!.string(), ErrorResponse::class.java)
                val firstError = errorResponse?.errors?.get(0)

                fragment.hideCheckoutSummary()
                if (showCartOnFailure) {
                    fragment.showCartContent(true)
                }
            }

        } catch (e: Exception) {
            // Any exception from the branches above ends here, and unlike the other failure paths
            // it does not hide the checkout summary.
            if (showCartOnFailure) {
                fragment.showCartContent(true)
            }
        }
    }
}
