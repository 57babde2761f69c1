/*
 * Shows the shopping cart for both signed-in users and guests. It loads the cart, recommendations
 * and wishlist over REST calls, and lets the user change quantities, delivery modes, pickup
 * stores, delivery slots and warranties. onCreateView reads the session from the "App_PREF"
 * preferences and treats a non-empty user_uid as signed in. It then loads the matching cart and
 * asks the server to release held stock. Every edit builds its path from either the user uid and
 * cartId or "anonymous" and guestCartId, then enqueues a call. A successful response reloads the
 * cart through loadCart or loadGuestCart, whose callback classes redraw the list. The companion
 * loaders take the fragment explicitly so listeners and callbacks can call them, and the view
 * fields exist only after onCreateView has run while the fragment was added.
 */
package app.cart

import app.account.ActionClickListener
import app.cart.ui.CartItemAdapter
import app.cart.ui.WarrantyAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.callbacks.DialogDismissListener2
import checkout.SwitchClickListener
import com.ixvoro.alyousifi.R
import com.ixvoro.alyousifi.ui.BottomNavigationActivity
import com.ixvoro.alyousifi.ui.CheckoutActivity
import com.ixvoro.alyousifi.ui.LoginActivity
import com.ixvoro.alyousifi.ui.More__webview
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import core.AppContextHolder
import api.model2.ApiError
import api.model2.CartRequest
import api.model2.ErrorResponse
import api.model2.OrderEntry
import app.model.ProductModel
import api.model2.StoreModel
import guest.ReleaseStockGuestCallback
import app.home2.MultiActionClickListener
import app.home2.MultiActionClickListener2
import app.home2.ProductCardAdapter
import app.home2.StoreAddressAdapter
import json.ApiErrorTypeToken
import kotlin.jvm.internal.Ref
import app.model.CartCountResponse
import app.model.PointOfServicesModel
import kotlin.jvm.internal.Ref.ObjectRef
import network.Call
import network.Callback
import network.Response
import app.model3.ProductOptionDataModel
import session.PrefsHelper
import session.SessionManager
import app.checkout.model.DeliverySlotModel
import stock.ReleaseStockCallback
import validation.ValidateCartCallback
import app.payment.model.WishListItemModel
import unnamed.parseErrorBody
import unnamed.showErrorToast

/**
 * Acts as the click listener for the buttons wired in onCreateView. It also receives
 * delivery-option choices from CartItemAdapter and store taps (location, timing, warranty removal)
 * from StoreAddressAdapter.
 */
class CartFragment : Fragment(), View.OnClickListener, CartItemAdapter.DeliverySelectionListener, StoreAddressAdapter.OnStoreActionListener {
    /**
     * Set by showPickupStorePopup to the entry whose store is being chosen. onSeeLocation returns
     * early while it is null, so a store tap only takes effect after a pickup popup was opened.
     */
    var selectedOrderEntryPosition: Int? = null
    @JvmField var popupDialog: AlertDialog? = null
    /**
     * This and the other lateinit views are assigned only inside the isAdded branch of
     * onCreateView. Reading any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var mProgressLoader: LinearLayout
    lateinit var mProceedToCheckout: Button
    lateinit var myCartScreen: View
    lateinit var mCartBody: LinearLayout
    lateinit var wishlistView: LinearLayout
    lateinit var mEmptyCartBody :LinearLayout
    /**
     * Inflated again on every showDeliveryModePopup call.
     */
    lateinit var deliveryModePopup: View
    /**
     * Inflated by showPickupStorePopup, which also takes mRecyclerviewStore from this layout.
     * showDeliveryModePopup sets its adapter on that recycler, so it needs a pickup popup to have
     * been opened first.
     */
    lateinit var mStoreListPopup: View
    lateinit var mRecyclerviewStore: RecyclerView
    /**
     * Read once in onCreateView with an empty default, while most other methods read the
     * preference afresh with "en" as the default. It feeds fetchSuggestions and the
     * terms-and-conditions path.
     */
    var language=""
    /**
     * The stored user_uid, or the literal "anonymous" when none is stored, so it can go straight
     * into a users/{id} path.
     */
    lateinit var userId : String
    /**
     * Either "Bearer " plus the stored token or an empty string, never a bare "Bearer " prefix.
     * Guest release-stock and suggestion requests send it as it stands.
     */
    lateinit var accessToken: String
    /**
     * Fixed in onCreateView: true only when user_uid was non-empty at that moment. Every method
     * branches on it to pick the registered or the anonymous endpoint.
     */
    @JvmField var loggedIn=false
    /**
     * When true for a signed-in user, proceed-to-checkout runs the checkStock request instead of
     * going straight to validateAndCheckout.
     */
    var stockCheckNeeded=false
    lateinit var mWarrantiesGridView:RecyclerView
    /**
     * Rebuilt on each showWarrantiesDialog from the chosen entry's product warranties; the grid's
     * tap handler keeps at most one item selected.
     */
    @JvmField var warranties: ArrayList<ProductOptionDataModel> = ArrayList()
    /**
     * Reloaded from saved_user_cart_id at the start of every loadCart call; an empty value means
     * no registered cart, and loadCart then sends nothing.
     */
    @JvmField var cartId: String=""
    /**
     * Read from guest_user_cart_gui; the guest paths skip loading when it is empty.
     */
    @JvmField var guestCartId: String=""
    /**
     * Holds the product code of the entry being edited, not a store id. showPickupStorePopup puts
     * it into the check-in-store path, so it must be set before that popup opens.
     */
    var selectedStoreId: String=""
    lateinit var mRecyclerViewRecommended: RecyclerView
    lateinit var mRecommendedListView: LinearLayout
    lateinit var wishListRecyclerView:RecyclerView
    /**
     * Indexed by the position the store adapter reports, in onSeeLocation and onSeeTiming.
     */
    lateinit var mStoreList: ArrayList<PointOfServicesModel>
    lateinit var mStandardRecyclerView: RecyclerView
    lateinit var mstandardDeliveryHeader: LinearLayout
    /**
     * The cart's entries in display order. Several methods use an index into this list directly as
     * the entry number in request paths.
     */
    lateinit var mOrderEntries: ArrayList<OrderEntry>
    lateinit var subtotalAmount: TextView
    lateinit var grandTotal: TextView
    lateinit var deliveryCharges: TextView
    lateinit var discountAmount: TextView
    lateinit var mTermsAndConditionsText: TextView
    lateinit var mBackIcon: ImageView
    lateinit var mTermsAndConditions: LinearLayout
    lateinit var mSummaryCardView: CardView

