/*
 * Builds the home screen. onCreateView binds views, wires click listeners, and starts requests for
 * the navigation menu, the notification count and the home page sections. loadHomeData shows the
 * loader and sends a bearer token together with a user id, which falls back to "anonymous". On a
 * 200 response it stores the section list in homeData, and the companion bind functions then find
 * sections by uid and fill the RecyclerViews. Only the first run binds categories, special deals,
 * brand stores and best deals. Every successful non-empty load rebuilds the product list.
 * Language, user id, token and compare list are all read from the App_PREF shared preferences.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.ixvoro.alyousifi.R

import app.model.HomeDataArrayModel
import app.model2.ProductDataModel
import app.home2.HomeBannerAdapter
import app.home2.HomeElementAdapter
import app.home2.ProductAdapter
import app.home3.BrandsAdapter
import app.home3.CategoriesAdapter
import app.home3.DealOfTheDayAdapter
import app.home3.MostProductsAdapter
import app.home3.SpecialDealAdapter
import app.search.SearchSuggestionAdapter
import app.sidemenu.LabeledValue
import model.DealItem
import viewmodel.HomeViewModel
import app.account.ActionClickListener
import app.account.ClickHandler
import app.account.ClickRouter
import api.ApiClient
import checkout.SwitchClickListener
import app.cart.ui.RoutingClickListener
import app.home2.NavigationClickListener
import app.auth.AuthConstants
import app.core.AppContextHolder
import kotlin.jvm.internal.Ref
import me.relex.circleindicator.CircleIndicator2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Views and adapters are lateinit fields assigned in onCreateView or in the bind functions, and
 * they must be set before anything reads them. The companion functions take the fragment as a
 * parameter and write straight into these fields.
 */
class HomeFragment : Fragment(){

    lateinit var homeScreen: View
    lateinit var mProductListRV: RecyclerView
    lateinit var mElementListAdapter: HomeElementAdapter
    lateinit var homeProductCardBestDealProductAdapter: ProductAdapter
    lateinit var mHomeProductCardBestDealRV: RecyclerView
    lateinit var mHomeProductCardBestDealBannerRV: RecyclerView
    lateinit var mHomeBannerListAdapter: HomeBannerAdapter
    lateinit var recyclerViewCategories: RecyclerView
    lateinit var recyclerViewSpecialDeal: RecyclerView
    lateinit var dealOfDayRecycler: RecyclerView
    lateinit var recyclerViewBrand: RecyclerView
    lateinit var mostViewRecycler: RecyclerView
    lateinit var categoriesAdapter: CategoriesAdapter
    lateinit var specialAdapter: SpecialDealAdapter
    lateinit var dealAdapter: MostProductsAdapter
    lateinit var brandsAdapter: BrandsAdapter
    lateinit var searchAdapter: DealOfTheDayAdapter
    lateinit var txtViewSearch: EditText
    lateinit var txtViewBrandStores:TextView
    lateinit var mMenuClose:ImageView
    lateinit var mMenuSearch:ImageView
    lateinit var scanBarCodeView: ConstraintLayout
    lateinit var mSearchSuggestionRecyclerView:RecyclerView
    lateinit var menuLayout: FrameLayout
    lateinit var sideMenuRecycler:RecyclerView
    /**
     * Replaced by the body of each successful home response, so the entries that bindProductList
     * removes never carry over to the next load.
     */
    lateinit var homeData:java.util.ArrayList<HomeDataArrayModel>
    lateinit var mCompareAction: View
    lateinit var mCompareActionNavigateBtn: TextView
    lateinit var mCompareActionClearBtn: TextView
    /**
     * The list handed to the suggestion adapter built in onCreateView.
     */
    val compareItems = ArrayList<ProductDataModel>()
    lateinit var notificationDot:CardView
    lateinit var appBarNotification:ImageView
    /**
     * Appended as the lang query parameter to every request URL. If the preference is missing, it
     * is read as an empty string, so the URLs end in "lang=".
     */
    var language: String = ""
    lateinit var mProgressLoader:LinearLayout
    /**
     * The section uid that bindBestDeals matches against.
     */
    private val sectionKey:String= "Section3-MobileHomePage"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container.
        homeScreen = inflater.inflate(R.layout.fragment_home_screen, container, false)

