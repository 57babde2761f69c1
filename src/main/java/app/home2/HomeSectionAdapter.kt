/*
 * Binds each CMS component to one section row with a heading, an optional countdown, content and a
 * view-all button. A component that has medias adds its first media to the shared homeBannerList
 * and hides its product area. A component without medias shows its products in a horizontal list.
 * It also takes every banner collected so far and then starts a new empty list. So the banners a
 * product section shows depend on which sections were bound before it. onBannerListChanged gets
 * the list each time it grows or is replaced.
 */
package app.home2

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.alyousifi.R
import app.model.CmsComponentModel
import app.model.MediasModel
import app.model.ProductModel
import kotlin.jvm.internal.Ref

class HomeSectionAdapter(
    val mView: View,
    val mList: ArrayList<CmsComponentModel>,
    var homeBannerList:  MutableList<MediasModel>,
    val onBestDealClick: (actionId: Int, value: ArrayList<ProductModel>, string: String) -> Unit,
    val onBannerListChanged: (List<MediasModel>) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var homeProductCardBestDealProductAdapter: ProductAdapter
    lateinit var mHomeBannerListAdapter: HomeBannerAdapter
    /**
     * Bound to the main looper, so posted countdown runnables run on the UI thread.
     */
    @JvmField val handler = android.os.Handler(Looper.getMainLooper())

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeSectionHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_product_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mList[position]
        val homeHolder = holder as HomeSectionHolder




        // New mutable boxes are made on every bind and handed to the countdown runnable, so each
        // post gets its own tick count and timer value.
        val tickCount = Ref.LongRef()

        val timerValue = Ref.ObjectRef<String>()

        homeHolder.headingText.text = data.name

        val isTimeBasedPromotionActive = data.isTimeBasedPromotionActive
        // Only null hides the timer container; a non-null value, false included, still posts the
        // countdown.
        if (isTimeBasedPromotionActive != null) {

            // Posts the promotion countdown to the main thread
            val countdown = CountdownRunnable(data, tickCount, timerValue, homeHolder, this, isTimeBasedPromotionActive)
            handler.post(countdown)
        }else{
            homeHolder.container.visibility = View.GONE
        }

        // Runs on every bind; a media already collected is not added again.
        if (data.medias != null && data.medias.size > 0) {

            // The check is by identity (===), so an equal but separate MediasModel instance is
            // added again.
            if (homeBannerList.none { it === data.medias[0] }) homeBannerList.add(data.medias[0])
            onBannerListChanged(homeBannerList)
            homeHolder.productLayout.visibility = View.GONE

            if(mList.size == 2){
            }

        }else{
            homeHolder.productLayout.visibility = View.VISIBLE
            if (data.products != null) {
                homeHolder.productCardList.visibility = View.VISIBLE
                // The field is replaced on each bind that has products, so it holds only the
                // adapter from the latest such bind.
                homeProductCardBestDealProductAdapter =  ProductAdapter(mView, data.products, "HOME_PRODUCT_DETAILED_CARD") {actionId, value, string -> onBestDealClick(actionId, value, string)}
                homeHolder.productCardList.layoutManager = LinearLayoutManager(mView.context, LinearLayoutManager.VERTICAL, false)
                homeHolder.productCardList.layoutManager = LinearLayoutManager(mView.context, LinearLayoutManager.HORIZONTAL, false)
                homeHolder.productCardList.adapter = homeProductCardBestDealProductAdapter
            } else {
                homeHolder.productCardList.visibility = View.GONE
            }

            // Example: components bound in the order [banner A, banner B, products P] leave the
            // list as [A, B]. P then shows A and B, and the list is cleared for later sections.
            if (homeBannerList.size > 0) {
                mHomeBannerListAdapter = HomeBannerAdapter(mView, homeBannerList as java.util.ArrayList<MediasModel>){ _, _, _ -> }
                homeHolder.bannerList.visibility = View.VISIBLE
                homeHolder.bannerList.layoutManager = GridLayoutManager(mView.context, 1)
                homeHolder.bannerList.adapter = mHomeBannerListAdapter
                // A new list is assigned rather than clearing the old one, because the banner
                // adapter still holds the old list.
                homeBannerList = mutableListOf()
                onBannerListChanged(homeBannerList)
            } else {
                homeHolder.bannerList.visibility = View.GONE
            }

            // homeBannerList was either already empty or was just reset, so this hides the layout
            // exactly when products is null or empty.
            if((data.products == null || data.products.size < 1) && homeBannerList.size < 1){
                homeHolder.productLayout.visibility = View.GONE
            }

        }

        if (data.viewAllLink != null && data.viewAllLink.isNotEmpty()) {
            homeHolder.viewAllButton.visibility = View.VISIBLE
            homeHolder.viewAllButton.setOnClickListener(
                NavigationClickListener(this,
                    2,
                    data
                )
            )
        } else {
            homeHolder.viewAllButton.visibility = View.GONE
            // The listener is cleared so a recycled holder does not keep the previous section's
            // navigation.
            homeHolder.viewAllButton.setOnClickListener(null)
        }


    }

    class HomeSectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productLayout: ConstraintLayout = view.findViewById(R.id.homeProductLayout)
        val headingText: TextView = view.findViewById(R.id.headingText)
        val productCardList: RecyclerView = view.findViewById(R.id.homeProductCardRV)
        val bannerList: RecyclerView = view.findViewById(R.id.homeBannerRV)
        @JvmField val timerText: TextView = view.findViewById(R.id.timer)
        @JvmField val container: LinearLayout = view.findViewById(R.id.layout)
        val viewAllButton: ConstraintLayout = view.findViewById(R.id.viewAll)
    }

}