    // The cart callbacks and handlers (app/cart/*.kt) read these views and the entry list under
    // their names without the m prefix.
    var orderEntries: ArrayList<OrderEntry>
        get() = mOrderEntries
        set(value) { mOrderEntries = value }
    val proceedToCheckout: Button get() = mProceedToCheckout
    val cartBody: LinearLayout get() = mCartBody
    val emptyCartBody: LinearLayout get() = mEmptyCartBody
    val standardRecyclerView: RecyclerView get() = mStandardRecyclerView
    val summaryCard: CardView get() = mSummaryCardView
    val termsAndConditions: LinearLayout get() = mTermsAndConditions


    companion object Loaders {
        // Read (and then unused) by the Java listeners that touch the companion first.
        const val NO_POSITION = -1

        /**
         * Always hides the loader; the flag then picks which body is visible. true shows the
         * empty-cart body and hides the cart body, false does the opposite.
         */
        @JvmStatic
        fun showCartContent( fragment: CartFragment,  loggedIn: Boolean) {
            fragment.mProgressLoader.visibility = View.GONE
            if (loggedIn) {
                fragment.mEmptyCartBody.visibility = View.VISIBLE
                fragment.mCartBody.visibility = View.GONE
            } else {
                fragment.mEmptyCartBody.visibility = View.GONE
                fragment.mCartBody.visibility = View.VISIBLE
            }
        }

        /**
         * Builds the delivery-slot query for one product name in the saved language and enqueues
         * it. CartItemsCallback passes the resulting slot list to listener, and a null call means
         * the listener is never invoked.
         */
        @JvmStatic
        fun fetchProductDeliverySlots(fragment: CartFragment,  productName: String?,  listener: (ArrayList<DeliverySlotModel>) -> Unit) {
            val context = fragment.myCartScreen.context
            val pref = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val language = pref.getString("Language", "en")

            // Only space, "(", "+", ")" and "/" are escaped by hand, e.g. "TV 55/4K" becomes
            // "TV%2055%252F4K". A null name stays null and appears as "null" in the string
            // template.
            var encodedProductName = productName
            encodedProductName = encodedProductName?.replace(" ", "%20")
            encodedProductName = encodedProductName?.replace("(", "%28")
            encodedProductName = encodedProductName?.replace("+", "%2B")
            encodedProductName = encodedProductName?.replace(")", "%29")
            // The slash becomes %252F, whose %25 is an encoded percent sign, so one round of
            // decoding yields %2F rather than a path separator.
            encodedProductName = encodedProductName?.replace("/", "%252F")

            val url="https://api.shop.example/occ/v2/shop/delivery-slots?product=$encodedProductName&lang=$language"

            val call = ApiClient.service().getDeliverySlots("application/json", url)
            call?.enqueue(CartItemsCallback( fragment, listener))
        }

        /**
         * Same flow for one day. The date goes into the path unescaped (null appears as "null"),
         * and CartListCallback hands the slots to listener.
         */
        @JvmStatic
        fun fetchDaySlots(fragment: CartFragment, date: String?, listener: (ArrayList<DeliverySlotModel>) -> Unit) {
            val context = fragment.myCartScreen.context
            val pref = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val language = pref.getString("Language", "en")
            val url= "https://api.shop.example/occ/v2/shop/delivery-slots/day/$date?lang=$language"
            val call = ApiClient.service().getDaySlots("application/json", url)
            call?.enqueue(CartListCallback( fragment, listener))
        }

        /**
         * Assigns the chosen delivery slot to one cart entry. The slot code and the calendar day
         * go into the path, and the registered or guest endpoint is picked by the fragment's
         * loggedIn flag.
         */
        @JvmStatic
        fun fetchEntrySlotInfo( fragment: CartFragment, entryNumber: Int, model: DeliverySlotModel) {
            val context = fragment.myCartScreen.context
            val pref = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val language = pref.getString("Language", "en")
            SimpleDateFormat("yyyy-MM-dd")
            var url: String
            val date=model.date
            // model.date must be non-null or the !! throws. Only the text before the first "T" is
            // sent, so a value shaped like day-T-time sends just the day.
            val parts = date!!.split("T")
            val value=model.deliverySlotCode!!
            // Signed-in users address their own cart by user_uid and cartId; guests use
            // "anonymous" with guestCartId.
            if (fragment.loggedIn) {
                val context = fragment.myCartScreen.context
                val preference = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                val customerId = preference.getString("user_uid", "")

                url ="https://api.shop.example/occ/v2/shop/users/$customerId/carts/${fragment.cartId}/entries/$entryNumber/slotInfo/$value/${parts[0]}?lang=${language}"
            }
            else{
                val context = fragment.myCartScreen.context
                val preference = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                val customerId = preference.getString("user_uid", "")
                url="https://api.shop.example/occ/v2/shop/users/anonymous/carts/${fragment.guestCartId}/entries/$entryNumber/slotInfo/$value/${parts[0]}?lang=${language}"
            }
            val context1 = fragment.myCartScreen.context
            val prefs1 = context1.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            // The bearer header is built on both branches but sent only with the signed-in call.
            val accessToken = String.format("Bearer %s", prefs1.getString("access_token", ""))
            // Any exception while creating or enqueueing the call is caught and dropped, so no
            // request is made and nothing is shown.
            try {
                var call: Call<Void?>?
                call = if (fragment.loggedIn) {
                    ApiClient.service().setEntrySlotInfo(
                        "application/json",
                        accessToken,
                        url
                    )
                } else {
                    ApiClient.service().setGuestEntrySlotInfo(
                        "application/json",
                        url
                    )
                }
                // CartSlotUpdateCallback handles the response for both branches.
                call?.enqueue(CartSlotUpdateCallback( fragment))
            } catch (ignored: Exception) {
            }
        }

        /**
         * An empty list leaves the section's visibility untouched. When the fragment has no
         * context the adapter is null, and the recycler is given no adapter.
         */
        @JvmStatic
        fun showRecommendedItems( fragment: CartFragment,  recommendedList: ArrayList<ProductModel>) {
            if (recommendedList.isNotEmpty()) {
                fragment.mRecommendedListView.visibility = View.VISIBLE
                fragment.mRecyclerViewRecommended.visibility = View.VISIBLE

                val adapter =
                    fragment.context?.let { ProductCardAdapter(it, recommendedList) }

                val linearLayoutManager1 =
                    LinearLayoutManager(fragment.myCartScreen.context, LinearLayoutManager.HORIZONTAL, false)
                fragment.mRecyclerViewRecommended.layoutManager = linearLayoutManager1
                fragment.mRecyclerViewRecommended.adapter = adapter
            }
        }

        /**
         * Relies on userId, cartId, language and accessToken already filled in by onCreateView and
         * loadCart; WishlistCallback receives the response.
         */
        @JvmStatic
        fun fetchSuggestions( fragment: CartFragment) {
            val cartId = fragment.cartId
            val url = "https://api.shop.example/occ/v2/shop/users/${fragment.userId}/carts/${cartId}/suggetions?lang=${fragment.language}"
            val call1 = ApiClient.service().getSuggestions(
                url,
                fragment.accessToken
            )

            call1?.enqueue(WishlistCallback(fragment))
        }

        /**
         * Runs only while the fragment is added, because requireActivity throws otherwise. The
         * local read from user_uid is the path segment that names the user.
         */
        @JvmStatic
        fun fetchWishlist( fragment: CartFragment) {
            if (fragment.isAdded) {
                val activity: Activity = fragment.requireActivity()
                val context: Context = activity
                val pref = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                val language = pref.getString("user_uid", "")
                val pref1 = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                val languageLang=pref1.getString("Language","en")
                var call: Call<WishListItemModel>?
                val prefs1 = context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                val accessToken = "Bearer " + prefs1.getString("access_token", "")!!


                val url= "https://api.shop.example//occ/v2/shop/users/$language/wishlist?lang=$languageLang"



                call = ApiClient.service().getWishlist(url,
                    "application/json",
                    accessToken
                    )


                // WishlistLoadCallback receives the wishlist response.
                call?.enqueue(WishlistLoadCallback( fragment))
            }
        }

        /**
         * Sends a new quantity for the entry at adapterPos. With checkStock set, it refuses when
         * the current quantity already equals the stock level or the stock level is 0. Example:
         * quantity 3 with stockLevel 3 only shows the toast. A null stockLevel fails both tests
         * unless the quantity is null too, so the update is sent. The two branches differ only in
         * path, auth header and callback class.
         */
        @JvmStatic
        fun updateEntryWithStockCheck( fragment: CartFragment,  listener: () -> Unit,  deliveryModeCode: String?, newQty: Int,  adapterPos: Int,  checkStock: Boolean) {
            // An empty StoreModel is sent as the delivery point of service on both branches.
            val w = StoreModel()

            if (!fragment.loggedIn) {
                val context = Ref.ObjectRef<Context?>()
                context.element = fragment.activity
                // adapterPos must be a valid index, and the entry's product and stock must be
                // non-null or the !! throws.
                val currentQty = fragment.mOrderEntries[adapterPos].quantity
                val maxQty =
                    fragment.mOrderEntries[adapterPos].product!!.stock!!.stockLevel
                val isGiftWrapped = fragment.mOrderEntries[adapterPos].giftWrap

                if (checkStock && (currentQty == maxQty || maxQty != null && maxQty == 0))
                    Toast.makeText(context.element, " Item is out of stock", Toast.LENGTH_SHORT).show()
                else {

                    val data = CartRequest()
                    data.product?.code = deliveryModeCode
                    data.quantity = newQty
                    data.deliveryPointOfService = w
                    data.giftWrapped = isGiftWrapped

                    // adapterPos, a list index, doubles as the entry number in the path.
                    val url= "https://api.shop.example/occ/v2/shop/users/anonymous/carts/${fragment.guestCartId}/entries/$adapterPos"

                    val call = ApiClient.service().updateGuestEntry(url,
                        "application/json",
                        data
                        )
                    // The Ref wrapper lets RemoveGuestEntryCallback read the activity captured at
                    // send time; listener is handed on so the callback can run it.
                    call?.enqueue(RemoveGuestEntryCallback(context, fragment, listener))

                }
            } else {
                // Signed-in branch: same checks, but the request is authenticated and addressed by
                // user_uid and cartId.
                val context = Ref.ObjectRef<FragmentActivity?>()
                context.element = fragment.activity
                val currentQty = fragment.mOrderEntries[adapterPos].quantity
                val maxQty =
                    fragment.mOrderEntries[adapterPos].product!!.stock!!.stockLevel
                val isGiftWrapped = fragment.mOrderEntries[adapterPos].giftWrap

                if (checkStock && (currentQty == maxQty || maxQty != null && maxQty == 0))
                    Toast.makeText(context.element, " Item is out of stock", Toast.LENGTH_SHORT).show()
                else {
                    val pref = fragment.requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                    val accessToken = String.format("Bearer %s", pref.getString("access_token", "")!!)
                    val data = CartRequest()
                    data.product?.code = deliveryModeCode
                    data.quantity = newQty
                    data.deliveryPointOfService = w
                    data.giftWrapped = isGiftWrapped
                    val cartId = fragment.cartId
                    val prefs = fragment.requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                    val profileName = prefs.getString("user_uid", "")

                    val url= "https://api.shop.example/occ/v2/shop/users/$profileName/carts/$cartId/entries/$adapterPos"

                    val call = ApiClient.service().updateEntry(url, "application/json", accessToken, data)
                    // CartItemUpdateCallback receives the activity reference, fragment and
                    // listener.
                    call?.enqueue(CartItemUpdateCallback(context, fragment, listener))

                }
            }

        }

    }

