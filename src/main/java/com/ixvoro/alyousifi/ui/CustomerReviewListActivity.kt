/*
 * Lists a product's customer reviews that are passed in through the launching intent, with a close
 * button and two sort buttons. onCreate reads the parcelable list and toggles the empty-state
 * label. It then hands the list to ReviewsAdapter in a vertical RecyclerView. updateSortSelection
 * recolours the two sort buttons for the chosen sort key. It changes only the button backgrounds,
 * not the list order.
 */
package com.ixvoro.alyousifi.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.account.ActionClickListener
import app.account.ClickRouter
import app.home.ViewClickHandler
import app.home2.ReviewsAdapter
import app.model.ProductReviewArrayModel
import base.BaseActivity
import com.ixvoro.alyousifi.R
import utils.TextUtils2

class CustomerReviewListActivity : BaseActivity() {

    companion object{
        const val DEFAULT_CODE = 0
    }



    lateinit var mMostRecentBtn: Button
    lateinit var mTopReviewsBtn: Button
    lateinit var mView: View
    lateinit var mCustomerReviewRecyclerView: RecyclerView
    lateinit var mCloseBtn: ImageView
    lateinit var noReviews: TextView

    /**
     * Set once in onCreate from the intent and shared with the adapter as the same list instance.
     */
    lateinit var mReviewList: ArrayList<ProductReviewArrayModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_review_list)
        ApiClient.setup(this)

        val extras = intent.extras
        // The "listData" extra is required: if the extras or the key are missing, the null result
        // fails the cast to a non-null list and onCreate throws.
        mReviewList = extras?.getParcelableArrayList<ProductReviewArrayModel>("listData") as ArrayList<ProductReviewArrayModel>

        mView = findViewById(R.id.parent)
        noReviews = findViewById(R.id.noReviews)

        // An empty list shows the noReviews label; any review hides it.
        if (!mReviewList.isEmpty()) {
            noReviews.visibility = View.GONE
        } else {
            noReviews.visibility = View.VISIBLE
        }

        mCustomerReviewRecyclerView = findViewById(R.id.customerReviewRecyclerView)
        mCloseBtn = findViewById(R.id.imageViewDialogCloseBtn)

        mTopReviewsBtn = findViewById(R.id.topReviewBtn)
        mMostRecentBtn = findViewById(R.id.mostRecentBtn)

        mCloseBtn.setOnClickListener(ClickRouter(7,this))

        mTopReviewsBtn.setOnClickListener (ViewClickHandler(4,this))

        mMostRecentBtn.setOnClickListener (ActionClickListener(8, this))

        // Starts with Top Reviews highlighted, the same state updateSortSelection("TOP_REVIEWS")
        // produces.
        mTopReviewsBtn.setBackgroundResource(R.drawable.pdp_buy)
        mMostRecentBtn.setBackgroundResource(R.drawable.pdp_buy_gray)

        val listProductReviewArrayModel: ArrayList<ProductReviewArrayModel> = arrayListOf()
        TextUtils2.setupRecyclerView(1, mCustomerReviewRecyclerView)
        mCustomerReviewRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets mView and the list in the order it arrived; nothing here sorts it.
        val reviewsAdapter = ReviewsAdapter(mView, mReviewList)
        mCustomerReviewRecyclerView.adapter = reviewsAdapter
    }


    /**
     * Highlights the chosen button with pdp_buy and greys the other; any value other than
     * "TOP_REVIEWS" or "MOST_RECENT", including null, leaves both unchanged.
     */
    fun updateSortSelection(selectedData: String?) {
        if (selectedData == "TOP_REVIEWS") {
            mTopReviewsBtn.setBackgroundResource(R.drawable.pdp_buy)
            mMostRecentBtn.setBackgroundResource(R.drawable.pdp_buy_gray)
        } else if (selectedData == "MOST_RECENT") {
            mMostRecentBtn.setBackgroundResource(R.drawable.pdp_buy)
            mTopReviewsBtn.setBackgroundResource(R.drawable.pdp_buy_gray)
        }
    }


}