        // Every view lookup, listener and request below runs only while the fragment is attached.
        // Otherwise the bare inflated view is returned.
        if (isAdded) {
            val sharedPreference = activity?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            language = sharedPreference?.getString("Language", "").toString()

            // loader
            mProgressLoader = homeScreen.findViewById(R.id.loader)

            // app bar
            notificationDot = homeScreen.findViewById(R.id.notificationDot)
            // home page components
            mProductListRV = homeScreen.findViewById(R.id.productListRV)

            mHomeProductCardBestDealBannerRV =
                homeScreen.findViewById(R.id.homeProductCardBestDealBannerRV)

            mHomeProductCardBestDealRV =
                homeScreen.findViewById(R.id.homeProductCardBestDealRV)
            val suggestionAdapter = activity?.let {
                SearchSuggestionAdapter(
                    compareItems,
                    it,
                    CategoryListHandler(this) as (ArrayList<ProductDataModel>) -> Unit
                )
            }!!
            txtViewBrandStores = homeScreen.findViewById(R.id.txtViewBrandStores)

            //search filter recycler
            mSearchSuggestionRecyclerView = (homeScreen.findViewById<View>(R.id.searchSuggestionRView) as? RecyclerView)!!
            mSearchSuggestionRecyclerView.layoutManager = LinearLayoutManager(context)

            val searchHistoryRecycler = (homeScreen.findViewById<View>(R.id.searchHistoryRView) as? RecyclerView)!!
            searchHistoryRecycler.layoutManager = LinearLayoutManager(context)




            //    Home screen component
            recyclerViewCategories = homeScreen.findViewById(R.id.recyclerViewCategories)
            val bestDealRecycler = homeScreen.findViewById<RecyclerView>(R.id.recyclerViewBestDeal)
            dealOfDayRecycler  = homeScreen.findViewById(R.id.recyclerViewDealOfDay)
            recyclerViewBrand   = homeScreen.findViewById(R.id.recyclerViewBrand)
            recyclerViewSpecialDeal  = homeScreen.findViewById(R.id.recyclerViewSpecialDeal)
            mostViewRecycler  = homeScreen.findViewById(R.id.recyclerViewMostView)
            txtViewSearch = homeScreen.findViewById(R.id.txtViewSearch)
            mMenuClose = homeScreen.findViewById(R.id.menuCloseIcon)
            menuLayout = homeScreen.findViewById(R.id.menuLayout)
            sideMenuRecycler = homeScreen.findViewById(R.id.sideMenu)
            mMenuSearch = homeScreen.findViewById(R.id.menuSearch)
            appBarNotification = homeScreen.findViewById(R.id.appBarNotification)

            // click handlers
            val searchView = homeScreen.findViewById<EditText>(R.id.txtViewSearch)
            txtViewSearch.setOnClickListener(ClickRouter(2, this))


            mCompareAction = homeScreen.findViewById(R.id.compareAction)
            mCompareActionNavigateBtn = homeScreen.findViewById(R.id.viewCompareList)
            mCompareActionClearBtn = homeScreen.findViewById(R.id.clearCompareList)
            scanBarCodeView = homeScreen.findViewById(R.id.imageViewScanBarCodeView)
            scanBarCodeView.setOnClickListener(ViewClickHandler(0, this))

            mCompareActionNavigateBtn.setOnClickListener(ActionClickListener(4, this))
            mCompareActionClearBtn.setOnClickListener(ClickHandler(4,this))

            // searchView is the same EditText as txtViewSearch, found again by the same id.
            mMenuSearch.setOnClickListener(NavigationClickListener(this, 5, searchView))

            mMenuClose.setOnClickListener(RoutingClickListener(this, 4, searchView))

            val url = "https://api.shop.example/occ/v2/best/bestcms/navigation?uid=BestSiteNavigationBarNode&lang=" + language

            // getMenu is nullable, and the safe call skips the request when it is null. The
            // callback receives the fragment so it can update it later.
            val getMenu = ApiClient.getInstance().getCategoryNavigation(url)
            getMenu?.enqueue(MenuCallback(this))

            //    Home Screen Data
            loadHomeData(true)
            updateCompareVisibility()
            // A ViewModelProvider built from the activity returns a ViewModel scoped to that
            // activity. The same instance therefore survives this fragment's view being destroyed
            // and recreated.
            val viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
            // Observers here use the fragment's view lifecycle owner, so they are removed when
            // this fragment's view is destroyed.
            viewModel.getItems().observe(viewLifecycleOwner, FunctionObserver(0, MostViewedHandler(this)))

            // hard-coded sample deals
            val model = ViewModelProvider(requireActivity()).get(DealItem::class.java)
            val deal1 = LabeledValue(R.mipmap.iphone_image, "Upto 20% off", "Offers on mobiles")
            val deal2 = DealItem(deal1)
            val deal3 = LabeledValue(R.mipmap.laptop_image, "Upto 10% off", "Offers on Laptops")
            val deal4 = DealItem(deal3)
            val deal5 = LabeledValue(R.mipmap.iphone_image, "Upto 10% off", "Offers on mobiles")
            val deal6 = DealItem(deal5)
            // Without this clear, each recreation of the view would append again, giving 3, then
            // 6, then 9 deals.
            model.deals.clear()
            model.deals.add(deal2)
            model.deals.add(deal4)
            model.deals.add(deal6)
            // setValue must be called on the main thread. The observer registered next still
            // receives this value once its lifecycle is active, because LiveData delivers the
            // latest value to new active observers.
            model.dealsLiveData.setValue(model.deals)
            model.dealsLiveData.observe(viewLifecycleOwner, FunctionObserver(0, DealOfDayListLambda(
                this
            )))


            val sharedPref = homeScreen.context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
            // Both a missing and an empty stored uid become "anonymous", and that value goes into
            // the notification URL path.
            val userId = sharedPref.getString("user_uid", "").let { if (it.isNullOrEmpty()) "anonymous" else it }

            val context = AppContextHolder.appContext
            // The !! throws NullPointerException when AppContextHolder.appContext is null. A
            // missing token preference is read as an empty string.
            val token = (if (context != null) context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("access_token", "") else null)!!
            // For example, a stored token "abc" becomes the header value "Bearer abc". An empty
            // token sends an empty header value instead.
            val accessToken = if (token.isNotEmpty()) {
                "Bearer $token"
            } else {
                ""
            }


            val url2 = "https://api.shop.example/occ/v2/best/users/" + userId + "/device/notifications/count?lang=" + language

            val notificationCall = ApiClient.getInstance().getNotificationCount(url2, accessToken)
            // This call is not null-checked, unlike getMenu. The callback receives the fragment.
            notificationCall.enqueue(NotificationCountCallback(this))


            appBarNotification.setOnClickListener(SwitchClickListener(1, this))
        }
        return homeScreen
    }

    // refresh home data on resume
    override fun onResume() {
        super.onResume()
        // Runs after onCreateView as well, so the first display also triggers this refresh. With
        // false, only the product list is rebuilt.
        if(isAdded) {
            loadHomeData(false)
        }
    }

    /**
     * Shows the compare bar when the stored COMPARE_LIST string is non-empty. A missing or empty
     * value hides the bar and starts a product-list refresh.
     */
    fun updateCompareVisibility() {
        val sharedPreference = this.homeScreen.context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)
        // The "" default means a missing key takes the same path as an empty stored list.
        val stringComp = sharedPreference.getString("COMPARE_LIST", "").toString()
        if (stringComp == "") {
            mCompareAction.visibility = View.GONE
            loadHomeData(false)
        } else {
            mCompareAction.visibility = View.VISIBLE
        }
    }

    // load home data from apis
    fun loadHomeData(isFirstRun: Boolean) {
        // The loader is shown for every load, including refreshes from onResume and
        // updateCompareVisibility. Each path that ends the request hides it.
        mProgressLoader.visibility = View.VISIBLE
        // Builds the token the same way onCreateView does, including the !! on a null application
        // context.
        val appContext = AppContextHolder.appContext
        val token = (if (appContext != null) appContext.getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("access_token", "") else null)!!
        val accessToken = if (token.isNotEmpty()) {
            "Bearer $token"
        } else {
            ""
        }
        // context is nullable here, so a detached fragment yields null, and the next line turns
        // that into "anonymous".
        val userId = context?.getSharedPreferences("App_PREF", Context.MODE_PRIVATE)?.getString("user_uid", "")

        val uid = if (userId.isNullOrEmpty()) "anonymous" else userId
        val url3 = "https://api.shop.example/occ/v2/best/bestcms/users/" + uid + "/page?uid=mobileHomePage&fields=FULL&lang=" + language


        // apiCall is nullable, and the safe call on enqueue skips the request when it is null.
        val apiCall = ApiClient.getInstance().getHomeData(url3, accessToken)

        // On Android, Retrofit runs enqueue callbacks on the main thread, which allows the view
        // updates inside them.
        apiCall?.enqueue(object : Callback<java.util.ArrayList<HomeDataArrayModel>> {
            override fun onResponse(
                call: Call<ArrayList<HomeDataArrayModel>>,
                response: Response<ArrayList<HomeDataArrayModel>>
            ) {
                // The response can arrive after the fragment is detached. When it does, nothing in
                // this method runs.
                if (isAdded) {
                    try {
                        if (response.code() == 401) {
                            // A 401 hands the hosting activity to the session handler and then
                            // falls through to hide the loader below.
                            AuthConstants.SessionManager.handleUnauthorized(this@HomeFragment.homeScreen.context as Activity)
                        } else {
                            // other error codes only hide the loader
                            if (response.code() != 200) return hideLoader(this@HomeFragment)
                            // if success
                            homeData = response.body()!!
                            // An empty list binds nothing, and the loader is hidden after this
                            // block.
                            if ((homeData.size) > 0) {
                                // if response is greater than 0
                                if (isFirstRun) {
                                    // The bind functions scan homeData before bindProductList
                                    // removes entries from it, so this order has to stay ahead of
                                    // that call.
                                    bindCategories(this@HomeFragment)
                                    bindSpecialDeals(this@HomeFragment)
                                    bindBrandStores(this@HomeFragment)
                                    bindBestDeals(this@HomeFragment)
                                }
                                bindProductList(this@HomeFragment)
                            }
                        }
                        hideLoader(this@HomeFragment)
                    } catch (e: Exception) {
                        hideLoader(this@HomeFragment)
                    }
                }
            }

            // Network or conversion errors land here. This path has no isAdded check.
            override fun onFailure(call: Call<ArrayList<HomeDataArrayModel>>, t: Throwable) {
                hideLoader(this@HomeFragment)
            }
        })
    }


    /**
     * The functions here are not bound to an instance, so each one receives the fragment whose
     * fields it reads and writes.
     */
    companion object {
        const val defaultIndex = 0
        fun hideLoader(homeFragment: HomeFragment) {
            homeFragment.mProgressLoader.visibility = View.GONE
        }

        @JvmStatic
        fun showSearchSuggestions(homeFragment: HomeFragment, array: ArrayList<ProductDataModel>) {
            // The adapter is null when the fragment has no activity. In that case the list gets no
            // adapter but is still made visible.
            val adapter = homeFragment.activity?.let {
                SearchSuggestionAdapter(
                    array, it,
                    CategoryListHandler(
                        homeFragment
                    ) as (ArrayList<ProductDataModel>) -> Unit
                )
            }

            homeFragment.mSearchSuggestionRecyclerView.adapter = adapter
            homeFragment.mSearchSuggestionRecyclerView.visibility = View.VISIBLE
        }


        /**
         * Handles every section whose uid equals sectionKey and uses only its first component.
         * Products become a horizontal card list, and medias become a three-column banner grid.
         * The two checks are independent, so a component can fill both, one or neither. If several
         * sections match, the last one leaves its adapters in place.
         */
        fun bindBestDeals(homeFragment: HomeFragment) {
            for(item in homeFragment.homeData){

                if(item.uid == homeFragment.sectionKey){
                    val components = item.cmsComponents
                    if(components != null && components.size > 0) {
                        if (components[0].products != null) {
                            val productData = components[0].products
                            // The let only runs when the list is non-null, so the !! holds once
                            // the null check above has passed.
                            homeFragment.homeProductCardBestDealProductAdapter = productData?.let {
                                ProductAdapter(
                                    homeFragment.homeScreen,
                                    it,
                                    "HOME_PRODUCT_CARDd",
                                    ActionNoOpHandler(homeFragment) as functions.Function3<Int, ArrayList<app.model.ProductModel>, String, Unit>
                                )
                            }!!
                            homeFragment.mHomeProductCardBestDealRV.layoutManager =
                                LinearLayoutManager(homeFragment.activity)
                            homeFragment.mHomeProductCardBestDealRV.layoutManager =
                                LinearLayoutManager(homeFragment.activity, LinearLayoutManager.HORIZONTAL, false)
                            homeFragment.mHomeProductCardBestDealRV.adapter =
                                homeFragment.homeProductCardBestDealProductAdapter
                        }
                        if (components[0].medias != null) {
                            val bannerData = components[0].medias
                            homeFragment.mHomeBannerListAdapter = bannerData?.let {
                                HomeBannerAdapter(
                                    homeFragment.homeScreen,
                                    it,
                                    ActionNoOpHandler2(homeFragment)
                                )
                            }!!
                            homeFragment.mHomeProductCardBestDealBannerRV.layoutManager =
                                LinearLayoutManager(homeFragment.activity)
                            // With 3 columns, 7 banners lay out as rows of 3, 3 and 1.
                            homeFragment.mHomeProductCardBestDealBannerRV.layoutManager =
                                GridLayoutManager(homeFragment.activity, 3)
                            homeFragment.mHomeProductCardBestDealBannerRV.adapter =
                                homeFragment.mHomeBannerListAdapter
                        }
                    }
                }
            }
        }

        /**
         * Finds the "BottomHeaderSlot-mobileHomePage" section, sets the brand stores label and
         * shows the section's components in a horizontal list. The components are passed to the
         * adapter unchecked, so they may be null.
         */
        fun bindBrandStores(homeFragment: HomeFragment) {

            for(item in homeFragment.homeData){

                if(item.uid == "BottomHeaderSlot-mobileHomePage"){
                    homeFragment.txtViewBrandStores.setText(homeFragment.homeScreen.context.getString(R.string.label_home_brand_stores))
                    val components = item.cmsComponents
                    homeFragment.brandsAdapter = BrandsAdapter(
                        homeFragment.homeScreen.context,
                        components,
                        BrandNavigationLambda(homeFragment)
                    )
                    homeFragment.recyclerViewBrand.layoutManager =
                        LinearLayoutManager(homeFragment.activity)
                    homeFragment.recyclerViewBrand.layoutManager =
                        LinearLayoutManager(
                            homeFragment.activity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                    homeFragment.recyclerViewBrand.adapter = homeFragment.brandsAdapter
                }
            }
        }

        /**
         * Finds the "Section2A-MobileHomePage" section and shows its components in a horizontal
         * list, with taps routed through TypeNavigationLambda.
         */
        fun bindCategories(homeFragment: HomeFragment) {

            for(item in homeFragment.homeData){
                if(item.uid == "Section2A-MobileHomePage"){

                    val components = item.cmsComponents
                    homeFragment.categoriesAdapter = CategoriesAdapter(
                        homeFragment.homeScreen.context,
                        components,
                        TypeNavigationLambda(homeFragment)
                    )

                    homeFragment.recyclerViewCategories.layoutManager =
                        LinearLayoutManager(homeFragment.activity)
                    homeFragment.recyclerViewCategories.layoutManager =
                        LinearLayoutManager(homeFragment.activity, LinearLayoutManager.HORIZONTAL, false)

                    homeFragment.recyclerViewCategories.adapter = homeFragment.categoriesAdapter

                }

            }
        }


        /**
         * Builds the paged carousel for the "Section1-MobileHomePage" section. The carousel is
         * built only when that section's first component has at least one media item.
         */
        fun bindSpecialDeals(homeFragment: HomeFragment){
            // slide position shared by the auto scroll task and the scroll listener
            val currentPosition = Ref.IntRef()
            // This delay is the wait before the first post of the auto-scroll task.
            val speed = 5000L // slides are rotating in every 5 seconds
            for (item in homeFragment.homeData) {

                if(item.uid == "Section1-MobileHomePage"){


                    val components = item.cmsComponents  // all section components
                    if (components != null && components.size > 0) {  // greater than zero meaning has components
                        if (components[0].medias != null) {  // only medias components are rendered
                            // The !! holds because medias was checked for null on the line above.
                            val arrayLengthInComponents = components[0].medias!!.size
                            if (arrayLengthInComponents > 0) {  // the number of medias items must be greater than zero for rendering slider
                                // The adapter receives the whole component list, even though only
                                // the first component's medias were checked.
                                homeFragment.specialAdapter =
                                    SpecialDealAdapter(
                                        homeFragment.homeScreen.context,
                                        components,
                                        CategoryNavigateAction(homeFragment)
                                    )
                                homeFragment.recyclerViewSpecialDeal.layoutManager =
                                    LinearLayoutManager(
                                        homeFragment.activity,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                homeFragment.recyclerViewSpecialDeal.setAdapter(homeFragment.specialAdapter)

                                // Setup snap helper
                                val snapHelper: SnapHelper = PagerSnapHelper()
                                // attachToRecyclerView throws IllegalStateException if the
                                // RecyclerView already has an OnFlingListener. Clearing it first
                                // lets this binding run more than once on the same view.
                                homeFragment.recyclerViewSpecialDeal.setOnFlingListener(null)
                                snapHelper.attachToRecyclerView(homeFragment.recyclerViewSpecialDeal)

                                val indicator: CircleIndicator2 = homeFragment.homeScreen.findViewById(R.id.indicator)

                                // Set up indicator
                                indicator.attachToRecyclerView(homeFragment.recyclerViewSpecialDeal, snapHelper)

                                // Refresh indicator when adapter is refreshed
                                homeFragment.recyclerViewSpecialDeal.getAdapter()!!
                                    .registerAdapterDataObserver(indicator.adapterDataObserver)

                                // The no-argument Handler uses the current thread's Looper, which
                                // is the main thread when this runs from the Retrofit callback.
                                val handler = Handler()
                                // The task and the scroll listener below receive the same IntRef,
                                // so a position written by one is read by the other.
                                val runnable = AutoScrollTask(currentPosition, components, homeFragment, handler)

                                // start rotating the slides
                                handler.postDelayed(runnable, speed)

                                // The listener gets the same handler, runnable and position as the
                                // task posted above.
                                homeFragment.recyclerViewSpecialDeal.addOnScrollListener(AutoScrollListener(handler, runnable, currentPosition))
                            }
                        }
                    }
                }

            }
        }
    }


    // builds the list of the remaining sections
    fun bindProductList(homeFragment: HomeFragment) {
        if(homeFragment.isAdded) {
            if (homeFragment.homeData.size > 0) {
                // Removes the first four entries from homeData in place. For example, a 9-section
                // response leaves 5 sections for the adapter. Because homeData is replaced on
                // every load, the removal does not accumulate across loads.
                repeat(4) {
                    homeFragment.homeData.removeAt(0)
                }
                // The adapter holds the same list object that was trimmed above, not a copy.
                homeFragment.mElementListAdapter = HomeElementAdapter(
                    homeFragment.homeScreen,
                    homeFragment.homeData,
                    CompareToggleAction(homeFragment)
                )

                homeFragment.mProductListRV.layoutManager =
                    LinearLayoutManager(homeFragment.activity)
                // Vertical orientation with no reversal lists the remaining sections from top to
                // bottom.
                homeFragment.mProductListRV.layoutManager =
                    LinearLayoutManager(
                        homeFragment.activity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                homeFragment.mProductListRV.adapter = homeFragment.mElementListAdapter
            }
        }
    }


    }