    /**
     * Inflates the layout and, only while the fragment is added, reads the session, binds the
     * views, starts the cart load and releases stock. When it is not added, the bare view is
     * returned and every lateinit view stays unset.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

         myCartScreen = inflater.inflate(R.layout.activity_my_cart, container, false)

        if(isAdded) {
             // Defaults to an empty string here; a null activity yields the text "null" through
             // toString.
             language = activity
                ?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                ?.getString("Language", "").toString()


            // The getString default is "", so a missing user_uid reads as "" and leaves loggedIn
            // false.
            val customerId=requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("user_uid","")

            if(customerId!=""){
                loggedIn=true
            }

            userId = context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                ?.getString("user_uid", "").toString()
            userId = if (userId.isNotEmpty()) userId else "anonymous"

            // The !! throws if AppContextHolder has no application context yet.
            accessToken = AppContextHolder.appContext?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                ?.getString("access_token", "")!!
            accessToken = if (accessToken.isNotEmpty()) "Bearer $accessToken" else ""

             mRecommendedListView = myCartScreen.findViewById(R.id.recommendedListView)
             mEmptyCartBody = myCartScreen.findViewById(R.id.emptyCart)
             mProgressLoader = myCartScreen.findViewById(R.id.loader)
             mCartBody = myCartScreen.findViewById(R.id.cartScreenBody)
             wishlistView = myCartScreen.findViewById(R.id.wishlistView)
            // The cart body stays hidden until a load callback decides what to show.
            mCartBody.visibility = View.GONE
             mRecyclerViewRecommended = myCartScreen.findViewById(R.id.recyclerViewRecommended)
             wishListRecyclerView = myCartScreen.findViewById(R.id.wishListRecyclerView)
             mBackIcon = myCartScreen.findViewById(R.id.backIcon)
             deliveryCharges = myCartScreen.findViewById(R.id.deliveryCharges)
             discountAmount = myCartScreen.findViewById(R.id.discountAmount)
             mProceedToCheckout = myCartScreen.findViewById(R.id.proceed_to_checkout)
             mSummaryCardView = myCartScreen.findViewById(R.id.summaryCard)
             mTermsAndConditions = myCartScreen.findViewById(R.id.termsAndConditions)
             mstandardDeliveryHeader = myCartScreen.findViewById(R.id.standardDeliveryHeader)
            mstandardDeliveryHeader.visibility = View.GONE
            myCartScreen.findViewById<Button>(R.id.continue_shopping).setOnClickListener(this)
            mTermsAndConditionsText = myCartScreen.findViewById(R.id.termsAndConditionsText)
            mTermsAndConditionsText.setOnClickListener(this)
            mTermsAndConditionsText.paintFlags = mTermsAndConditionsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            mProceedToCheckout.setOnClickListener(this)
            mBackIcon.setOnClickListener(this)
             mStandardRecyclerView = myCartScreen.findViewById(R.id.mStandardRecyclerView)
            mStandardRecyclerView.layoutManager = LinearLayoutManager(activity)
             grandTotal = myCartScreen.findViewById(R.id.grandTotal)
             subtotalAmount = myCartScreen.findViewById(R.id.subtotalAmount)

            // Guests never see the checkout summary. A guest-token request is also started here,
            // and its result arrives later through fetchCustomerId.
            if(!loggedIn){
                hideCheckoutSummary()
                fetchCustomerId()
            }
            if (loggedIn) {
                loadCart( true)
            } else {
                // Without a stored guest cart id no cart request is made, the loader is never
                // shown and the cart body remains hidden.
                guestCartId = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("guest_user_cart_gui","")!!
                if(guestCartId!="")
                loadGuestCart(guestCartId,true)
            }

            // Runs after the load has been started. For a registered user, loadCart has already
            // set cartId synchronously, so the release targets the stored cart (or an empty id
            // when none is stored).
            if (loggedIn) {
                releaseStockForRegisteredCustomer()
            }
            else{

                releaseStockForAnnonymoustCustomer()
            }
        }
         return myCartScreen
    }

    /**
     * Re-reads the guest cart id and sends the fragment's accessToken field, which is empty when
     * no token is stored. It runs even when the id is empty.
     */
    fun releaseStockForAnnonymoustCustomer() {
        guestCartId = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("guest_user_cart_gui","")!!
        val path = "/occ/v2/shop/users/anonymous/carts/$guestCartId/releaseStock"
        val url="https://api.shop.example$path"
        val call = ApiClient.service().releaseStock(url,"application/json", accessToken)
        call?.enqueue(ReleaseStockGuestCallback())
    }

