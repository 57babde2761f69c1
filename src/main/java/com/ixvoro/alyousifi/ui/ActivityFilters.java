/*
 * Shows a filter sheet for product search: it asks the search endpoint for facets under the
 * current filterQuery, lists them in filtersList, and lists the values of one facet in
 * itemColorFilterRV. onCreate binds the views, initialises ApiClient and loads the first facet. A
 * facet tap (onFilterClick) records its index and reloads, and a ticked value (onFilterChanged)
 * replaces filterQuery with that value's query and reloads at the recorded index. filterQuery and
 * facetIndex are the state these calls share, and each successful load rebuilds both adapters from
 * the fresh reply. A 401 reply clears the saved session and sends the user to LoginActivity.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ActionClickListener;
import app.account.ClickHandler;

import api.ApiClient;

import app.AppContextHolder;

import app.callbacks.EmptyCallback;

import com.ixvoro.alyousifi.R;

import unnamed.ColorFilterAdapter;
import unnamed.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.home.ViewClickHandler;

import java.util.ArrayList;

import pf.Call;
import pf.Callback;
import pf.Response;

import app.model2.FacetValueModel;
import app.model2.FacetsDataModel;
import app.model2.SearchResponse;

import app.search2.FilterAdapter;
import app.search2.FilterClickListener;

import kotlin.Unit;

import utils.PrefsHelper;

public final class ActivityFilters extends AppCompatActivity implements FilterClickListener, ColorFilterAdapter.Listener {
    /**
     * Index of the facet whose values show when the sheet first opens, which is the first facet in
     * the reply.
     */
    public static final int DEFAULT_INDEX = 0;
    public CardView applyAll;
    public CardView clearAll;
    public ImageView filterClose;
    public RecyclerView filtersList;
    public RecyclerView itemColorFilterRV;
    public String selectedColor = "";
    /** The query of the ticked values, which the facets are loaded under and Apply hands on. */
    public final StringBuilder filterQuery = new StringBuilder();
    /**
     * The facet whose values the lower list shows. onFilterClick sets it, and onFilterChanged
     * reloads with it so the open facet stays the same after a value is ticked.
     */
    public int facetIndex = DEFAULT_INDEX;

    /**
     * Loads the facets asynchronously. Once the reply arrives, index picks which facet's values
     * fill itemColorFilterRV, so it must lie inside the returned facet list.
     */
    public final void loadFilters(final int index) {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        // The language saved under Language, or en when none is saved, goes into the lang
        // parameter.
        String language = sharedPreferences.getString("Language", "en");
        Context context = AppContextHolder.context;
        if (context != null) {
            SharedPreferences userPreferences = context.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(userPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
            userPreferences.getString("user_uid", "");
        }
        // The request asks for page size 16, the saved language and currency KWD, with filterQuery
        // placed after query=. When filterQuery is empty, query= is sent with nothing after it.
        String url = CommonUtilsKt.concat3("/occ/v2/best/products/search?fields=FULL,freeTextSearch,currentQuery&query=" + filterQuery + "&pageSize=16&lang=", language, "&curr=KWD");
        Call<SearchResponse> searchCall = ApiClient.getInstance().getAsJson(url, "application/json");
        // When ApiClient returns no call, nothing is requested and both lists keep what they
        // showed before.
        if (searchCall != null) {
            searchCall.enqueue(new Callback<SearchResponse>() {
                @Override
                public final void onFailure(Call<SearchResponse> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    // A network failure only shows an error toast, and the lists stay as they
                    // were.
                    CommonUtilsKt.showErrorToast(throwable, AppContextHolder.context, 0);
                }

                @Override
                public final void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    try {
                        // A 401 sets the stored access token, customer id, user uid and name, and
                        // the three cart ids to null, closes this sheet and opens LoginActivity.
                        // The 200 branch below is then skipped because the code differs.
                        if (response.raw().code() == 401) {
                            ActivityFilters activityFilters = ActivityFilters.this;
                            Intrinsics.checkNotNullParameter(activityFilters, "activity");
                            PrefsHelper.setString(activityFilters, "access_token", null);
                            PrefsHelper.setString(activityFilters, "customer_id", null);
                            PrefsHelper.setString(activityFilters, "user_uid", null);
                            PrefsHelper.setString(activityFilters, "user_name", null);
                            PrefsHelper.setString(activityFilters, "guest_user_cart_gui", null);
                            PrefsHelper.setString(activityFilters, "saved_buy_now_cart_id", null);
                            PrefsHelper.setString(activityFilters, "saved_user_cart_id", null);
                            Intent intent = new Intent(activityFilters, LoginActivity.class);
                            activityFilters.finish();
                            intent.setFlags(268435456);
                            activityFilters.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        }
                        // Only a 200 rebuilds the lists. Any other code except 401 leaves them
                        // untouched and shows no message.
                        if (response.raw().code() == 200) {
                            SearchResponse body = response.body();
                            // A null body throws here, and the catch below clears the values list
                            // and shows the error.
                            Intrinsics.checkNotNull(body);
                            ArrayList<FacetsDataModel> facets = body.facets;
                            RecyclerView recyclerView = ActivityFilters.this.filtersList;
                            if (recyclerView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filtersList");
                                throw null;
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                            RecyclerView recyclerView2 = ActivityFilters.this.filtersList;
                            if (recyclerView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filtersList");
                                throw null;
                            }
                            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
                            // The facet adapter gets this activity as its FilterClickListener,
                            // which is the route by which a facet tap reaches onFilterClick.
                            FilterAdapter filterAdapter = new FilterAdapter(facets, ActivityFilters.this);
                            RecyclerView recyclerView3 = ActivityFilters.this.filtersList;
                            if (recyclerView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("filtersList");
                                throw null;
                            }
                            recyclerView3.setAdapter(filterAdapter);
                            RecyclerView recyclerView4 = ActivityFilters.this.itemColorFilterRV;
                            if (recyclerView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemColorFilterRV");
                                throw null;
                            }
                            recyclerView4.setLayoutManager(new LinearLayoutManager(recyclerView4.getContext(), 1, false));
                            RecyclerView recyclerView5 = ActivityFilters.this.itemColorFilterRV;
                            if (recyclerView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemColorFilterRV");
                                throw null;
                            }
                            recyclerView5.setLayoutManager(new LinearLayoutManager(recyclerView5.getContext(), 1, false));
                            // An index outside facets, including any index on an empty list,
                            // throws here. The facet list is already set by then, and the
                            // catch below clears the values list and shows the error.
                            ColorFilterAdapter colorFilterAdapter = new ColorFilterAdapter(facets.get(index).values, ActivityFilters.this);
                            RecyclerView recyclerView6 = ActivityFilters.this.itemColorFilterRV;
                            if (recyclerView6 != null) {
                                recyclerView6.setAdapter(colorFilterAdapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("itemColorFilterRV");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in this handler, such as a missing body or an index past
                        // the facets, empties the values list and shows the error instead of
                        // crashing. The null check covers a values list that was never bound.
                        if (ActivityFilters.this.itemColorFilterRV != null) {
                            ActivityFilters.this.itemColorFilterRV.setAdapter(null);
                        }
                        CommonUtilsKt.showErrorToast(e, AppContextHolder.context, 0);
                    }
                }
            });
        }
    }

    /**
     * Handles a facet tap through FilterClickListener. The color text is only null-checked, and
     * the index both sets facetIndex and picks the facet to show on reload.
     */
    @Override
    public final void onFilterClick(String color, int index) {
        Intrinsics.checkNotNullParameter(color, "color");
        facetIndex = index;
        loadFilters(index);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        // ApiClient must be initialised before loadFilters, which takes its instance to build the
        // request.
        ApiClient.init(this);
        View filterRecyclerView = findViewById(R.id.filterRecyclerView);
        Intrinsics.checkNotNullExpressionValue(filterRecyclerView, "findViewById(R.id.filterRecyclerView)");
        this.filtersList = (RecyclerView) filterRecyclerView;
        View filterItemsView = findViewById(R.id.recyclerViewFilterItems);
        Intrinsics.checkNotNullExpressionValue(filterItemsView, "findViewById(R.id.recyclerViewFilterItems)");
        this.itemColorFilterRV = (RecyclerView) filterItemsView;
        setRequestedOrientation(1);
        View filterCloseView = findViewById(R.id.filterClose);
        Intrinsics.checkNotNullExpressionValue(filterCloseView, "findViewById(R.id.filterClose)");
        this.filterClose = (ImageView) filterCloseView;
        View clearAllView = findViewById(R.id.cardViewClearAll);
        Intrinsics.checkNotNullExpressionValue(clearAllView, "findViewById(R.id.cardViewClearAll)");
        this.clearAll = (CardView) clearAllView;
        View applyFilterView = findViewById(R.id.cardViewApplyFilter);
        Intrinsics.checkNotNullExpressionValue(applyFilterView, "findViewById(R.id.cardViewApplyFilter)");
        this.applyAll = (CardView) applyFilterView;
        try {
            // The lists are bound above so that the reply callback can fill them. Exceptions
            // thrown while starting the request are swallowed, and the sheet then opens empty.
            loadFilters(DEFAULT_INDEX);
        } catch (Exception ignored) {
        }
        ImageView imageView = this.filterClose;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterClose");
            throw null;
        }
        imageView.setOnClickListener(new ViewClickHandler(1, this));
        CardView cardView = this.clearAll;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clearAll");
            throw null;
        }
        cardView.setOnClickListener(new ActionClickListener(5, this));
        CardView cardView2 = this.applyAll;
        if (cardView2 != null) {
            cardView2.setOnClickListener(new ClickHandler(5, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("applyAll");
            throw null;
        }
    }

    /**
     * Handles a ticked or unticked value through ColorFilterAdapter.Listener. A null anywhere in
     * value.query.query.value throws at the append below, after filterQuery has already been
     * cleared.
     */
    @Override
    public final void onFilterChanged(FacetValueModel value) {
        Context context = AppContextHolder.context;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
            sharedPreferences.getString("user_uid", "");
        }
        // This request's reply goes to EmptyCallback and not to the lists here. The sheet is
        // rebuilt only by loadFilters below.
        Call searchCall = ApiClient.getInstance().getAsJson("/occ/v2/best/products/search?fields=FULL,facets,breadcrumbs,pagination(DEFAULT),sorts(DEFAULT),freeTextSearch,currentQuery&query=&pageSize=16&lang=en&curr=KWD", "application/json");
        if (searchCall != null) {
            searchCall.enqueue(new EmptyCallback());
        }
        // Each value carries the query so far with that value ticked or unticked, as the listing's
        // filter sheet sends it; the facets reload under it.
        filterQuery.setLength(0);
        filterQuery.append(value.query.query.value);
        // Reloading with facetIndex keeps the values list on the facet the user last opened. For
        // example, after tapping facet 2 and ticking one of its values, facet 2's values show
        // again under the new query.
        loadFilters(facetIndex);
    }
}
