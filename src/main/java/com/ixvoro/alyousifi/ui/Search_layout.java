/*
 * Runs product searches and shows the results in a two-column grid that loads further pages as the
 * user scrolls. search resets paging, the price filter and the filter badge, then calls
 * loadProducts. loadProducts builds the query URL and sends the request; its callback gives the
 * newest answer to showResponse. showResponse appends the products and stores the sorts, facets
 * and price range that the sheets read. It also adds unseen products to the typing suggestions.
 * Sort and filter choices call loadProducts again with the current searchKeyword and sortOrder,
 * and a request counter drops any answer that a newer request has overtaken.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvoro.alyousifi.R;

import java.net.URLEncoder;
import java.util.ArrayList;

import api.ApiClient;
import app.account.ActionClickListener;
import app.account.ClickHandler;
import app.account.ClickRouter;
import app.callbacks.FilterBottomSheet;
import app.callbacks.SearchAuthCallback;
import app.callbacks.SearchLayoutListener;
import app.home.ViewClickHandler;
import app.home2.ProductCardAdapter2;
import app.model.CartCountResponse;
import app.model2.FacetsDataModel;
import app.model2.PriceValuesModel;
import app.model2.ProductDataModel;
import app.model2.SearchResponse;
import app.model2.SortDataModel;
import app.search.SearchSuggestionAdapter;
import app.search2.SortAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product search: the search box, the matching products page by page, the products seen so far
 * as suggestions while typing, and the sort and filter sheets (ViewClickHandler kind 12 and
 * ClickRouter kind 10, whose choices come back through onFilterSelected, SearchFilterAction and
 * SearchPriceFilterListener).
 */
