package cart

import app.cart.ui.CartItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoro.alyousifi.ui.BottomNavigationActivity
import com.ixvoro.alyousifi.ui.LoginActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import api.model2.ApiError
import pf.Call
import pf.Callback
import pf.Response
import settings.PrefsHelper
import unnamed.parseErrorBody
import unnamed.showErrorToast

/**
 * Per-item remove calls report back through RemoveFromCartCallback, which rebuilds the cart list
 * in the hosting fragment.
 */
class CartFragment : androidx.fragment.app.n_2() {

    /**
     * Handles one remove request. position is the item's index in orderEntries when the request
     * was sent, and itemId is the value logged to analytics.
     */
    class RemoveFromCartCallback(
        private val activityRef: Ref.ObjectRef<FragmentActivity>,
        private val fragment: CartFragment,
        private val position: Int,
        private val itemId: Int
    ) : Callback<Void> {

        override fun onFailure(call: Call<Void>, t: Throwable) {
            showErrorToast(t, activityRef.element, 0)
        }

        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            var message: String? = null

            // 401 → force logout
            if (response.raw().code == 401) {
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the 401 arrives.
                val activity = fragment.requireActivity()
                PrefsHelper.putString(activity, "access_token", null)
                PrefsHelper.putString(activity, "customer_id", null)
                PrefsHelper.putString(activity, "user_uid", null)
                PrefsHelper.putString(activity, "user_name", null)
                PrefsHelper.putString(activity, "guest_user_cart_gui", null)
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null)
                PrefsHelper.putString(activity, "saved_user_cart_id", null)

                val intent = Intent(activity, LoginActivity::class.java)
                // The activity is still a usable Context after finish(), so the login screen can
                // be started from it.
                activity.finish()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            // Success – item removed
            if (response.raw().code == 200) {
                // Analytics
                fragment.context?.let {
                    FirebaseAnalytics.getInstance(it).a(
                        Bundle().apply { putInt(FirebaseAnalytics.Param.ITEM_ID, itemId) },
                        "remove_from_cart"
                    )
                }

                // This must run before the adapter is rebuilt so the new adapter never shows the
                // removed entry. removeAt throws IndexOutOfBoundsException if the list has shrunk
                // below position since the request was sent.
                fragment.orderEntries.removeAt(position)

                // Relaunch BottomNavigationActivity with MY_CART fragment
                val activity = fragment.activity
                val intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.putExtra("fragmentToLoad", "MY_CART")
                fragment.startActivity(intent)

                // refresh adapter
                if (fragment.loggedIn) {
                    // This is null when the fragment is detached, and the null is then assigned to
                    // the RecyclerView.
                    val adapter = fragment.context?.let {
                        CartItemAdapter(
                            fragment.orderEntries,
                            activityRef.element!!,
                            fragment::qtyUpdateHandler,
                            fragment::updateItem,
                            fragment::loadBuyNowCartData,
                            fragment::downloadProductPdf,
                            fragment,
                            fragment::loadProductDetail,
                            fragment::setAdapterFilterDay,
                            fragment::addBuyNowTimeSlots
                        )
                    }
                    fragment.standardRecyclerView.adapter = adapter
                    fragment.loadCart(false)
                } else {
                    val adapter = fragment.context?.let {
                        CartItemAdapter(
                            fragment.orderEntries,
                            activityRef.element!!,
                            fragment::qtyUpdateHandler2,
                            fragment::updateItem2,
                            fragment::loadBuyNowCartData2,
                            fragment::downloadProductPdf2,
                            fragment,
                            fragment::loadProductDetail2,
                            fragment::setAdapterFilterDay2,
                            fragment::addBuyNowTimeSlots2
                        )
                    }
                    fragment.standardRecyclerView.adapter = adapter

                    // activity!! throws NullPointerException if the fragment has already been
                    // detached.
                    val prefs = fragment.activity!!.getSharedPreferences(
                        "App_PREF", Context.MODE_PRIVATE
                    )
                    // The "" default means no guest cart was saved, so the reload below is
                    // skipped.
                    fragment.guestCartId = prefs.getString("guest_user_cart_gui", "")!!

                    if (fragment.guestCartId != "") {
                        fragment.loadGuestCart(fragment.guestCartId, false)
                    }
                }

                // A 401 also takes the error branch below, because its code is not 200.
                message = "Item Removed Successfully"
            } else {
                // Parse error body
                val apiError = parseErrorBody(response.errorBody(), Gson(), ApiError::class.java) as ApiError?

                message = apiError?.errors?.get(0)?.message.toString()
            }

            // message is set in both branches, so a toast always follows a response.
            Toast.makeText(activityRef.element, message, Toast.LENGTH_LONG).show()
        }
    }

}