    /**
     * Builds a fresh bearer header from the stored token and addresses the cart by user_uid and
     * the current cartId.
     */
    fun releaseStockForRegisteredCustomer() {
        val prefs1 = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        val userUuid=prefs1.getString("user_uid","")
        val pref1 = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        val language=pref1.getString("Language","en")
        val pref = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        val accessToken = "Bearer ${pref.getString("access_token", "")!!}"
        val path = "/occ/v2/shop/users/$userUuid/carts/$cartId/releaseStock"
        val url="https://api.shop.example$path"
        val call = ApiClient.service().releaseStock(url, "application/json", accessToken)
        call?.enqueue(ReleaseStockCallback())
    }


    /**
     * Applies a store tapped in the pickup list to the entry chosen in showPickupStorePopup. It
     * records the store on the entry, builds a pickup-in-store CartRequest, switches the entry's
     * delivery mode if needed, sends the update and closes the dialog.
     */
    override fun onSeeLocation(position: Int) {
        val pos = selectedOrderEntryPosition ?: return
        val entry = mOrderEntries[pos]
        val store = mStoreList[position]

        // Only name and displayName are copied from the picked store.
        val moon = StoreModel().apply {
            name = store.name
            displayName = store.displayName
        }
        entry.deliveryPointOfService = moon

        val data = CartRequest().apply {
            product?.code = entry.product!!.code
            quantity = entry.quantity
            giftWrapped = entry.giftWrap
            deliveryMode!!.code = "pickup-in-store"
            // Filled only if CartRequest has no point of service by default, and then it is the
            // StoreModel just set on the entry.
            if (deliveryPointOfService == null) deliveryPointOfService = entry.deliveryPointOfService
        }

        // If the entry is already pickup-in-store only the entry update is sent. Otherwise a
        // delivery-mode call goes out too, and the two asynchronous requests can finish in either
        // order.
        entry.deliveryMode?.let {
            if (it.code != "pickup-in-store") {
                setDeliveryMode("pickup-in-store", selectedOrderEntryPosition!!)
            }
        }

        // Uses the entry's own entryNumber, which must be non-null, rather than its list position.
        sendEntryUpdate(data, entry.entryNumber!!)
        popupDialog?.dismiss()
    }



    /**
     * "STORE_PICKUP" opens the store chooser. Any other option string is sent to the server as the
     * delivery mode for that position.
     */
    override fun onDeliveryOptionSelected(option: String, position: Int) {
        val entry = mOrderEntries[position]
        if (option == "STORE_PICKUP") {
            // Must be set before the popup, because showPickupStorePopup builds its store query
            // from selectedStoreId.
            selectedStoreId = (entry.product?.code).toString()
            showPickupStorePopup(position, mOrderEntries[position])
        } else {
            setDeliveryMode(option, position)
            selectedStoreId = (entry.product?.code).toString()
        }
    }


    /**
     * i serves both as the entry number in the path and as the index into mOrderEntries.
     */
    override fun onWarrantyRemoveClicked(i: Int) {
        var url=""

        val pref = myCartScreen.context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        val accessToken = "Bearer ${pref.getString("access_token", "")!!}"

        val prefs1 = myCartScreen.context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        val customerId = prefs1.getString("user_uid", "")

        val prefs = myCartScreen.context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        val language = prefs.getString("Language", "en")

        if (loggedIn) {

            val path="/occ/v2/shop/users/$customerId/carts/$cartId/entries/$i/removeWarranty?lang=$language&fields=FULL"
            url="https://api.shop.example$path"
        } else {
            val guestCartId = guestCartId
            val path="/occ/v2/shop/users/anonymous/carts/$guestCartId/entries/$i/removeWarranty?lang=$language&fields=FULL"
            url="https://api.shop.example$path"
        }

        val data = CartRequest()

        // The product code is set only when CartRequest comes with a product object.
        val p3 = data.product
        if (p3 != null) {
            p3.code = mOrderEntries[i].product!!.code
        }

        val call = if (loggedIn) {
            ApiClient.service().removeWarranty(
                url,
                "application/json",
                accessToken,
                data
            )
        } else {
            ApiClient.service().removeGuestWarranty(
                url,
                "application/json",
                data
            )
        }
        // Both signed-in and guest removals are handled by CartDeleteCallback.
        call?.enqueue(CartDeleteCallback(this))
    }

