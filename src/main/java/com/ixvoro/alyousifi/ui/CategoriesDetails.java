/*
 * Shows a paged product search for one category, brand or query, with sort and filter sheets, a
 * compare bar, brand icons and banners. onCreate reads the intent extras, turns category and brand
 * paths into ":relevance:allCategories:" query tokens, and sends two CMS component requests whose
 * answers go to CategoriesCallback and CategoriesCallback2. onResume resets currentPage to 0 and
 * calls updateCompareState, which calls loadProducts. Each answer replaces or extends products,
 * stores sorts, facets, price range and the next page, then calls showItems. Until a search
 * succeeds, the filter sheet gets an empty facet list and the all-"0" price range, and the sort
 * sheet stays closed.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ScanBarCode;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapters.BannerAdapter;
import api.ApiClient;
import base.BaseActivity;
import cache.CacheHelper;
import app.callbacks.CategoriesActionHandler;
import app.callbacks.CategoriesCallback;
import app.callbacks.CategoriesCallback2;
import app.callbacks.CategoriesDetailsListener;
import app.callbacks.CategoriesFilterCallback;
import app.callbacks.CategoriesScrollListener;
import app.callbacks.CategoryItemDecoration;
import app.callbacks.FilterBottomSheet;
import app.callbacks.FilterCountUpdater;
import app.callbacks.CompareActionHandler;
import app.callbacks.ItemListCallback;
import app.callbacks.CategoriesPageScrollListener;
import app.callbacks.PriceValueCallback;
import app.model.CmsComponentModel;
import app.model.HomeDataArrayModel;
import common.AppContextHolder;
import app.home.ViewClickHandler;
import app.home2.BrandIconAdapter;
import app.home2.ProductCardAdapter2;
import app.account.ActionClickListener;
import app.account.ClickHandler;
import app.account.ClickRouter;
import kotlin.jvm.internal.Ref;
import models.CategoryFacet;
import app.model2.FacetsDataModel;
import app.model2.PaginationModel;
import models.PriceRangeModel;
import app.model2.PriceValuesModel;
import app.model2.ProductDataModel;
import app.model2.SearchResponse;
import app.model2.SortDataModel;
import prefs.PrefsHelper;
import app.model3.ProductDetail;
import app.search.SearchSuggestionAdapter;
import app.search2.SortAdapter;
import utils.TextUtils2;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own buttons and as the SortAdapter.SortListener for the sort
 * sheet, so both sheets report back into this one instance.
 */