public final class Search_layout extends AppCompatActivity implements SortAdapter.SortListener,
        SortAdapter.FilterListener {
    /**
     * The page a new search or sort starts from; at page 0 the loader shows and the product list
     * is replaced.
     */
    public static int initialPage = 0;
    /**
     * The encoded query is appended right after "query=", before the sort and paging parameters.
     */
    public static final String SEARCH_URL = "https://api.shop.example/occ/v2/shop/products/search?fields=FULL&query=";

    public View mView;
    public EditText mTxtViewSearch;
    /** The text in the search box when the search ran. */
    public String searchText = "";
    /** The OCC query: text, sort and facet pairs, e.g. "tv:relevance:brand:sony". */
    public String searchKeyword = "";
    /**
     * The sort code sent with every page; each new search resets it to relevance.
     */
    public String sortOrder = "relevance";
    /**
     * The index of the next page to request; showResponse sets it to the answered page plus one.
     */
    public int currentPage = 0;
    /**
     * Taken from the last response's pagination. It stays 0 until a first answer arrives, which
     * keeps the scroll listener from loading more.
     */
    public int totalPages = 0;
    /**
     * True while a product request is in flight, so that scrolling does not send a second one.
     */
    public boolean loading;
    /** Counts the product requests sent; only the answer to the latest one is shown. */
    private int requestCount;
    public String language = "en";
    /** The base query of the current search, restored when the filters are cleared. */
    public ArrayList<String> searchHistory = new ArrayList<>();
    /**
     * All zeros means no price filter, because toValue then equals maximumValue and loadProducts
     * adds nothing.
     */
    public PriceValuesModel priceRange = new PriceValuesModel("0", "0", "0");
    /**
     * Holds the digits of the latest maximum price, so that a response without one reuses it.
     */
    public String maximumPriceValue = "0";
    public ArrayList<FacetsDataModel> filterOptions = new ArrayList<>();
    public ArrayList<SortDataModel> sortList = new ArrayList<>();
    /**
     * True when the last response listed any sort option.
     */
    public boolean hasSortOptions;
    public ArrayList<ProductDataModel> products = new ArrayList<>();
    /**
     * Grows across searches, because search does not clear it; showResponse adds each product code
     * only once.
     */
    public ArrayList<ProductDataModel> searchSuggestions = new ArrayList<>();
    public FilterBottomSheet filterBottomSheet;
    /** The filter sheet while it is shown; SearchFilterAction closes it when filters are cleared. */
    public BottomSheetDialogFragment bottomSheet;
    public BottomSheetDialog bottomSheetDialog;
    public RecyclerView sortListRV;
    /**
     * The badge for the number of applied filters; each new search hides it and sets it to 0.
     */
    public View mFilterCountCircle;
    public TextView mFilterCount;
    public RecyclerView resultsRecyclerView;
    public RecyclerView searchHistoryRecyclerView;
    public SearchSuggestionAdapter suggestionAdapter;
    public ProductCardAdapter2 resultsAdapter;
    public TextView resultCount;
    public TextView noProducts;
    public View loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_layout);
        ApiClient.init(this);
        SharedPreferences prefs = getSharedPreferences("App_PREF", 0);
        language = String.valueOf(prefs.getString("Language", "en"));

        mView = findViewById(R.id.searchView);
        mTxtViewSearch = (EditText) findViewById(R.id.txtViewSearch);
        loader = findViewById(R.id.loader);
        resultCount = (TextView) findViewById(R.id.resultCount);
        noProducts = (TextView) findViewById(R.id.no_prod);
        mFilterCountCircle = findViewById(R.id.filterCountCircle);
        mFilterCount = (TextView) findViewById(R.id.filterCount);
        findViewById(R.id.backIcon).setOnClickListener(new ClickHandler(17, this));
        findViewById(R.id.clearSearch).setOnClickListener(new ActionClickListener(12, this));
        findViewById(R.id.sort).setOnClickListener(new ViewClickHandler(12, this));
        findViewById(R.id.filter).setOnClickListener(new ClickRouter(10, this));

        searchHistoryRecyclerView = (RecyclerView) findViewById(R.id.searchHistoryRView);
        searchHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The suggestion adapter needs a callback for its filtered list; this one ignores the
        // list.
        kotlin.jvm.functions.Function1<ArrayList<ProductDataModel>, kotlin.Unit> onFiltered = list -> kotlin.Unit.INSTANCE;
        suggestionAdapter = new SearchSuggestionAdapter(searchSuggestions, this, onFiltered);
        searchHistoryRecyclerView.setAdapter(suggestionAdapter);

        resultsRecyclerView = (RecyclerView) findViewById(R.id.searchResultsRView);
        // Two product cards per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        resultsRecyclerView.setLayoutManager(layoutManager);
        kotlin.jvm.functions.Function3<Integer, ArrayList<ProductDataModel>, String, kotlin.Unit> onItemAction =
                (position, items, action) -> {
                    onResultAction(position, items, action);
                    return kotlin.Unit.INSTANCE;
                };
        resultsAdapter = new ProductCardAdapter2(this, products, onItemAction);
        resultsRecyclerView.setAdapter(resultsAdapter);
        // The next page loads when the last row comes into view.
        resultsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page when the user scrolls down, no request is in flight, pages
                // remain, and a last-two item is visible. For example, with 16 products, reaching
                // position 14 loads page currentPage.
                if (dy > 0 && !loading && currentPage < totalPages
                        && layoutManager.findLastVisibleItemPosition() >= products.size() - 2) {
                    loadProducts(searchKeyword, sortOrder);
                }
            }
        });

        mTxtViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Suggestions filter from the second character on; a single character leaves the
                // list as it was.
                if (s.length() >= 2) {
                    suggestionAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTxtViewSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // The keyboard's search or done action, or a hardware Enter, runs the search;
            // returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(mTxtViewSearch.getText().toString());
                return true;
            }
            return false;
        });
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new SearchLayoutListener(this));

        // The filter sheet is kept while it is attached, so that it can be closed from here.
        getSupportFragmentManager().addFragmentOnAttachListener((FragmentManager fm, Fragment fragment) -> {
            if (fragment instanceof BottomSheetDialogFragment) {
                bottomSheet = (BottomSheetDialogFragment) fragment;
            }
        });

        // Only a guest (no stored uid) triggers the cart-count call, whose answer goes to
        // SearchAuthCallback.
        if ("".equals(String.valueOf(prefs.getString("user_uid", "")))) {
            Call<CartCountResponse> call = ApiClient.getService().getCartCount();
            if (call != null) {
                call.enqueue(new SearchAuthCallback(this));
            }
        }

        // A deep link such as https://www.shop.example/search?text=tv opens with its text searched.
        String link = getIntent().getStringExtra("navigationUrl");
        String query = getIntent().getStringExtra("query");
        // An explicit "query" extra wins over the link; within the link, "text" is tried before
        // "q".
        if (query == null && link != null) {
            Uri uri = Uri.parse(link);
            query = uri.getQueryParameter("text");
            if (query == null) {
                query = uri.getQueryParameter("q");
            }
        }
        if (query != null && !query.isEmpty()) {
            mTxtViewSearch.setText(query);
            search(query);
        } else {
            mTxtViewSearch.requestFocus();
        }
    }

    public final RecyclerView getSearchHistoryRecyclerView() {
        return searchHistoryRecyclerView;
    }

    /**
     * Returns the same dialog field as getDialog.
     */
    public final BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    /** The sort sheet, closed by its close icon (SwitchClickListener kind 10). */
    public final BottomSheetDialog getDialog() {
        return bottomSheetDialog;
    }

    /** Runs a new search for text; an empty text clears the results. */
    public final void search(String text) {
        // A null text counts as empty.
        searchText = text != null ? text.trim() : "";
        searchHistoryRecyclerView.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mTxtViewSearch.getWindowToken(), 0);
        }
        // Every new search starts at the first page with no price filter and a zero filter badge,
        // so filters from the previous search do not carry over.
        currentPage = initialPage;
        totalPages = 0;
        priceRange = new PriceValuesModel("0", "0", "0");
        maximumPriceValue = "0";
        mFilterCountCircle.setVisibility(View.GONE);
        mFilterCount.setText("0");
        // An empty text clears the results and the base query but keeps the suggestions.
        if (searchText.isEmpty()) {
            searchKeyword = "";
            searchHistory.clear();
            products.clear();
            resultsAdapter.notifyDataSetChanged();
            resultCount.setText("");
            noProducts.setVisibility(View.GONE);
            return;
        }
        sortOrder = "relevance";
        // For example, "tv" becomes "tv:relevance", which is also stored as the base query in
        // searchHistory.
        searchKeyword = searchText + ":relevance";
        searchHistory.clear();
        searchHistory.add(searchKeyword);
        loadProducts(searchKeyword, sortOrder);
    }

    /**
     * UTF-8 is a charset every Java platform supports, so the raw-value fallback is not expected
     * to run.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /** Loads page currentPage of the results for query, sorted by sort. */
    public final void loadProducts(String query, String sort) {
        // With no query, for example after an empty search, neither scrolling nor a sort choice
        // sends anything.
        if (query == null || query.isEmpty()) {
            return;
        }
        StringBuilder url = new StringBuilder(SEARCH_URL).append(encode(query));
        // A price filter is only sent when the upper bound differs from the maximum price.
        if (priceRange.toValue != null && !priceRange.toValue.equals(priceRange.maximumValue)) {
            url.append(encode(":fromValue:" + priceRange.fromValue + ":toValue:" + priceRange.toValue));
        }
        // Sixteen products per page, priced in KWD, in the stored language.
        url.append("&sort=").append(sort).append("&currentPage=").append(currentPage)
                .append("&pageSize=16&lang=").append(language).append("&curr=KWD");
        // The page is captured so the callback knows which page it answers, even if currentPage
        // changes in the meantime.
        final int page = currentPage;
        // The counter is bumped before sending. A callback whose number no longer matches belongs
        // to an older request and is dropped, for example page 2 arriving after a new sort was
        // chosen.
        final int request = ++requestCount;
        loading = true;
        // Only a first page shows the full loader; later pages load under the existing list.
        if (page == 0) {
            loader.setVisibility(View.VISIBLE);
        }
        Call<SearchResponse> call = ApiClient.getService().searchProducts(url.toString(), "application/json");
        // No request was sent, so loading is cleared now; otherwise scrolling could never load
        // again.
        if (call == null) {
            loading = false;
            return;
        }
        call.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                if (request != requestCount) {
                    return;
                }
                loading = false;
                loader.setVisibility(View.GONE);
                SearchResponse body = response.body();
                // For a failed first page the result count reads 0; for a failed later page the
                // screen stays as it was.
                if (response.code() != 200 || body == null) {
                    if (page == 0) {
                        showResults(new ArrayList<ProductDataModel>(), 0);
                    }
                    return;
                }
                showResponse(body, page);
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                if (request != requestCount) {
                    return;
                }
                loading = false;
                loader.setVisibility(View.GONE);
                // A failure only shows its message. currentPage is unchanged, so a later scroll
                // asks for the same page again.
                Toast.makeText(Search_layout.this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showResponse(SearchResponse body, int page) {
        // Missing pagination counts as 0 pages, which stops further scroll loading.
        totalPages = body.pagination != null && body.pagination.totalPages != null ? body.pagination.totalPages : 0;
        int total = body.pagination != null && body.pagination.totalResults != null ? body.pagination.totalResults : 0;
        ArrayList<ProductDataModel> found = body.products != null ? body.products : new ArrayList<ProductDataModel>();
        // Page 0 replaces the list; later pages are appended to it.
        if (page == 0) {
            products.clear();
        }
        products.addAll(found);
        currentPage = page + 1;
        showResults(found, total);

        sortList = body.sorts != null ? body.sorts : new ArrayList<SortDataModel>();
        hasSortOptions = !sortList.isEmpty();
        filterOptions = body.facets != null ? body.facets : new ArrayList<FacetsDataModel>();

        // The price sheet offers 0 up to the highest price of the results.
        String maxValue = maximumPriceValue;
        // Only the digits of maximumPrice are kept, so "1,250 KWD" becomes "1250". A value with no
        // digits keeps the previous maximum.
        if (body.maximumPrice != null) {
            StringBuilder digits = new StringBuilder();
            for (char c : body.maximumPrice.toCharArray()) {
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            if (digits.length() > 0) {
                maxValue = digits.toString();
                maximumPriceValue = maxValue;
            }
        }
        // The from-value defaults to the current range's value, and the to-value to the maximum.
        String fromValue = priceRange.fromValue != null ? priceRange.fromValue : "0";
        String toValue = maxValue;
        // A server range supplies the from-value. Its to-value is used only if it is positive and
        // not above the maximum: 80 with a maximum of 300 is kept, while 400 is not. Unparsable
        // numbers keep the maximum.
        if (body.priceRange != null && body.priceRange.fromValue != null && body.priceRange.toValue != null) {
            fromValue = body.priceRange.fromValue;
            try {
                if (Integer.parseInt(body.priceRange.toValue) > 0
                        && Integer.parseInt(maxValue) >= Integer.parseInt(body.priceRange.toValue)) {
                    toValue = body.priceRange.toValue;
                }
            } catch (NumberFormatException ignored) {
            }
        } else if (priceRange.toValue != null && !priceRange.toValue.equals(priceRange.maximumValue)) {
            toValue = priceRange.toValue;
        }
        priceRange = new PriceValuesModel(maxValue, fromValue, toValue);

        // The products seen are offered as suggestions the next time the user types.
        for (ProductDataModel product : found) {
            // Each product is checked by code against every suggestion so far; a product with a
            // null code never matches, so it is always added.
            boolean known = false;
            for (ProductDataModel seen : searchSuggestions) {
                if (seen.code != null && seen.code.equals(product.code)) {
                    known = true;
                }
            }
            if (!known) {
                searchSuggestions.add(product);
            }
        }
        suggestionAdapter.notifyDataSetChanged();
    }

    private void showResults(ArrayList<ProductDataModel> found, int total) {
        // The empty-state message follows the whole accumulated list, while the count shows the
        // server's total with the searched text.
        resultsAdapter.notifyDataSetChanged();
        noProducts.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        resultCount.setText(getString(R.string.search_result_count, total, searchText));
    }

    /** A result card was tapped (ACTION_NAVIGATE) or its compare icon (ACTION_COMPARE). */
    private void onResultAction(int position, ArrayList<ProductDataModel> items, String action) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= items.size()) {
            return;
        }
        ProductDataModel product = items.get(position);
        if ("ACTION_NAVIGATE".equals(action)) {
            Intent intent = new Intent(this, ProductDetailPage.class);
            intent.putExtra("product_code", product.code);
            startActivity(intent);
        } else if ("ACTION_COMPARE".equals(action)) {
            // Up to three product codes are kept for the compare screen, comma-separated.
            SharedPreferences prefs = getSharedPreferences("App_PREF", 0);
            String stored = String.valueOf(prefs.getString("COMPARE_LIST", ""));
            ArrayList<String> codes = new ArrayList<>();
            // Blank entries from split are skipped, so an empty stored list yields no codes.
            for (String code : stored.split(",")) {
                if (!code.isEmpty()) {
                    codes.add(code);
                }
            }
            // Tapping compare on a listed product removes it, and a fourth product is refused with
            // a toast. The list is saved in every case.
            if (codes.contains(product.code)) {
                codes.remove(product.code);
            } else if (codes.size() < 3) {
                codes.add(product.code);
            } else {
                Toast.makeText(this, getString(R.string.search_compare_full), Toast.LENGTH_SHORT).show();
            }
            prefs.edit().putString("COMPARE_LIST", android.text.TextUtils.join(",", codes)).apply();
        }
    }

    /** A sort option was chosen in the sort sheet. */
    @Override
    public void onFilterSelected(String code, String title) {
        Toast.makeText(this, getString(R.string.search_sort_applied, title), Toast.LENGTH_SHORT).show();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // A new sort restarts from the first page of the same query, replacing the shown list.
        sortOrder = code;
        currentPage = initialPage;
        loadProducts(searchKeyword, sortOrder);
    }

    /** Marks the sort option at position as the chosen one and redraws the sheet. */
    @Override
    public void onPositionSelected(int position) {
        if (position < 0 || position >= sortList.size()) {
            return;
        }
        // After this loop exactly one option is marked selected, and the sheet gets a new adapter
        // over the same list.
        for (int i = 0; i < sortList.size(); i++) {
            sortList.get(i).selected = i == position;
        }
        if (sortListRV != null) {
            sortListRV.setAdapter(new SortAdapter(mView, sortList, this, this));
        }
    }
}