    /**
     * Opens a two-column warranty grid for one entry and keeps at most one warranty selected. The
     * Ref "one" is shared with the submit listener and stays unset until the user taps an item.
     */
    fun showWarrantiesDialog(position: Int) {
        val alertDialogBuilder = context?.let { AlertDialog.Builder(it) }

        val inflator = layoutInflater
        val mAskQuestionPopup = inflator.inflate(R.layout.layout_warranties_list, null)
        alertDialogBuilder?.setView(mAskQuestionPopup)

        val close_icon = mAskQuestionPopup.findViewById<ImageView>(
            R.id.imageViewDialogCloseBtn
        )

        mWarrantiesGridView = mAskQuestionPopup.findViewById<RecyclerView>(R.id.gridview)
        mWarrantiesGridView.layoutManager = GridLayoutManager(context, 2)
        val one = Ref.ObjectRef<Int>()
        warranties = ArrayList()

        // The entry's product and warranty list must be non-null; they are copied into a fresh
        // list that the adapter and tap handler share.
        warranties.addAll(mOrderEntries[position].product!!.warranties!!)
        val warrantyRecyclerAdapter = WarrantyAdapter(
            warranties,
            requireActivity()
        ) { i: Int ->
            val mWarrantyCount = warranties.size
            // Clearing every flag before setting the tapped one keeps the selection single.
            for (warrantyPos in 0 until mWarrantyCount) warranties[warrantyPos].selected = false

            warranties[i].selected = true
            one.element = i
        }
        mWarrantiesGridView.adapter = warrantyRecyclerAdapter

        val submitButton = mAskQuestionPopup.findViewById<AppCompatButton>(
            R.id.submitButton
        )
        close_icon.setOnClickListener(SwitchClickListener(12, this))
        submitButton.setOnClickListener(MultiActionClickListener(position, 4, one, this))
        // With no context the builder is null and popupDialog keeps its previous value. That
        // earlier dialog is then shown, or the !! throws if there never was one.
        if (alertDialogBuilder != null) {
            popupDialog = alertDialogBuilder.create()
        }
        popupDialog!!.window?.setBackgroundDrawableResource(R.color.transparent)
        popupDialog!!.show()
    }

    /**
     * Opens the tapped store's locationUrl in the in-app web view.
     */
    override fun onSeeTiming(i: Int) {
        val timings=mStoreList[i].locationUrl
        val intent=Intent(myCartScreen.context, More__webview::class.java)
        intent.putExtra("url",timings)
        startActivity(intent)
    }

    /** The guest token that fetchCustomerId last received; its token is null until one arrives. */
    private var responseData = CartCountResponse()