public final class CategoriesDetails extends BaseActivity implements View.OnClickListener,
        SortAdapter.SortListener {
    /**
     * The page index a fresh search starts from. onResume and onFilterSelected set currentPage
     * back to it, so the next answer replaces the list instead of extending it.
     */
    public static final int DEFAULT_PAGE = 0;
    public FilterBottomSheet filterBottomSheet;
    /**
     * The page to request next. loadProducts sends it, and each successful answer sets it to the
     * answered page plus one; for example, the answer for page 2 leaves 3.
     */
    public int currentPage;
    /** Counts the product requests sent; only the answer to the latest one is shown. */
    private int requestCount;
    /**
     * The total page count copied from the last successful answer's pagination.
     */
    public int totalPages;
    /**
     * True when the last answer listed at least one sort option. The sort click opens its sheet
     * only then.
     */
    public boolean sortB;
    public View mView;
    public RecyclerView mCompanyRecyclerView;
    public RecyclerView mRecyclerViewBrandsAds;
    public RecyclerView mItemsRecyclerView;
    public RecyclerView mRecyclerBannerCategories;
    public ProductCardAdapter2 mItemsAdapter;
    public RecyclerView mSearchSuggestionRecyclerView;
    public ImageView mBackButton;
    public ConstraintLayout mWebViewContainer;
    public ConstraintLayout mMainContainer;
    public WebView mWebView;
    public ImageView mImageViewScanBarCode;
    public ConstraintLayout mSort;
    public ConstraintLayout mFilter;
    public EditText mTxtViewSearchQuery;
    public NestedScrollView scrollView;
    public LinearLayout mSearchLayout;
    public TextView mTxtViewCategoriesName;
    public TextView mTxtViewBrand;
    public TextView no_prod;
    public RecyclerView sortListRV;
    public TextView mTxtViewCategories;
    public BottomSheetDialog bottomSheetDialog;
    public GridLayoutManager gridLayoutManager;
    public ArrayList<ProductDetail> navigationItems;
    public CardView mFilterCountCircle;
    public TextView mFilterCountTV;
    /**
     * The digits of the server's maximum price. It is set to "0" in onCreate and kept when a later
     * answer carries no maximum price.
     */
    public String maximumPriceValue;
    public View mCompareAction;
    public TextView mCompareActionNavigateBtn;
    public TextView mCompareActionClearBtn;
    public ArrayList<SortDataModel> sortList;
    public final ArrayList<ProductDataModel> searchSuggestions = new ArrayList<>();
    public String searchQuery = "";
    /**
     * The sort code passed as loadProducts' second argument and appended as the "&sort="
     * parameter. onFilterSelected sets it from the sort sheet; it starts empty, so the first
     * request sends an empty sort.
     */
    public String filterQuery = "";
    /**
     * Collects the ":relevance:allCategories:" tokens built in onCreate. When it holds any, they
     * are joined into searchQuery.
     */
    public ArrayList categoryFilters = new ArrayList<>();
    /**
     * The PRODUCT_TYPE extra cut down to its last path segment in onCreate.
     */
    public String categoryPath = "";
    public String productCode;
    /**
     * The PRODUCT_BRAND extra cut down to its first path segment in onCreate. When set, the
     * company logo list is hidden.
     */
    public String brandPath = "";
    /**
     * Starts with all three values "0", so toValue equals maximumValue and the first request
     * carries no price filter. Each successful answer replaces it.
     */
    public PriceValuesModel priceRange = new PriceValuesModel("0", "0", "0");
    public ArrayList<FacetsDataModel> filterList = new ArrayList<>();
    /**
     * The products shown so far, across every page loaded since the last page-0 answer.
     */
    public ArrayList<ProductDataModel> products = new ArrayList<>();
    public String language = "";

    /**
     * Handles a tap in the search suggestion list and casts the selected entry to
     * CmsComponentModel, so the list must hold those. Only the "ACTION_NAVIGATE" value navigates:
     * this screen finishes and a new CategoriesDetails opens with the entry's urlLink as
     * PRODUCT_BRAND. That new screen's onCreate cuts the value to its first path segment and adds
     * it as a brand token. Any other value only changes the soft input mode.
     */
    public static final void onSearchItemAction(CategoriesDetails details, int selectedItemPosition,
            ArrayList searchSuggestions, String navigation) {
        details.getWindow().setSoftInputMode(3);
        CmsComponentModel model = (CmsComponentModel) searchSuggestions.get(selectedItemPosition);
        if (Objects.equals(navigation, "ACTION_NAVIGATE")) {
            details.finish();
            Intent intent = new Intent(details.mView.getContext(), CategoriesDetails.class);
            intent.putExtra("PRODUCT_BRAND", model.urlLink);
            details.startActivity(intent);
        }
    }

    /**
     * Builds a fresh suggestion adapter over the given list, routes taps to ItemListCallback, and
     * reveals the suggestion panel.
     */
    public static final void showSearchSuggestions(CategoriesDetails details, ArrayList searchSuggestions) {
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(searchSuggestions, details,
                new ItemListCallback(details));
        details.mSearchSuggestionRecyclerView.setAdapter(adapter);
        details.mSearchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the brand icons from the given list, with taps going through CategoriesFilterCallback
     * to this activity.
     */
    public static final void showBrandsAds(CategoriesDetails details, ArrayList brandsAds) {
        CategoriesFilterCallback categoriesFilterCallback = new CategoriesFilterCallback(details);
        BrandIconAdapter brandIconAdapter = new BrandIconAdapter(details.mView, brandsAds, categoriesFilterCallback);
        details.mView.getContext();
        // This layout manager is replaced just below, so only the next one takes effect.
        details.mRecyclerViewBrandsAds.setLayoutManager(new LinearLayoutManager(details.mRecyclerViewBrandsAds.getContext(), 1, false));
        details.mView.getContext();
        details.mRecyclerViewBrandsAds.setLayoutManager(new LinearLayoutManager(details.mRecyclerViewBrandsAds.getContext(), 0, false));
        details.mRecyclerViewBrandsAds.setAdapter(brandIconAdapter);
    }

    /**
     * Fills the banner strip from the given list; taps go to CategoriesActionHandler, which holds
     * this activity.
     */
    public static final void showBanners(CategoriesDetails details, ArrayList banners) {
        new ArrayList<>();
        Context context = details.mView.getContext();
        CategoriesActionHandler actionHandler = new CategoriesActionHandler(details);
        BannerAdapter categoriesAdsAdapter = new BannerAdapter(context, banners, actionHandler);
        TextUtils2.setOverScroll(1, details.mRecyclerBannerCategories);
        TextUtils2.setOverScroll(0, details.mRecyclerBannerCategories);
        details.mRecyclerBannerCategories.setAdapter(categoriesAdsAdapter);
        details.mRecyclerBannerCategories.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds the product grid from the full list on every call, showing the no-product text when
     * the list is empty. The first call is recognised by gridLayoutManager still being null; it
     * installs the two-column grid, the divider decoration and both scroll listeners. Later calls
     * only swap in a new ProductCardAdapter2, so decorations and listeners are never added twice.
     */
    public static final void showItems(CategoriesDetails details, ArrayList products) {
        if (products.isEmpty()) {
            details.getNoProductView().setVisibility(View.VISIBLE);
        } else {
            details.getNoProductView().setVisibility(View.GONE);
        }
        TextUtils2.setOverScroll(1, details.mItemsRecyclerView);
        boolean firstLoad = details.gridLayoutManager == null;
        if (firstLoad) {
            // The linear manager is replaced at once by the grid; assigning gridLayoutManager is
            // what marks every later call as a repeat.
            details.mItemsRecyclerView.setLayoutManager(new LinearLayoutManager(details.mItemsRecyclerView.getContext(), 1, false));
            GridLayoutManager manager = details.gridLayoutManager = new GridLayoutManager(details, 2);
            details.mItemsRecyclerView.setLayoutManager(manager);
        }
        Activity context = (Activity) details.mView.getContext();
        details.mItemsAdapter = new ProductCardAdapter2(context, products, new CompareActionHandler(details));
        if (firstLoad) {
            DividerItemDecoration decor = new CategoryItemDecoration(details);
            Drawable drawable = ContextCompat.getDrawable(details, R.drawable.divider);
            // The divider drawable must exist; a null one throws here.
            Objects.requireNonNull(drawable);
            decor.setDrawable(drawable);
            details.mItemsRecyclerView.addItemDecoration(decor);
        }
        // Passing false to swapAdapter keeps the views already on screen instead of removing and
        // recycling them while the new adapter takes over.
        details.mItemsRecyclerView.swapAdapter(details.mItemsAdapter, false);
        if (firstLoad) {
            // Three fresh int holders handed to CategoriesScrollListener. They are created once,
            // together with the listener, so their values persist across reloads.
            Ref.IntRef currentPageCounter = new Ref.IntRef();
            Ref.IntRef totalCounter = new Ref.IntRef();
            Ref.IntRef firstVisibleCounter = new Ref.IntRef();
            details.mItemsRecyclerView.addOnScrollListener(
                    new CategoriesScrollListener(totalCounter, details, firstVisibleCounter, currentPageCounter));
            // Page scroll changes go to CategoriesPageScrollListener, which is given this
            // activity.
            details.scrollView.setOnScrollChangeListener(new CategoriesPageScrollListener(details));
        }
    }

    /**
     * Shows the compare bar when the "COMPARE_LIST" preference holds anything, then reloads
     * products with the current query and sort code. String.valueOf turns a stored null into
     * "null", which counts as non-empty and shows the bar. Each call starts a new request from
     * whatever currentPage holds at that moment.
     */
    public final void updateCompareState() {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        if (Objects.equals(String.valueOf(sharedPreferences.getString("COMPARE_LIST", "")), "")) {
            mCompareAction.setVisibility(View.GONE);
        } else {
            mCompareAction.setVisibility(View.VISIBLE);
        }
        loadProducts(searchQuery, filterQuery);
    }

    /**
     * Called from the sort sheet with the chosen sort code. It toasts the name, dismisses the sort
     * sheet, stores the code in filterQuery and reloads from page 0, so the answer replaces the
     * list. bottomSheetDialog is created only by the sort click, so this relies on that sheet
     * having been opened first.
     */
    @Override
    public final void onFilterSelected(String selectedFilter, String selectedFilterName) {
        Toast.makeText(AppContextHolder.context, selectedFilterName + " Filter applied", Toast.LENGTH_SHORT).show();
        getBottomSheetDialog().dismiss();
        filterQuery = selectedFilter;
        currentPage = DEFAULT_PAGE;
        loadProducts(searchQuery, filterQuery);
    }

    public final void loadProducts(String searchedQuery, String sort) {
        categoryFilters.size();
        categoryPath.length();
        brandPath.length();
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        // The language falls back to "en" when none is stored.
        String language = sharedPreferences.getString("Language", "en");
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        Intent intent = getIntent();
        Bundle extras;
        String stringExtra;
        if (intent != null && (extras = intent.getExtras()) != null) {
            stringExtra = extras.getString("PRODUCT_TYPE");
        } else {
            stringExtra = null;
        }
        if (stringExtra != null && stringExtra.startsWith("https://")) {
            mMainContainer.setVisibility(View.GONE);
            mWebViewContainer.setVisibility(View.VISIBLE);
            mWebView.loadUrl(stringExtra);
        } else if (stringExtra != null && stringExtra.regionMatches(true, 0, "p/", 0, "p/".length())) {
            mMainContainer.setVisibility(View.GONE);
            mWebViewContainer.setVisibility(View.VISIBLE);
            Intent intent2 = new Intent(this, ProductDetailPage.class);
            intent2.putExtra("product_code", stringExtra);
            startActivity(intent2);
            finish();
        } else {
            mMainContainer.setVisibility(View.VISIBLE);
            mWebViewContainer.setVisibility(View.GONE);
            PriceValuesModel priceValuesModel = this.priceRange;
            StringBuilder sb;
            // A price filter is only sent when the upper bound differs from the maximum price
            if (!Objects.equals(priceValuesModel.toValue, priceValuesModel.maximumValue)) {
                sb = new StringBuilder();
                sb.append("https://api.commerce-backend.example//occ/v2/best/products/search?fields=FULL&query=");
                // Uri.encode with ":" allowed keeps the colon separators, so
                // ":relevance:allCategories:phones" goes out unchanged while spaces are escaped.
                // The price tokens follow as, for example, ":fromValue:0:toValue:500".
                sb.append(Uri.encode(searchedQuery, ":"));
                sb.append(":fromValue:");
                sb.append(priceValuesModel.fromValue);
                sb.append(":toValue:");
                sb.append(priceValuesModel.toValue);
                sb.append("&sort=");
                sb.append(sort);
                sb.append("&currentPage=");
                sb.append(currentPage);
            } else {
                // Without a price filter, only the query, sort and page are sent.
                sb = new StringBuilder();
                sb.append("https://api.commerce-backend.example//occ/v2/best/products/search?fields=FULL&query=");
                sb.append(Uri.encode(searchedQuery, ":"));
                sb.append("&sort=");
                sb.append(sort);
                sb.append("&currentPage=");
                sb.append(currentPage);
            }
            // Every request asks for 16 products, in the stored language and in KWD.
            String query = sb.append("&pageSize=16&lang=").append(language).append("&curr=KWD").toString();
            Call<SearchResponse> call = ApiClient.getService().searchProducts(query, "application/json");
            // The counter is captured per call, so each callback can compare it with requestCount
            // when its answer arrives. A reload started while this one is pending makes this
            // answer stale.
            final int request = ++requestCount;
            if (call != null) {
                call.enqueue(new Callback<SearchResponse>() {
                    @Override
                    public final void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                        if (request != requestCount) {
                            return;
                        }
                        try {
                            // A 401 answer clears the stored token, customer, user and cart ids,
                            // finishes this screen and opens LoginActivity. The 200 check below
                            // then fails and shows the no-product text.
                            if (response.raw().code() == 401) {
                                Activity activity = CategoriesDetails.this;
                                PrefsHelper.putString(activity, "access_token", null);
                                PrefsHelper.putString(activity, "customer_id", null);
                                PrefsHelper.putString(activity, "user_uid", null);
                                PrefsHelper.putString(activity, "user_name", null);
                                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                                Intent loginIntent = new Intent(activity, LoginActivity.class);
                                activity.finish();
                                loginIntent.setFlags(268435456);
                                activity.startActivity(loginIntent);
                            }
                            if (response.raw().code() == 200) {
                                // A 200 without a body, or without pagination total pages, throws.
                                // The catch below then shows the no-product text and toasts the
                                // exception.
                                SearchResponse model = Objects.requireNonNull(response.body());
                                CategoriesDetails categoriesDetails = CategoriesDetails.this;
                                PaginationModel paginationModel = model.pagination;
                                Integer pages = paginationModel != null ? paginationModel.totalPages : null;
                                categoriesDetails.totalPages = Objects.requireNonNull(pages);
                                ArrayList<CategoryFacet> categories = model.categories;
                                // The header shows the first category name and the total result
                                // count, for example "Phones (42)".
                                if (categories != null && categories.size() > 0) {
                                    CategoriesDetails.this.mTxtViewCategoriesName.setText(
                                            model.categories.get(0).name + " (" + model.pagination.totalResults + ")");
                                }
                                ArrayList<ProductDataModel> newProducts = model.products;
                                Log.d("dkfsjdkjsdkjfjdf", "onResponse: " + model.categories);
                                Context context = AppContextHolder.context;
                                if (context != null) {
                                    // Caches this page's products and categories when
                                    // AppContextHolder has a context.
                                    CacheHelper.saveSearchResults(context, model.products, model.categories);
                                }
                                // The page is the one this answer holds: two reloads in a row
                                // (clear all resets facets and price) both answer page 0.
                                if (paginationModel.currentPage == 0) {
                                    // An answer for page 0 replaces the list; later pages are
                                    // appended to a new copy of it.
                                    CategoriesDetails.this.products = newProducts;
                                } else {
                                    ArrayList<ProductDataModel> merged = new ArrayList<>(CategoriesDetails.this.products);
                                    merged.addAll(newProducts);
                                    CategoriesDetails.this.products = merged;
                                }
                                CategoriesDetails categoriesDetails2 = CategoriesDetails.this;
                                // The next page to request is one past the answered one.
                                categoriesDetails2.currentPage = paginationModel.currentPage + 1;
                                categoriesDetails2.sortList = model.sorts;
                                (categoriesDetails2.filterList = model.facets).size();
                                // sortList must be non-null here; a missing sorts list throws and
                                // is caught below.
                                categoriesDetails2.sortB = categoriesDetails2.sortList.size() > 0;
                                String maximumPrice = model.maximumPrice;
                                String maxValue;
                                if (maximumPrice != null) {
                                    // Keeps only the digit characters of the maximum price; for
                                    // example, "1,299" becomes "1299".
                                    StringBuilder digits = new StringBuilder();
                                    int length = maximumPrice.length();
                                    for (int i = 0; i < length; i++) {
                                        char charAt = maximumPrice.charAt(i);
                                        if (Character.isDigit(charAt)) {
                                            digits.append(charAt);
                                        }
                                    }
                                    maxValue = digits.toString();
                                    CategoriesDetails.this.maximumPriceValue = maxValue;
                                } else {
                                    // When the answer has no maximum price, the previous maximum
                                    // is reused, which is "0" before any answer has supplied one.
                                    maxValue = CategoriesDetails.this.maximumPriceValue;
                                }
                                String fromValue = "0";
                                PriceRangeModel priceRangeModel = model.priceRange;
                                String from;
                                String to;
                                String toValue;
                                if (priceRangeModel != null && (from = priceRangeModel.fromValue) != null
                                        && (to = priceRangeModel.toValue) != null) {
                                    // The server's upper bound is kept only if it is positive and
                                    // not above the maximum. With maximum "1299": "500" stays 500,
                                    // "0" becomes 1299 and "2000" becomes 1299. A non-numeric
                                    // value throws NumberFormatException, which the catch turns
                                    // into the no-product text.
                                    toValue = Integer.parseInt(to) > 0
                                            && Integer.parseInt(maxValue) >= Integer.parseInt(priceRangeModel.toValue)
                                            ? priceRangeModel.toValue
                                            : maxValue;
                                    fromValue = from;
                                } else {
                                    toValue = maxValue;
                                }
                                // Stored for the filter sheet and the next request. An upper bound
                                // clamped to the maximum means the next search sends no price
                                // filter.
                                CategoriesDetails.this.priceRange = new PriceValuesModel(maxValue, fromValue, toValue);
                                CategoriesDetails.this.products.size();
                                showItems(CategoriesDetails.this, CategoriesDetails.this.products);
                            } else {
                                // Any status other than 200, including 401, shows the no-product
                                // text.
                                getNoProductView().setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            getNoProductView().setVisibility(View.VISIBLE);
                            Toast.makeText(CategoriesDetails.this, e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public final void onFailure(Call<SearchResponse> call, Throwable t) {
                        // A stale failure is ignored. A current one shows the no-product text and
                        // leaves products unchanged.
                        if (request != requestCount) {
                            return;
                        }
                        getNoProductView().setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Marks the tapped sort option as the only selected one and rebuilds the sort list's adapter
     * to redraw it. The loop clears the selected flag on every entry from 0 to size-1, and a
     * position outside the list throws. It does not reload products; onFilterSelected does that.
     */
    @Override
    public final void onPositionSelected(int position) {
        ArrayList<SortDataModel> arrayList = this.sortList;
        int last = 0;
        int size = arrayList.size() - 1;
        if (size >= 0) {
            while (true) {
                arrayList.get(last).selected = Boolean.FALSE;
                if (last == size) {
                    break;
                }
                last++;
            }
        }
        arrayList.get(position).selected = Boolean.TRUE;
        SortAdapter adapter = new SortAdapter(mView, this.sortList, this, null);
        sortListRV.setAdapter(adapter);
    }

    /**
     * Routes clicks by view id; a null view or an unknown id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.backIcon:
                    onBackPressed();
                    break;
                // Builds a new filter sheet on each click from the current priceRange and facet
                // list, so it reflects the last successful answer. FilterCountUpdater and
                // PriceValueCallback both receive this activity.
                case R.id.filter: {
                    Context context = mView.getContext();
                    FilterCountUpdater filterCountUpdater = new FilterCountUpdater(this);
                    PriceValueCallback priceValueCallback = new PriceValueCallback(this);
                    (filterBottomSheet = new FilterBottomSheet(context, priceRange, filterList, filterCountUpdater,
                            priceValueCallback)).show(getSupportFragmentManager(), "ModalBottomSheet");
                    break;
                }
                case R.id.allFilters:
                    startActivity(new Intent(this, ActivityFilters.class));
                    break;
                case R.id.imageViewScanBarCode: {
                    getWindow().setSoftInputMode(3);
                    Context context2 = AppContextHolder.context;
                    startActivity(new Intent(context2, ScanBarCode.class));
                    break;
                }
                // Opens only when the last answer had sort options. A new dialog is created on
                // each click and stored in bottomSheetDialog, which onFilterSelected later
                // dismisses. Its layout must contain rv_sort_filter, or this throws.
                case R.id.sort:
                    if (sortB) {
                        bottomSheetDialog = new BottomSheetDialog(this, R.style.ThemeOverlay_App_BottomSheetDialog);
                        getBottomSheetDialog().setContentView(R.layout.activity_bottom_sort_layout);
                        View findViewById = getBottomSheetDialog().findViewById(R.id.rv_sort_filter);
                        Objects.requireNonNull(findViewById);
                        (this.sortListRV = (RecyclerView) findViewById).setLayoutManager(new LinearLayoutManager(this, 1, false));
                        SortAdapter sortAdapter = new SortAdapter(mView, sortList, this, null);
                        sortListRV.setAdapter(sortAdapter);
                        DividerItemDecoration lVar = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                        Resources resources = getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.divhorizental, null);
                        if (drawable != null) {
                            lVar.setDrawable(drawable);
                        }
                        sortListRV.addItemDecoration(lVar);
                        ImageView imageView = (ImageView) getBottomSheetDialog().findViewById(R.id.imageViewCloseSort);
                        if (imageView != null) {
                            imageView.setOnClickListener(new ViewClickHandler(2, this));
                        }
                        getBottomSheetDialog().show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets up the screen but starts no product search; the first search comes from onResume, which
     * Android calls after onCreate. It binds the views, derives categoryPath and brandPath from
     * the extras, sends the brand-logo and banner component requests, and wires the click
     * listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_categories_details);
        ApiClient.init(this);
        View findViewById = findViewById(R.id.categoryView);
        this.mView = findViewById;
        View findViewById2 = findViewById(R.id.webView);
        this.mWebView = (WebView) findViewById2;
        View findViewById3 = findViewById(R.id.webview_container);
        this.mWebViewContainer = (ConstraintLayout) findViewById3;
        View findViewById4 = findViewById(R.id.container);
        this.mMainContainer = (ConstraintLayout) findViewById4;
        // A missing "querry" extra gives the string "null", which is replaced below by an
        // allCategories query on productCode.
        searchQuery = String.valueOf(getIntent().getStringExtra("querry"));
        Intent intent2 = getIntent();
        String stringExtra = null;
        if (intent2 != null) {
            Bundle extras = intent2.getExtras();
            if (extras != null) {
                stringExtra = extras.getString("PRODUCT_TYPE");
            }
        }
        // This becomes "null" as well when there is no product_code extra, and that text then ends
        // up in the fallback query.
        productCode = String.valueOf(getIntent().getStringExtra("product_code"));
        if (!(stringExtra == null || stringExtra.length() == 0)) {
            Intent intent3 = getIntent();
            this.categoryPath = String.valueOf(intent3 != null ? intent3.getExtras() != null ? intent3.getExtras().getString("PRODUCT_TYPE") : null : null);
        }
        if (Objects.equals(searchQuery, "null")) {
            searchQuery = ":relevance:allCategories:" + productCode;
        }
        Intent intent4 = getIntent();
        stringExtra = null;
        if (intent4 != null) {
            Bundle extras2 = intent4.getExtras();
            if (extras2 != null) {
                stringExtra = extras2.getString("PRODUCT_BRAND");
            }
        }
        if (!(stringExtra == null || stringExtra.length() == 0)) {
            Intent intent5 = this.getIntent();
            this.brandPath = String.valueOf(intent5 != null ? intent5.getExtras() != null ? intent5.getExtras().getString("PRODUCT_BRAND") : null : null);
        }
        if (!Objects.equals(this.categoryPath, "")) {
            // Keeps the text after the last '/'; for example, "electronics/c/phones" gives
            // "phones". Without a slash, the whole value stays.
            this.categoryPath = this.categoryPath.substring(this.categoryPath.lastIndexOf('/') + 1);
            categoryFilters.add(":relevance:allCategories:" + this.categoryPath);
        }
        if (!Objects.equals(this.brandPath, "")) {
            // Keeps the text before the first '/'; for example, "apple/c/brands" gives "apple".
            this.brandPath = this.brandPath.split("/", -1)[0];
            categoryFilters.add(":relevance:allCategories:" + this.brandPath);
        }
        View findViewById5 = findViewById(R.id.no_prod);
        this.no_prod = (TextView) findViewById5;
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        this.language = String.valueOf(sharedPreferences.getString("Language", ""));
        SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", 0);
        // Brand logo components are requested in the stored language, defaulting to "en"; the
        // answer goes to CategoriesCallback.
        String str = "https://api.commerce-backend.example/occ/v2/best/cms/components?catalogCode=bestContentCatalog&componentIds=MobileHomepageApplelogoComponent&componentIds=MobileHomepageHuaweilogoComponent&componentIds=MobileHomepageXiaomilogoComponent&componentIds=MobileHomepageOnepluslogoComponent&componentIds=MobileHomepageSamsunglogoComponent&componentIds=MobileHomepageSonylogoComponent&componentIds=MobileHomepageTecnologoComponent&lang="
                + sharedPreferences2.getString("Language", "en");
        Call<HomeDataArrayModel> allBrands = ApiClient.getService().getComponents(str);
        if (allBrands != null) {
            allBrands.enqueue(new CategoriesCallback(this));
        }
        // Set before any answer arrives, so the price parsing in loadProducts has a numeric
        // fallback.
        this.maximumPriceValue = "0";
        this.navigationItems = new ArrayList<>();
        Bundle extras3 = getIntent().getExtras();
        // An "ACTION_NAVIGATE" parcelable list in the extras, when present, replaces the empty
        // default.
        ArrayList<ProductDetail> navigationItems = extras3 != null ? extras3.getParcelableArrayList("ACTION_NAVIGATE") : null;
        if (navigationItems != null) {
            this.navigationItems = navigationItems;
        }
        View findViewById6 = findViewById(R.id.searchHistoryRView);
        RecyclerView searchHistoryRecyclerView = findViewById6 instanceof RecyclerView ? (RecyclerView) findViewById6 : null;
        // searchHistoryRView must be a RecyclerView in the layout, or this throws.
        Objects.requireNonNull(searchHistoryRecyclerView);
        searchHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(searchHistoryRecyclerView.getContext(), 1, false));
        new SearchSuggestionAdapter(this.searchSuggestions, this, new CategoriesDetailsListener(this));
        View findViewById7 = findViewById(R.id.searchSuggestionRView);
        (this.mSearchSuggestionRecyclerView = (RecyclerView) findViewById7).setLayoutManager(new LinearLayoutManager(this, 1, false));
        View findViewById8 = findViewById(R.id.txtViewSearchQuery);
        (this.mTxtViewSearchQuery = (EditText) findViewById8).setOnClickListener(this);
        View findViewById9 = findViewById(R.id.recyclerViewCompanyLogo);
        this.mCompanyRecyclerView = (RecyclerView) findViewById9;
        View findViewById10 = findViewById(R.id.categoryDetails);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById10;
        View findViewById11 = findViewById(R.id.recyclerViewBrandsAds);
        this.mRecyclerViewBrandsAds = (RecyclerView) findViewById11;
        View findViewById12 = findViewById(R.id.mItemsRecyclerView);
        this.mItemsRecyclerView = (RecyclerView) findViewById12;
        View findViewById13 = findViewById(R.id.recyclerBannerCategories);
        this.mRecyclerBannerCategories = (RecyclerView) findViewById13;
        View findViewById14 = findViewById(R.id.searchHistorySuggestions);
        this.mSearchLayout = (LinearLayout) findViewById14;
        View findViewById15 = findViewById(R.id.backIcon);
        this.mBackButton = (ImageView) findViewById15;
        View findViewById16 = findViewById(R.id.imageViewScanBarCode);
        this.mImageViewScanBarCode = (ImageView) findViewById16;
        View findViewById17 = findViewById(R.id.txtViewCategoriesName);
        this.mTxtViewCategoriesName = (TextView) findViewById17;
        View findViewById18 = findViewById(R.id.txtViewBrand);
        this.mTxtViewBrand = (TextView) findViewById18;
        View findViewById19 = findViewById(R.id.txtViewCategories);
        this.mTxtViewCategories = (TextView) findViewById19;
        View findViewById20 = findViewById(R.id.filterCountCircle);
        this.mFilterCountCircle = (CardView) findViewById20;
        View findViewById21 = findViewById(R.id.filterCount);
        this.mFilterCountTV = (TextView) findViewById21;
        View findViewById22 = findViewById(R.id.compareAction);
        this.mCompareAction = findViewById22;
        View findViewById23 = findViewById(R.id.viewCompareList);
        this.mCompareActionNavigateBtn = (TextView) findViewById23;
        View findViewById24 = findViewById(R.id.clearCompareList);
        this.mCompareActionClearBtn = (TextView) findViewById24;
        View findViewById25 = findViewById(R.id.scrollView);
        this.scrollView = (NestedScrollView) findViewById25;
        View findViewById26 = findViewById(R.id.sort);
        this.mSort = (ConstraintLayout) findViewById26;
        View findViewById27 = findViewById(R.id.filter);
        this.mFilter = (ConstraintLayout) findViewById27;
        mSort.setOnClickListener(this);
        mFilter.setOnClickListener(this);
        findViewById(R.id.allFilters).setOnClickListener(this);
        mCompareActionNavigateBtn.setOnClickListener(new ActionClickListener(6, this));
        mCompareActionClearBtn.setOnClickListener(new ClickHandler(7, this));
        // The banner components use this.language, which was read with an empty default rather
        // than "en". The answer goes to CategoriesCallback2.
        String str2 = "https://api.commerce-backend.example//occ/v2/best/cms/components?catalogCode=bestContentCatalog&componentIds=ElectronicsHompageLightFamBannerComponent&componentIds=ElectronicsHompageLightFamTextBannerComponent&componentIds=ElectronicsHompageCamcordersBannerComponent&componentIds=ElectronicsHompageCamcordersChildBannerComponent&currentPage=0&fields=FULL&lang="
                + this.language;
        Call<HomeDataArrayModel> response = ApiClient.getService().getBannerComponents(str2);
        if (response != null) {
            response.enqueue(new CategoriesCallback2(this));
        }
        String categoryQuery = this.categoryPath;
        String brandQuery = this.brandPath;
        if (getIntent().getStringExtra("CATEGORY_NAME") == null && categoryQuery != null
                && !Objects.equals(categoryQuery, "")) {
            Objects.equals(categoryQuery, "null");
        }
        mTxtViewBrand.setText(getString(R.string.label_top_brands));
        // Only a real brand path hides the company logo list; an empty value or "null" does not.
        if (brandQuery != null && !Objects.equals(brandQuery, "") && !Objects.equals(brandQuery, "null")) {
            mCompanyRecyclerView.setVisibility(View.GONE);
        }
        mTxtViewCategories.setText(getString(R.string.label_categories));
        mTxtViewCategoriesName.setTextColor(getColor(R.color.black));
        mTxtViewBrand.setTextColor(getColor(R.color.black));
        mTxtViewCategories.setTextColor(getColor(R.color.categories_txt_color));
        SharedPreferences sharedPreferences3 = getSharedPreferences("App_PREF", 0);
        String userUid = sharedPreferences3.getString("user_uid", "");
        Objects.requireNonNull(userUid);
        Objects.equals(userUid, "");
        mBackButton.setOnClickListener(this);
        mImageViewScanBarCode.setOnClickListener(this);
        setRequestedOrientation(1);
        // This listener replaces the one set on the search box earlier, so taps on it go to
        // ClickRouter.
        mTxtViewSearchQuery.setOnClickListener(new ClickRouter(3, this));
        // When category or brand tokens exist, they become the whole search query and override
        // "querry". For example, both together give
        // ":relevance:allCategories:phones:relevance:allCategories:apple".
        if (categoryFilters.size() > 0) {
            searchQuery = TextUtils.join("", categoryFilters);
        }
    }

    /**
     * Every return to this screen starts from page 0 and reruns the search, so the compare bar and
     * the list match the stored compare list.
     */
    @Override
    public final void onResume() {
        super.onResume();
        currentPage = DEFAULT_PAGE;
        updateCompareState();
    }

    /**
     * Returns null until the sort click has created a dialog.
     */
    public final BottomSheetDialog getBottomSheetDialog() {
        return this.bottomSheetDialog;
    }

    public final TextView getNoProductView() {
        return this.no_prod;
    }

    /**
     * A PRODUCT_TYPE starting with "c/", in any case, finishes this activity and the ones below it
     * with the same affinity, then opens BottomNavigationActivity on its "HOME" fragment. Anything
     * else, including a missing extra (read as "null"), just finishes.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = getIntent();
        Bundle extras;
        String productType;
        if (intent != null && (extras = intent.getExtras()) != null) {
            productType = extras.getString("PRODUCT_TYPE");
        } else {
            productType = null;
        }
        if (String.valueOf(productType).regionMatches(true, 0, "c/", 0, "c/".length())) {
            Intent homeIntent = new Intent(this, BottomNavigationActivity.class);
            finishAffinity();
            homeIntent.putExtra("fragmentToLoad", "HOME");
            startActivity(homeIntent);
        } else {
            getIntent().getBooleanExtra("fromCategory", false);
            finish();
        }
    }
}
