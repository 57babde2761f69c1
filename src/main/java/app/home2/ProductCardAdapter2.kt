/*
 * Fills full-width product cards from a list of ProductDataModel items. Every bind reads the
 * App_PREF shared preferences for the user uid, the access token and the comma-separated
 * COMPARE_LIST. From these it decides favourite visibility, the bearer token and the compare icon
 * tint. Divider visibility depends on the item's position and the list size. Images load through
 * Glide. The favourite, compare and card-click listeners receive this adapter, plus the holder,
 * the item or the position, and do the work for those taps. mActivity must be non-null whenever a
 * bind runs, because it is dereferenced with !! throughout.
 */
package app.home2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoro.alyousifi.R
import app.model2.ProductDataModel
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class ProductCardAdapter2(@JvmField var mActivity: Activity?, @JvmField val arrayList: ArrayList<ProductDataModel>, @JvmField val onItemAction: (actionId: Int, value: ArrayList<ProductDataModel>, string: String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A fixed value, so the width and badge branches below always take the full-width path.
     */
    val layoutMode: String = "FULL_WIDTH"

    override fun getItemCount(): Int = arrayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductCardHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_product_detailed_card, parent,
                false
            )
        )

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ProductCardHolder

        if(layoutMode == "FULL_WIDTH"){
            // Both the card and its parent are stretched so that each card fills the row width.
            holder.cardView.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            holder.cardParent.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        }


        val listSize: Int = arrayList.size

        val sharedPreference: SharedPreferences? =
            mActivity!!.baseContext.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)

        val lang = sharedPreference!!.getString("Language", "")

        // With size 4: position 0 shows only the bottom divider, and position 2 matches size-2, so
        // it shows the full divider. With size 5: positions 2 and 4 match the even-position
        // clause. Odd positions match neither branch and keep the divider state the layout or an
        // earlier bind left.
        if (position == 0) {
            holder.cardDivider.visibility = View.INVISIBLE
            holder.cardDividerTopFull.visibility = View.INVISIBLE
            holder.cardDividerBottomFull.visibility = View.VISIBLE
            holder.cardDividerFull.visibility = View.INVISIBLE

        } else if ((arrayList.size % 2 == 0 && (position == arrayList.size -2)) || (arrayList.size > 2 && position % 2 == 0)) {
            holder.cardDivider.visibility = View.INVISIBLE
            holder.cardDividerTopFull.visibility = View.INVISIBLE
            holder.cardDividerBottomFull.visibility = View.INVISIBLE
            holder.cardDividerFull.visibility = View.VISIBLE
        }


        // Held in a Ref so the favourite listener receives the same box as this bind.
        val isLoggedIn = Ref.BooleanRef()
        if (mActivity!!.baseContext.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                .getString("user_uid", "") != ""
        ) {
            isLoggedIn.element = true
        }


        val bearerToken = Ref.ObjectRef<String>()
        bearerToken.element = ""
        mActivity?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("user_uid", "")
        // The stored access token with a Bearer prefix. The default is used when no token is
        // stored.
        bearerToken.element = "Bearer " + mActivity?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("access_token", "")!!


        val item = arrayList[position]
        val isFavorite: Boolean? = item.isAddedToWishlist

        if (item.isAvailableOnCredit) {
            holder.creditView.visibility = View.VISIBLE
            // Fills the label_on_credit_amount string with installmentPrice.
            val text = String.format(
                mActivity!!.resources.getString(R.string.label_on_credit_amount),
                item.installmentPrice
            )

            holder.creditText1.text = text

        }

        if(!item.isCompareEnabled){
            holder.compareIcon.visibility = View.GONE
        } else {
            holder.compareIcon.visibility = View.VISIBLE
        }


        // Only the first image is shown. Its url is appended to the fixed host prefix. With no
        // images, productImage shows the placeholder.
        if (item.images.size > 0) {

            val url =
                "https://api.store.example/" +
                    arrayList[position]!!.images!![0].url

            Glide.with(mActivity!!).load(url)
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(holder.productImage)
        } else {
            // Clearing cancels any pending Glide load for this recycled view, so an older request
            // cannot replace the placeholder.
            Glide.with(mActivity!!).clear(holder.productImage)
            holder.productImage.setImageResource(R.mipmap.placeholder)
        }


        // A null wishlist flag counts as not a favourite and gets the white heart.
        if (isFavorite == true) {
            holder.favIcon.background =
                ContextCompat.getDrawable(mActivity!!.baseContext, R.mipmap.red_heart_icon)
        } else {
            holder.favIcon.background =
                ContextCompat.getDrawable(mActivity!!.baseContext, R.mipmap.white_heart_icon)
        }


        // The heart is only offered when a user uid is stored.
        if (!isLoggedIn.element) holder.favIcon.visibility = View.GONE
        else holder.favIcon.visibility = View.VISIBLE

        holder.favIcon.setOnClickListener(
            ActionClickListener3(
                isLoggedIn,
                isFavorite,
                item,
                this,
                bearerToken,
                holder
            )
        )

        // Without a rating this first bar and its text are left as they were.
        if (item.averageRating != null) {
            holder.ratingBar.rating = item.averageRating.toFloat()
            holder.ratingText.text = item?.averageRating.toString()
        }

        val compareValue =
            mActivity!!.baseContext.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
                .getString("COMPARE_LIST", "")

        if (compareValue.toString() != "") {
            // Example: "A1,B2" splits into [A1, B2], so an item with code B2 gets the yellow
            // compare icon. Codes must match exactly. When the preference is empty, no icon is
            // loaded here.
            val compareCodeList = compareValue.toString().split(",").toList()

            if (compareCodeList.contains(arrayList[position]!!.code)
            ) {
                Glide.with(mActivity!!).load(R.mipmap.compare_yellow_icon)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(holder.compareIcon)

            } else {
                Glide.with(mActivity!!).load(R.mipmap.compare_icon)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(holder.compareIcon)
            }


        }


        holder.productNameText.text = item.description

        holder.priceText.text = item.price.formattedValue
        holder.brandText.text = item.manufacturer
        // The flag is OR-ed in so any existing paint flags are kept.
        holder.oldPriceText.paintFlags = holder.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


        // The listener gets the position as it was at bind time, along with the action id 1.
        holder.cardView.setOnClickListener(
            ItemClickListener(
                position,
                1,
                this
            )
        )

        holder.compareIcon.setOnClickListener(
            ActionClickListener4(
                this,
                holder,
                item,
                position,
                0
            )
        )



        // This runs after the earlier credit block, so it decides the final visibility of
        // creditView and sets creditText.
        if(item.isAvailableOnCredit){
            holder.creditView.visibility = View.VISIBLE
            holder.creditText.text = item.installmentPrice
        } else {
            holder.creditView.visibility = View.GONE
        }

        Log.d("TAG", "wasPrice: ${item.wasPrice}")
        // Old price and discount are shown together. Example: discountPercentage 15 gives "15%".
        if (item.wasPrice != null && item.wasPrice != "") {
            holder.wasPriceText.visibility = View.VISIBLE
            holder.wasPriceText.text = item.wasPrice
            holder.offerText.visibility = View.VISIBLE
            holder.offerText.text = item.discountPercentage.toString() + "%"
        } else {
            holder.wasPriceText.visibility = View.GONE
            holder.offerText.visibility = View.GONE
        }


        // A null flag hides the view, the same as false.
        if (item.isExpressDelivery == true) {
            holder.homeDeliveryView.visibility = View.VISIBLE
        } else {
            holder.homeDeliveryView.visibility = View.GONE
        }

        if (item.isAvailableForPickUp == true) {
            holder.pickUpDeliveryView.visibility = View.VISIBLE
        } else {
            holder.pickUpDeliveryView.visibility = View.GONE
        }


        // productBadges must be non-null. Only the first badge is shown.
        if (item.productBadges!!.isNotEmpty()) {


            if(layoutMode == "FULL_WIDTH") {
                holder.tagViewPlp.visibility = View.VISIBLE
                holder.tagView.visibility = View.INVISIBLE
            }else {
                holder.tagViewPlp.visibility = View.INVISIBLE
                holder.tagView.visibility = View.VISIBLE
            }


                holder.badgeView.visibility = View.VISIBLE
            holder.badgeLabelText.text = item.productBadges[0]

            val langaugeCode = item.productBadges.size
        } else {
            holder.tagViewPlp.visibility = View.INVISIBLE
            holder.tagView.visibility = View.INVISIBLE
            holder.badgeView.visibility = View.GONE
        }



        //Rating
        if (item.averageRating != null) {
            // A rating of 4.5 shows as "(4.5)". With no rating the bar is reset to zero, so
            // recycled cards do not keep old values.
            holder.ratingBar2.rating = item.averageRating.toFloat()
            holder.ratingText2.text = "("+item?.averageRating.toString()+")"
        }else{
            holder.ratingBar2.rating = 0.0F
            holder.ratingText2.text = "(0.0)"
        }

        holder.ratingView.visibility = View.VISIBLE
        // stockLevel is only read when the status is outOfStock, and then it must be non-null. The
        // view shows only when that level is zero or below.
        holder.outOfStockView.visibility = if(item.stock.stockLevelStatus == "outOfStock" && item.stock.stockLevel!!<=0) View.VISIBLE else View.GONE

    }

    class ProductCardHolder(view: View) : RecyclerView.ViewHolder(view) {


        val outOfStockView:ConstraintLayout = view.findViewById(R.id.outOfStock)
        val cardParent:ConstraintLayout = view.findViewById(R.id.homeProductCardParent)
        var cardDivider: View = view.findViewById(R.id.cardDivider)


        var cardDividerTopFull : View = view.findViewById(R.id.cardDividerTopFull)
        var cardDividerBottomFull : View = view.findViewById(R.id.cardDividerBottomFull)
        var cardDividerFull : View = view.findViewById(R.id.cardDividerFull)
        val cardDividerVerticalFull : View = view.findViewById(R.id.cardDividerVerticalFull)

        val productNameText: TextView = view.findViewById(R.id.txtViewProductName)
        val priceText: TextView = view.findViewById(R.id.newPrice)
        val brandText: TextView = view.findViewById(R.id.brand)
        val offerText: TextView = view.findViewById(R.id.txtViewOffer)
        val oldPriceText: TextView = view.findViewById(R.id.oldPrice)
        val ratingBar:RatingBar = view.findViewById(R.id.ratingBar)
        val ratingText:TextView = view.findViewById(R.id.txtViewProductRating)

        val productImage: ImageView = view.findViewById(R.id.ImageViewProductImage)
        val cardView: CardView = view.findViewById(R.id.homeProductCard)
        @JvmField val favIcon: ImageView = view.findViewById(R.id.imageViewFavIcon)

        @JvmField val compareIcon: ImageView = view.findViewById(R.id.imageViewCompareIcon)
        val creditView:ConstraintLayout = view.findViewById(R.id.onCreditView)
        val creditText:TextView = view.findViewById(R.id.onCredit)
        /**
         * Uses the same view id as oldPriceText, so both fields refer to the same TextView.
         */
        val wasPriceText:TextView = view.findViewById(R.id.oldPrice)
        val homeDeliveryView:ConstraintLayout = view.findViewById(R.id.homeDeliveryView)
        val pickUpDeliveryView:ConstraintLayout = view.findViewById(R.id.pickUpDeliveryView)
        val ratingView:ConstraintLayout = view.findViewById(R.id.ratingView)
        val ratingAndBadgeView:ConstraintLayout = view.findViewById(R.id.ratingAndBadgeView)
        /**
         * The badge view and label come from the _plp variants of the layout ids.
         */
        val badgeView:ConstraintLayout = view.findViewById(R.id.badgeView_plp)
        val creditText1:TextView = view.findViewById(R.id.onCreditText1)
        val badgeLabelText: TextView = view.findViewById(R.id.badgeLabel_plp)

        val tagView:ConstraintLayout = view.findViewById(R.id.tagView)
        val tagViewPlp:ConstraintLayout = view.findViewById(R.id.tagView_plp)

        val ratingBar2:RatingBar = view.findViewById(R.id.ratingBar2)
        val ratingText2:TextView = view.findViewById(R.id.txtViewProductRating2)
    }

}
