/*
 * Shows product search suggestions in a RecyclerView and narrows them as the user types. Each
 * filter pass does two things: it starts a remote product search, and it matches names locally
 * against filteredItems. A successful search reply replaces filteredItems, so it feeds later
 * passes rather than the result being built now. publishResults stores the local matches, passes
 * them to onFilteredListener and redraws the list. Rows are bound from items by position, and rows
 * whose product code is blank are hidden.
 */
package app.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.model2.ProductDataModel
import app.model2.SearchResponse
import com.ixvoro.alyousifi.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import pf.Call
import pf.Callback
import pf.Response
import unnamed.inflateItemView
import unnamed.loadGlideRequest
import unnamed.showErrorToast
import java.util.Locale

/**
 * items supplies every bound row and the row count, and onFilteredListener receives each published
 * match list.
 */
class SearchSuggestionAdapter(val items: ArrayList<ProductDataModel>, @JvmField var activity: Activity,
    private val onFilteredListener: (ArrayList<ProductDataModel>) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    val mFilteredList: ArrayList<ProductDataModel> = ArrayList()
    /**
     * Re-read from preferences on every filter pass and sent as the lang parameter; it stays empty
     * when no language is stored.
     */
    var language: String = ""
    /**
     * Starts as the same list object as items, not a copy; the search reply and publishResults
     * later reassign it.
     */
    var filteredItems: ArrayList<ProductDataModel> = items

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflateItemView("parent", parent, R.layout.layout_search_suggestion_item, parent, false)
        return SuggestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productModel = holder as SuggestionViewHolder

        // Rows come from items, not filteredItems, which keeps the lookup in step with
        // getItemCount.
        val product = items[position]


        // A product with a null or empty code sets nothing on the row and only collapses its outer
        // card.
        if (product.code != null && "" != product.code) {

            productModel.productName.text = product.name

            val request: RequestBuilder<Drawable?>
            // Only the first image is used, with its relative url appended to the backend base;
            // the placeholder shows on error, or directly when there are no images.
            if (product.images.size > 0) {
                val url = "https://backend.store.example/" + product.images[0].url
                request =
                    loadGlideRequest(url, Glide.with(activity), R.mipmap.placeholder)
                        .error(R.mipmap.placeholder)
            } else {
                request = Glide.with(activity).load(R.mipmap.placeholder)
            }

            request
                .into(productModel.productImage)

            // The tap hands the whole items list to clickAction along with the activity.
            productModel.searchCard
                .setOnClickListener { product.clickAction(activity, items) }

        } else {

            productModel.searchCardParent.visibility = View.GONE

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        // Each call builds a fresh SearchFilter, so filters share no state except the adapter
        // fields.
        val filter: Filter = SearchFilter()
        return filter
    }

    private inner class SearchFilter : Filter() {
        override fun performFiltering(sequence: CharSequence?): FilterResults {

            // Under the Filter contract this runs on a worker thread, so it reads the language
            // preference anew each time.
            val sharedPref = activity.getSharedPreferences(
                "App_PREF", Context.MODE_PRIVATE
            )
            language = sharedPref.getString("Language", "").toString()

            // The query text is URI-encoded and the page size is fixed at 16; a null constraint
            // becomes the text "null" through Kotlin's nullable toString.
            val s =
                "https://backend.store.example/" +
                        "/occ/v2/shop/products/search?fields=products(averageRating%2Cstock(DEFAULT)%2Cname%2Cdescription%2Csummary%2CavailableForPickup%2Ccode%2Curl%2Cprice(DEFAULT)%2CnumberOfReviews%2Cmanufacturer%2Ccategories(FULL)%2CpriceRange%2Cmultidimensional%2CconfiguratorType%2Cconfigurable%2Ctags%2Cimages(FULL)%2Cbrand%2CisPurchasedByCurrentCustomer%2Cvideos(FULL)%2CmaxQuantity%2CisAddedToWishlist%2C%20soldBy%2CfulfilledBy%2CisGiftWrap%2CisExpressDelivery%2CisAvailableOnCredit)%2Cfacets%2Cbreadcrumbs%2Cpagination(DEFAULT)%2Csorts(DEFAULT)%2CfreeTextSearch%2CcurrentQuery&query=" + Uri.encode(sequence.toString()) + "&pageSize=16&lang=" + language
            val service = ApiClient.service
            val mCall: Call<SearchResponse?>? = service.search(s)

            // The call is asynchronous, so its products never enter the FilterResults built below.
            mCall?.enqueue(SearchCallback(this@SearchSuggestionAdapter))

            val queryString = sequence.toString()

            val filteredList = ArrayList<ProductDataModel>()

            // The match is case-insensitive on trimmed text: the query " Milk" becomes "milk" and
            // matches "Fresh MILK 1L". An empty query matches every name.
            for (product in filteredItems) {
                val string = product.name.toString().lowercase(Locale.getDefault()).trim()
                if (string.contains(
                        queryString.lowercase(Locale.getDefault()).trim()
                    )
                ) {
                    filteredList.add(product)
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }


        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // This runs on the UI thread and expects the ArrayList produced by performFiltering.
            filteredItems = results?.values as ArrayList<ProductDataModel>

            // The listener is called before the redraw, with the same list object that is stored
            // in filteredItems.
            onFilteredListener(filteredItems)

            notifyDataSetChanged()
        }

        inner class SearchCallback(private val adapter: SearchSuggestionAdapter) :
            Callback<SearchResponse?> {

            override fun onResponse(
                call: Call<SearchResponse?>,
                response: Response<SearchResponse?>
            ) {
                // Only an exact 200 status updates the pool; any other status is ignored without a
                // message.
                if (response.raw().code == 200) {

                    // This swaps the pool for the next local match without redrawing or calling
                    // the listener.
                    adapter.filteredItems = response.body()!!.products

                }
            }

            override fun onFailure(call: Call<SearchResponse?>, t: Throwable) {
                // Transport failures, not error statuses, end up here and show a toast.
                showErrorToast(t, adapter.activity, 0)
            }
        }
    }

    /**
     * Looks up the four row views once per holder, so binding does not search the layout again.
     */
    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val productImage: ImageView = itemView.findViewById(R.id.productImage)
        val productName: TextView = itemView.findViewById(R.id.productName)
        val searchCard: LinearLayout = itemView.findViewById(R.id.search_card)
        val searchCardParent: LinearLayout = itemView.findViewById(R.id.searchCardParent)
    }


}