    /**
     * Asks for a new guest token and returns the one received before, which onCreateView fetches
     * for a guest. The 401 branch clears the stored session and sends the user back to login.
     */
    fun fetchCustomerId(): String {
        // enqueue returns at once, so the value returned at the end comes from an earlier
        // response. The first call on a fresh instance returns the text "null".
        val call= ApiClient.service().getGuestToken()
        call?.enqueue(object: Callback<CartCountResponse> {
            override fun onResponse(call: Call<CartCountResponse?>,response: Response<CartCountResponse?>) {
                try {
                    if(response.raw.code==401){
                        // Session expired: clear the stored session and return to login
                        val activity = requireActivity()
                        PrefsHelper.setString(activity, "access_token", null)
                        PrefsHelper.setString(activity, "customer_id", null)
                        PrefsHelper.setString(activity, "user_uid", null)
                        PrefsHelper.setString(activity, "user_name", null)
                        PrefsHelper.setString(activity, "guest_user_cart_gui", null)
                        PrefsHelper.setString(activity, "saved_buy_now_cart_id", null)
                        PrefsHelper.setString(activity, "saved_user_cart_id", null)
                        val intent = Intent(activity, LoginActivity::class.java)
                        activity.finish()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                    // responseData is typed non-null, so the body is stored whenever a response
                    // arrives. A null body throws at the !! and the catch swallows it.
                    if(responseData!=null){
                        responseData = response.body!!
                    }

                }
                catch (e:Exception){
                }
            }

            // Uses the fragment's context, which is null once the fragment is detached.
            override fun onFailure(call: Call<CartCountResponse?>, t: Throwable) {
                Toast.makeText(context, t.message, Toast.LENGTH_LONG).show()
            }



        })

        return responseData.token.toString()
    }

    /**
     * Reloads the registered cart. It re-reads cartId from preferences and stops without a loader
     * or request when it is empty. Otherwise it optionally shows the loader and requests the full
     * cart, and CartFetchCallback gets the activity, fragment, loader flag and id.
     */
    fun loadCart(shouldShowLoader: Boolean) {
        if (isAdded) {
            cartId = (myCartScreen.context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString(
                "saved_user_cart_id",
                ""
            )).toString()
            if (cartId == "") return
            val cartId = cartId
            // A new layout manager is installed on every load.
            mStandardRecyclerView.layoutManager = LinearLayoutManager(activity)
            val pref = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val accessToken = "Bearer ${pref.getString("access_token", "")!!}"
            val prefs = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val profileName = prefs.getString("user_uid", "")
            val prefs1 = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val language = prefs1.getString("Language", "en")

            if(shouldShowLoader)
            showLoader()

            val path = "/occ/v2/shop/users/$profileName/carts/$cartId?lang=${language}"

            val url="https://api.shop.example$path"
            val call = ApiClient.service().getCart(
                url+"&fields=FULL",
                "application/json",
                accessToken
                )
            call?.enqueue(
                CartFetchCallback(
                    activity,
                    this,
                    shouldShowLoader,
                    cartId
                )
            )
        }
    }

    /**
     * Requests a guest cart without an auth header; CartResponseCallback receives the activity,
     * fragment, loader flag and cart id.
     */
    fun loadGuestCart(tempCartId: String,shouldShowLoader: Boolean) {
        requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("access_token", "")!!
        val language = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("Language", "en")

        val path = "/occ/v2/shop/users/anonymous/carts/$tempCartId?lang=${language}"
        val url="https://api.shop.example$path"
        if(shouldShowLoader)
        showLoader()

        val call = ApiClient.service().getGuestCart(url+"&fields=FULL", "application/json")
        call?.enqueue(
            CartResponseCallback(activity, this, shouldShowLoader, tempCartId)
        )
    }

    /**
     * Both branches build an OK/Cancel dialog and store it in popupDialog. Guests and signed-in
     * users get different titles and listener classes, and the two indices are passed to the
     * remove listener as they are.
     */
    fun showDeleteConfirmation(i: Int,position1:Int) {
        if (!loggedIn) {
            var alertDialogBuilder = AlertDialog.Builder(myCartScreen.context)
            alertDialogBuilder.setTitle(getString(R.string.want_do_delete))
            alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                RemoveGuestEntryClickListener(this,i,position1))
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                DismissDialogClickListener(this))
            popupDialog = alertDialogBuilder.create()
            popupDialog!!.show()
        } else {
            val alertDialogBuilder = AlertDialog.Builder(myCartScreen.context)
            alertDialogBuilder.setTitle(getString(R.string.delete_product_from_cart))
            alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                RemoveEntryClickListener(this,i,position1))
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                DialogDismissListener2(2,this))
            popupDialog = alertDialogBuilder.create()
            popupDialog!!.show()
        }
    }

    /**
     * A null view throws at the !!. Ids without a branch, including the back icon, fall through to
     * the empty else.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.continue_shopping ->{
                val intent=Intent(activity,BottomNavigationActivity::class.java)
                // Clearing the task makes the home screen the only activity left.
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("fragmentToLoad","HOME")
                startActivity(intent) }

            R.id.termsAndConditionsText ->{
                // Uses the language captured in onCreateView as a path segment.
                val fragment=language
                val url = "https://www.shop.example/$fragment/termsandconditionInfo?source=app"
                val intent=Intent(myCartScreen.context, More__webview::class.java)
                intent.putExtra("url",url)
                intent.putExtra("appbar","Terms & Conditions")
                intent.putExtra("fragmentToLoad","MY_CART")
                intent.putExtra("shouldFinish",true)
                startActivity(intent)
            }

            R.id.proceed_to_checkout -> {

                // Guests, and signed-in users with no stock check pending, validate and open
                // checkout at once. Otherwise a checkStock request runs first and its boolean goes
                // to BooleanResultCallback with RefreshOnSuccessLambda.
                if(!loggedIn||!stockCheckNeeded) validateAndCheckout()
                else{
                    val listener = RefreshOnSuccessLambda(
                        this
                    )

                    // With no registered cart id the button does nothing.
                    if (cartId != "") {
                        mStandardRecyclerView.layoutManager = LinearLayoutManager(activity)
                        val pref = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                        val accessToken = "Bearer ${pref.getString("access_token", "")}"
                        val prefs = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                        val profileName = prefs.getString("user_uid", "")

                        val pref1 = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                        val language = pref1.getString("Language", "en")
                        val path = "/occ/v2/shop/users/$profileName/carts/$cartId/checkStock?lang=$language"
                        val url="https://api.shop.example$path"+"&fields=FULL"
                        val call = ApiClient.service().checkStock(url, "application/json", accessToken)
                        call?.enqueue(BooleanResultCallback(activity, listener))

                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Same logic as onDeliveryOptionSelected, but it reads the entry from the list the caller
     * passes. setDeliveryMode still receives position as the entry number.
     */
    fun onDeliveryTypeSelected(
        position: Int,
        orderEntries: ArrayList<OrderEntry>,
        deliveryType: String
    ) {

            val selectedItem = orderEntries.get(position)

            if (deliveryType == "STORE_PICKUP") {
                selectedStoreId = (selectedItem.product?.code).toString()
                showPickupStorePopup(position, orderEntries[position])
            } else {
                setDeliveryMode(deliveryType, position)
                selectedStoreId = (selectedItem.product?.code).toString()
            }

    }

    /**
     * Opens the pickup-store chooser for entry i. It records i, shows the dialog with its confirm
     * button hidden, then requests the stores that offer selectedStoreId. The CartRequest b goes
     * to both the confirm listener and StoreModelCallback2, so both work on the same object.
     */
    fun showPickupStorePopup(i: Int, entry: OrderEntry) {
        selectedOrderEntryPosition = i
        val alertDialogBuilder = context?.let { AlertDialog.Builder(it) }
        val b = CartRequest()

        val inflator = layoutInflater
        mStoreListPopup = inflator.inflate(R.layout.pickup_delivery, null)
        alertDialogBuilder?.setView(mStoreListPopup)

        val close_icon = mStoreListPopup.findViewById<ImageView>(
                R.id.popupClose
            )
        close_icon.setOnClickListener(ActionClickListener(15, this))

        val submitButton = mStoreListPopup.findViewById<Button>(
                R.id.confirmButton
            )
        // Hidden until a callback reveals it.
        submitButton.visibility = View.GONE
        submitButton.setOnClickListener(
            MultiActionClickListener2(
                b,
                entry, this, i, 2
            )
        )
        if (alertDialogBuilder != null) {
            popupDialog = alertDialogBuilder.create()
        }
        popupDialog!!.window?.setBackgroundDrawableResource(R.color.transparent)
        popupDialog!!.show()
        // The recycler is looked up after show; it is the one showDeliveryModePopup later fills.
        mRecyclerviewStore = mStoreListPopup.findViewById<View>(
            R.id.storeNameAddressRecyclerView
        ) as RecyclerView
        mRecyclerviewStore.layoutManager = LinearLayoutManager(context)
        mRecyclerviewStore.layoutManager = LinearLayoutManager(context)

        val prefs = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        val language = prefs.getString("Language", "en")
        val path = "/occ/v2/shop/checkinstore/$selectedStoreId?fields=FULL&lang=$language"
        val url="https://api.shop.example$path"

        // For a guest this starts another guest-token request; the returned value is not used
        // here.
        if(!loggedIn){
            val customerId: String = fetchCustomerId()
        }
        else{
            context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("access_token", "")!!
        }
        // The store lookup is sent without an auth header for both kinds of user.
        val call = ApiClient.service().getStores(url
           )
        call?.enqueue(StoreModelCallback(this, StoreModelCallback2(b)))

    }

    /**
     * Starts cart validation and opens CheckoutActivity in the same call, without waiting.
     * ValidateCartCallback handles the validation result on its own.
     */
    fun validateAndCheckout() {
        var call:Call<Any>?=null

        if (loggedIn) {
            val customerUid = context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("user_uid", "")
            val language = context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("Language", "en")
            val accessToken = "Bearer ${context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("access_token", "")!!}"

            val url = "https://api.shop.example/occ/v2/shop/users/$customerUid/carts/$cartId/validate"

            call = ApiClient.service().validateCart(url, "application/json", accessToken)
            call?.enqueue(ValidateCartCallback())

        } else {
            val UserAccessToken = "Bearer ${context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("access_token", "")!!}"
            // Re-reads the guest cart id so validation targets the currently stored cart.
            guestCartId = context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("guest_user_cart_gui", "")!!
            val url = "https://api.shop.example/occ/v2/shop/users/anonymous/carts/$guestCartId/validate"
            call = ApiClient.service().validateCart(url, "application/json", UserAccessToken)
            call?.enqueue(ValidateCartCallback())
        }

        activity?.let { it.startActivity(Intent(it, CheckoutActivity::class.java)) }
    }



    /**
     * Sets the delivery mode of the entry numbered adapterPosition. Signed-in users send their
     * bearer token. Guests send whatever fetchCustomerId returns, which is the guest token from an
     * earlier response, or "null" before any has arrived.
     */
    fun setDeliveryMode(selectedOption: String, adapterPosition: Int) {

        var url = ""
        val customerUid = context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("user_uid", "")
        var accessToken: String

        if (loggedIn) {
            accessToken = "Bearer ${context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("access_token", "")!!}"
            url =
                "https://api.shop.example/occ/v2/shop/users/"+customerUid+"/carts/"+cartId+"/entries/$adapterPosition/deliveryMode?deliveryMode=${selectedOption}"

        } else {

            val profileName: String = fetchCustomerId()
            accessToken = profileName


            url =
                "https://api.shop.example/occ/v2/shop/users/anonymous/carts/${cartId}/entries/$adapterPosition/deliveryMode?deliveryMode=${selectedOption}"


        }
        val call = ApiClient.service().updateDeliveryMode(url, accessToken)
        call?.enqueue(object: Callback<OrderEntry> {
            override fun onResponse(call: Call<OrderEntry?>, response: Response<OrderEntry?>) {
                try {
                    // After logout the code still runs the status switch below.
                    if(response.raw.code==401){
                        SessionManager.instance.logout(requireActivity())
                    }
                    val code = response.raw.code
                    val body = response.body
                    when (code) {
                        // Shows the first error's message. An empty error list makes get(0) throw,
                        // the catch swallows it, and nothing is shown.
                        400 -> {
                            val errorBodyResponse = response.errorBody
                            val errorResponse = ApiErrorTypeToken().parse(
                                errorBodyResponse!!.string(),
                                ErrorResponse::class.java
                            )
                        var errorMessage = errorResponse?.errors?.get(0)?.message

                            Toast.makeText(myCartScreen.context, errorMessage.toString(), Toast.LENGTH_LONG).show()
                        }

                        // Only a 200 with a body reloads, with the loader; other status codes are
                        // ignored.
                        200 -> {
                            if (body != null) {
                                if(loggedIn) {
                                    loadCart( true)
                                }
                                else{
                                    loadGuestCart(guestCartId,true)
                                }

                            }
                        }



                    }
                }
                catch (exception:Exception){}
            }

            override fun onFailure(call: Call<OrderEntry?>, t: Throwable) {
                Toast.makeText(myCartScreen.context, t.toString(), Toast.LENGTH_LONG).show()
            }
        })



    }


    /**
     * Fills the recycler taken from the pickup popup with copies of the given stores. A tap turns
     * the chosen row into a StoreModel and passes it to onStoreSelected. mRecyclerviewStore must
     * already be set by showPickupStorePopup, or this throws UninitializedPropertyAccessException.
     */
    fun showDeliveryModePopup(list: ArrayList<PointOfServicesModel>, onStoreSelected: (StoreModel) -> Unit) {
        val alertDialogBuilder = AlertDialog.Builder(myCartScreen.context)

        // Inflate the popup view
        val inflator = layoutInflater
        deliveryModePopup = inflator.inflate(R.layout.delivery_mode_popup, null)

        // Load Store Names
        val storeNameAddressDelList = ArrayList<PointOfServicesModel>()
        list.forEach {
            // Name, email, localized name and display name are copied; the fourth constructor
            // argument is always "".
            val store = PointOfServicesModel(it.name, it.emailId, it.localizeName,"",it.displayName)
            storeNameAddressDelList.add(store)
        }


        // Set up RecyclerView Adapter
        val adapter = StoreAddressAdapter(storeNameAddressDelList,deliveryModePopup, { position: Int, data: ArrayList<PointOfServicesModel> ->
            val storeModel = StoreModel().apply {
                this.name = data[position].name
                this.displayName = data[position].displayName
                this.emailId = data[position].emailId
                this.localizeName = data[position].localizeName

            }
            onStoreSelected(storeModel)
        },this)

        // Set the adapter to RecyclerView

        mRecyclerviewStore.adapter = adapter
    }

    /**
     * Sends a CartRequest for entry number i to the registered or guest cart. On success it
     * reloads without the loader and confirms with a toast. Any other status shows the server's
     * first error message.
     */
    fun sendEntryUpdate(data: CartRequest?, i: Int) {
        var context: Context? = null
        var call: Call<ApiError>? = null

        if (loggedIn) {
            context = activity
            val pref = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val accessToken = "Bearer ${pref.getString("access_token", "")!!}"
            val cartId = cartId
            val prefs = requireActivity().getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            val profileName = prefs.getString("user_uid", "")

            val url= "https://api.shop.example/occ/v2/shop/users/$profileName/carts/$cartId/entries/$i"

            call = ApiClient.service().updateEntry(url, "application/json", accessToken, data)

        } else {
            context = activity

            val path="/occ/v2/shop/users/anonymous/carts/$guestCartId/entries/$i"
            val url="https://api.shop.example$path"
            call = ApiClient.service().updateGuestEntry(url, "application/json", data)
        }

        call?.enqueue(object: Callback<ApiError> {
            override fun onResponse(call: Call<ApiError?>, response: Response<ApiError?>) {
                try {
                    if(response.raw.code==401){
                        // Session expired: clear the stored session and return to login
                        val activity = requireActivity()
                        PrefsHelper.setString(activity, "access_token", null)
                        PrefsHelper.setString(activity, "customer_id", null)
                        PrefsHelper.setString(activity, "user_uid", null)
                        PrefsHelper.setString(activity, "user_name", null)
                        PrefsHelper.setString(activity, "guest_user_cart_gui", null)
                        PrefsHelper.setString(activity, "saved_buy_now_cart_id", null)
                        PrefsHelper.setString(activity, "saved_user_cart_id", null)
                        val intent = Intent(activity, LoginActivity::class.java)
                        activity.finish()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    }

                    if(response.raw.code==200) {

                        // A signed-in user reloads the registered cart. A guest re-reads the
                        // stored guest id and reloads only if one exists.
                        if(loggedIn) {
                            loadCart(false)
                            Toast.makeText(context, "Item Updated Successfully", Toast.LENGTH_LONG).show()
                        }
                        else{
                            // A null body throws here, before the reload and toast, and the catch
                            // swallows it.
                            val responseData = response.body!!
                            guestCartId  = activity!!.getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("guest_user_cart_gui","")!!

                            if(guestCartId!="")
                                loadGuestCart(guestCartId,false)
                            Toast.makeText(context, "Item Updated Successfully", Toast.LENGTH_LONG).show()
                        }

                    } else {

                        // Also reached after a 401 logout. An empty error list throws at get(0)
                        // and is swallowed.
                        val errorBodyResponse = response.errorBody
                        val errorResponse =
                            ApiErrorTypeToken().parse(errorBodyResponse!!.string(), ApiError::class.java)


                        val errorMessage = errorResponse?.errors?.get(0)?.message
                        Toast.makeText(context, errorMessage.toString(), Toast.LENGTH_LONG)
                            .show()

                    }
                } catch (exception: Exception) {

                }
            }

            // Failures only toast the throwable's message; the cart is not reloaded.
            override fun onFailure(call: Call<ApiError?>, throwable: Throwable) {
                Toast.makeText(context, throwable.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Dismissing before super keeps a dialog from staying on screen after the fragment's view is
     * gone.
     */
    override fun onDestroyView() {
        popupDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Called for guests in onCreateView so the totals, terms and delivery header stay hidden.
     */
    fun hideCheckoutSummary() {
        mTermsAndConditions.visibility = View.GONE
        mSummaryCardView.visibility = View.GONE
        mstandardDeliveryHeader.visibility = View.GONE
    }

    /**
     * Hides both bodies while a load runs; showCartContent later picks one and hides the loader.
     */
    fun showLoader() {
        mProgressLoader.visibility = View.VISIBLE
        mEmptyCartBody.visibility = View.GONE
        mCartBody.visibility = View.GONE
    }

    // The Kotlin callbacks and handlers call the loaders above on the fragment itself.
    fun showCartContent(loggedIn: Boolean) = showCartContent(this, loggedIn)

    fun fetchSuggestions() = fetchSuggestions(this)

    fun fetchWishlist() = fetchWishlist(this)

    fun fetchProductDeliverySlots(productName: String?, listener: (ArrayList<DeliverySlotModel>) -> Unit) =
        fetchProductDeliverySlots(this, productName, listener)

    fun fetchDaySlots(date: String?, listener: (ArrayList<DeliverySlotModel>) -> Unit) = fetchDaySlots(this, date, listener)

    fun fetchEntrySlotInfo(entryNumber: Int, model: DeliverySlotModel) = fetchEntrySlotInfo(this, entryNumber, model)

    fun updateEntryWithStockCheck(listener: () -> Unit, deliveryModeCode: String?, newQty: Int, adapterPos: Int, checkStock: Boolean) =
        updateEntryWithStockCheck(this, listener, deliveryModeCode, newQty, adapterPos, checkStock)

    /**
     * Handles the response to deleting one cart entry. On 200 it logs the removal, drops the entry
     * from the local list, relaunches the cart screen, rebuilds the adapter and reloads the cart.
     * Any other status toasts the server's message.
     */
    class RemoveFromCartCallback(
        private val activityRef: ObjectRef<FragmentActivity>,
        private val fragment: CartFragment,
        private val position: Int,
        private val itemId: Int
    ) : Callback<Void> {
        // Captured when the callback is built, i.e. when the request is sent; it is null if
        // position is already out of range, and then removeAt on success throws
        // IndexOutOfBoundsException.
        private val entry = fragment.mOrderEntries.getOrNull(position)

        override fun onFailure(call: Call<Void>, t: Throwable) {
            showErrorToast(t, activityRef.element, 0)
        }

        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            var message: String? = null

            // 401 → force logout
            if (response.raw().code == 401) {
                val activity = fragment.requireActivity()
                PrefsHelper.putString(activity, "access_token", null)
                PrefsHelper.putString(activity, "customer_id", null)
                PrefsHelper.putString(activity, "user_uid", null)
                PrefsHelper.putString(activity, "user_name", null)
                PrefsHelper.putString(activity, "guest_user_cart_gui", null)
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null)
                PrefsHelper.putString(activity, "saved_user_cart_id", null)

                val intent = Intent(activity, LoginActivity::class.java)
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
                // removed entry. The entry taken when the request was sent is removed, wherever
                // an earlier removal has shifted it.
                if (entry != null) fragment.mOrderEntries.remove(entry) else fragment.mOrderEntries.removeAt(position)

                // Relaunch BottomNavigationActivity with MY_CART fragment
                val activity = fragment.activity
                val intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.putExtra("fragmentToLoad", "MY_CART")
                // Needs the fragment to be attached, or startActivity throws.
                fragment.startActivity(intent)

                // refresh adapter
                if (fragment.loggedIn) {
                    // The new adapter wraps the shared entry list, so later list changes show up
                    // through it. activityRef.element must be non-null, and a detached fragment
                    // leaves the recycler with a null adapter.
                    val adapter = fragment.context?.let {
                        CartItemAdapter(
                            fragment.mOrderEntries,
                            activityRef.element!!,
                            RangeChangeHandler(fragment),
                            ItemUpdateHandler(fragment),
                            TimeDeliveryHandler(fragment),
                            IndexSelectHandlerAlt(fragment),
                            fragment,
                            ProductSuccessHandlerAlt(fragment),
                            FilterDayHandlerAlt(fragment),
                            SlotSelectHandlerAlt(fragment)
                        )
                    }
                    fragment.mStandardRecyclerView.adapter = adapter
                    // Reloads without the loader so the server's copy replaces the locally edited
                    // list.
                    fragment.loadCart(false)
                } else {
                    val adapter = fragment.context?.let {
                        CartItemAdapter(
                            fragment.mOrderEntries,
                            activityRef.element!!,
                            RangeChangeHandlerAlt(fragment),
                            ItemUpdateHandlerAlt(fragment),
                            TimeDeliveryHandlerAlt(fragment),
                            IndexSelectHandlerAlt2(fragment),
                            fragment,
                            ProductSuccessHandlerAlt2(fragment),
                            FilterDayHandlerAlt2(fragment),
                            SlotSelectHandlerAlt2(fragment)
                        )
                    }
                    fragment.mStandardRecyclerView.adapter = adapter

                    val prefs = fragment.activity!!.getSharedPreferences(
                        "App_PREF", Context.MODE_PRIVATE
                    )
                    // The guest id is re-read so the reload targets the cart currently stored, and
                    // skipped when none is.
                    fragment.guestCartId = prefs.getString("guest_user_cart_gui", "")!!

                    if (fragment.guestCartId != "") {
                        fragment.loadGuestCart(fragment.guestCartId, false)
                    }
                }

                message = "Item Removed Successfully"
            } else {
                // Parse error body
                val apiError = parseErrorBody(response.errorBody(), Gson(), ApiError::class.java) as ApiError?

                message = apiError?.errors?.firstOrNull()?.message.toString()
            }

            // Also runs after a 401, so the logout still ends with a toast of the parsed error.
            Toast.makeText(activityRef.element, message, Toast.LENGTH_LONG).show()
        }
    }
}
