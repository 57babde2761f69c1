/*
 * Shows one order: onCreate binds the layout's views, takes the order code from the launching
 * intent and shows it, then starts two loads whose results arrive later. A most-viewed list is
 * observed through SwitchingObserver with MostListCallback, and an order-details request is
 * enqueued with OrderDetailsCallback2; each handler receives this activity, and the views and
 * values they may need are kept in its public fields. The request URL needs user_uid read through
 * AppContextHolder.context, so the context must be set before this screen opens. onClick expands
 * or collapses the order-information section.
 */
package com.ixvoro.alyousifi.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import api.model2.OrderEntry
import app.account.ClickRouter
import app.callbacks.MostListCallback
import app.callbacks.OrderDetailsCallback2
import app.callbacks.SwitchingObserver
import app.home.ViewClickHandler
import app.home3.MostProductsAdapter
import com.ixvoro.alyousifi.R
import base.BaseActivity
import appcontext.AppContextHolder
import viewmodel.HomeViewModel

class OrderDetails : BaseActivity(), View.OnClickListener {
    companion object {
        const val defaultMode = 0
    }

    lateinit var mSavedAddressLink: ConstraintLayout
    lateinit var orderViewParent: View
    lateinit var mSavedAddressLinkArrow: ImageView
    @JvmField var ratingBar: RatingBar? = null
    lateinit var recyclerMostView: RecyclerView
    @JvmField var productAdapter: MostProductsAdapter? = null
    @JvmField var recyclerProductList: RecyclerView? = null
    lateinit var mOrderId: TextView
    lateinit var mOrderId2: TextView
    lateinit var deliveryChargesLayout: LinearLayout
    lateinit var loyaltyPointsLayout: LinearLayout
    lateinit var eWalletLayout: LinearLayout
    @JvmField var paymentLayout: LinearLayout? = null
    @JvmField var discountLayout: LinearLayout? = null
    lateinit var transactionId: TextView
    lateinit var paymentId: TextView
    lateinit var loyaltyPoints: TextView
    lateinit var eWalletPoints: TextView
    private var cancelButton: Button? = null
    private var actionButton: Button? = null
    @JvmField var orderStatus: TextView? = null
    @JvmField var orderNote: TextView? = null
    @JvmField var orderTime: TextView? = null
    private var progressDialog: androidx.appcompat.app.AlertDialog? = null
    lateinit var mOrderDetailsLink: ConstraintLayout
    lateinit var mOrderInfoLayout: ConstraintLayout
    lateinit var orderedOn: TextView
    lateinit var orderTotal: TextView
    lateinit var deliveryMode: TextView
    lateinit var paymentMethod: TextView
    lateinit var addressLane: TextView
    lateinit var addressName: TextView
    lateinit var subtotal: TextView
    lateinit var deliveryCharges: TextView
    lateinit var discount: TextView
    lateinit var orderTax: TextView
    lateinit var orderTotalAmount: TextView
    lateinit var mBackIcon: ImageView
    private var ratingLabel = ""
    var reviewTitle = ""
    var reviewDescription = ""
    /**
     * Read from App_PREF in onCreate and appended as the lang query value; when no language was
     * ever stored it stays empty and the URL ends with "lang=".
     */
    private var language: String = ""
    lateinit var productImage: ImageView
    @JvmField var products = ArrayList<OrderEntry>()
    lateinit var recyclerOrderedProducts: RecyclerView
    /**
     * Stays empty when the intent has no order_code extra; the request path then reads
     * "orders/?fields=..." with no id in it.
     */
    @JvmField var orderCode=""
    // The review dialog (ClickRouter 8) and its listeners keep their views and choices here.
    @JvmField var Submit: Button? = null
    @JvmField var prodReviewArrow: ImageView? = null
    @JvmField var continue_btn: Button? = null
    @JvmField var alertDialog: androidx.appcompat.app.AlertDialog? = null
    lateinit var mView: View
    @JvmField var productCode = ""
    @JvmField var productName = ""
    @JvmField var productImageUrl = ""
    @JvmField var selectedOption = ""
    @JvmField var selectedOptionText = ""
    @JvmField var selectedValue = ""
    /**
     * View lookups come first because the listeners and callbacks set up afterwards use these
     * fields; the order request is only enqueued once orderCode, the user id and the token are
     * known.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        ApiClient.setup(this)
        orderViewParent = findViewById(R.id.orderViewParent)
        // mView is the same root view as orderViewParent.
        mView = orderViewParent
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("App_PREF", MODE_PRIVATE)
        language = sharedPreferences.getString("Language", "").toString()
        mBackIcon = findViewById(R.id.backIcon)
        mSavedAddressLink = findViewById(R.id.savedAddressLink)
        val prodRiviewArrow: ImageView = findViewById(R.id.prod_riview_Arrow)
        mOrderDetailsLink = findViewById(R.id.orderDetailsLink)
        recyclerMostView = findViewById<View>(R.id.recyclerViewMostView) as RecyclerView
        recyclerOrderedProducts = findViewById(R.id.recyclerOrderedProductView)
        mOrderId = findViewById(R.id.orderId)
        mOrderId2 = findViewById(R.id.orderId2)
        deliveryChargesLayout = findViewById(R.id.deliveryChargesLayout)
        loyaltyPoints = findViewById(R.id.loyaltyPoints)
        eWalletPoints = findViewById(R.id.eWalletPoints)
        loyaltyPointsLayout = findViewById(R.id.loyaltyPointsLayout)
        eWalletLayout = findViewById(R.id.eWalletLayout)
        val topOrderId: TextView = findViewById(R.id.topOrderId)
        transactionId = findViewById(R.id.transactionId)
        paymentId = findViewById(R.id.paymentId)
        mOrderInfoLayout = findViewById(R.id.orderInfoLayout)
        mSavedAddressLinkArrow = findViewById(R.id.savedAddressLinkArrow)
        recyclerOrderedProducts = findViewById(R.id.recyclerOrderedProductView)
        val orderIdText: TextView = findViewById(R.id.orderId)
        orderedOn = findViewById(R.id.orderedOn)
        orderTotal = findViewById(R.id.orderTotal)
        deliveryMode = findViewById(R.id.deliveryMode)
        paymentMethod = findViewById(R.id.paymentMethod)
        val invoiceNumber: TextView = findViewById(R.id.invoiceNumber)

        addressLane = findViewById(R.id.address_lane)
        addressName = findViewById(R.id.address_name)


        subtotal = findViewById(R.id.subtotal)
        orderTotalAmount = findViewById(R.id.orderTotalAmount)
        deliveryCharges = findViewById(R.id.deliveryCharges)
        orderTax = findViewById(R.id.orderTax)
        discount = findViewById(R.id.discount)
        mOrderDetailsLink.setOnClickListener(this)
        // Only a non-null extra replaces the empty default, and both order-id labels then show it.
        val getCodeFromActivity = intent.getStringExtra("order_code")
        if (getCodeFromActivity!=null){
            orderCode=getCodeFromActivity
            mOrderId.text=orderCode
            mOrderId2.text=orderCode
        }
        val mViewModel: HomeViewModel =
            ViewModelProvider(this)[HomeViewModel::class.java]
        // The observation is tied to this activity's lifecycle, so updates stop once the activity
        // is destroyed.
        mViewModel.getMostViewList().observe(this, SwitchingObserver(0, MostListCallback(this)))
        mSavedAddressLink.setOnClickListener(ClickRouter(8, this))
        val sharedPref = getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        // The "" default means a missing token yields an empty string, so the !! does not throw
        // for an absent key.
        val token = sharedPref.getString("access_token", "")!!
        val orderId = orderCode
        // If AppContextHolder.context is null, the safe calls yield null and toString() turns it
        // into the text "null", which then goes into the path, e.g. users/null/orders/O9.
        val usCountry = AppContextHolder.context
            ?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            ?.getString("user_uid", "").toString()
        val sharedPreferencess = getSharedPreferences("App_PREF", MODE_PRIVATE)
        val userToken = sharedPreferencess.getString("access_token", "")!!
        // With no stored token this is "Bearer " followed by nothing.
        val token1 = "Bearer $userToken"
        val langCode = language
        val hostUrl = "https://api.shop.example/"
        // Example: user id U1, order O9 and language ar give
        // ".../occ/v2/shop/users/U1/orders/O9?fields=DEFAULT&lang=ar".
        var urlStringIt =
            "${hostUrl}occ/v2/shop/users/$usCountry/orders/$orderId?fields=DEFAULT&lang="
        urlStringIt += langCode
        if (token1 != null) {
            val callApi = ApiClient.service().getOrderDetails(
                urlStringIt,
                "application/json",
                token1
            )
            if (callApi != null) {
                // The reply is handled by OrderDetailsCallback2, which receives this activity so
                // it can reach the fields above.
                callApi.enqueue(OrderDetailsCallback2(this))
            }
        }
        mBackIcon.setOnClickListener(
            ViewClickHandler(10, this)
        )
    }

    /**
     * This activity is registered as the listener only on orderDetailsLink, so other ids fall
     * through with no effect.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.orderDetailsLink) {
            // A tap flips the section between VISIBLE and GONE and swaps the arrow image to match;
            // requestLayout asks for a new layout pass because the section's height changes.
            if (mOrderInfoLayout!!.visibility == View.VISIBLE) {
                mOrderInfoLayout!!.visibility = View.GONE
                mSavedAddressLinkArrow!!.setImageResource(R.mipmap.collapse)
                mOrderInfoLayout!!.requestLayout()
            } else {
                mOrderInfoLayout!!.visibility = View.VISIBLE
                mSavedAddressLinkArrow!!.setImageResource(R.mipmap.see_more)
                mOrderInfoLayout!!.requestLayout()

            }
        }

    }
}
