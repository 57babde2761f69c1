/*
 * Lists the signed-in user's orders page by page, with a search box. onCreate binds the views and
 * installs a scroll listener that requests the next page when the list end is reached. It then
 * fetches page 0 with no search key and attaches SearchTextWatcher for debounced edits.
 * fetchOrders builds the orders URL from currentPage, pageSize, language and search key, and
 * enqueues it. Its callback appends each returned page to the shared orders list, builds the
 * adapter on page 0 or refreshes it later, and takes totalPages and currentPage from the server's
 * pagination. isLoading stays set while a request is in flight, which keeps the scroll listener
 * from starting another; a 401 clears the stored session and opens LoginActivity.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import app.AppContextHolder;
import app.home.ViewClickHandler;
import app.model2.PaginationModel;
import app.order.adapter.OrderListAdapter;


import com.ixvoro.alyousifi.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import model.Order;
import model.OrderListResponse;

import prefs.PrefsHelper;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

import util.TextUtils2;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Timer;

public final class OrderListActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public ImageView backIcon;
    public EditText searchOrderInput;
    public RecyclerView orderRecyclerView;
    public LinearLayoutManager layoutManager;
    public LinearLayout emptyLayout;
    /**
     * Replaced by SearchTextWatcher on every edit, because a cancelled Timer cannot schedule
     * again.
     */
    public Timer searchTimer;
    /**
     * Milliseconds SearchTextWatcher waits before running the DebounceTask; set to 1000 in the
     * constructor.
     */
    public final long debounceDelay;
    /**
     * True from the start of fetchOrders until its callback finishes. The scroll listener requests
     * nothing while it is set.
     */
    public boolean isLoading;
    /**
     * Sent as pageSize on every request; set to 100 in the constructor.
     */
    public int pageSize;
    /**
     * Starts at 1, so the scroll listener's test currentPage < totalPages - 1 allows nothing
     * beyond page 0 until a response sets the server's count.
     */
    public int totalPages;
    /**
     * Zero-based. The scroll listener advances it before a request, a failed request rolls it
     * back, and the page number the server reports overwrites it.
     */
    public int currentPage;
    /**
     * Accumulates every loaded page. The page-0 adapter is built over this list, and later pages
     * are appended to it.
     */
    public ArrayList<Order> orders;
    /**
     * Taken from the "navigationId" extra via String.valueOf, so a missing extra becomes "null";
     * onBackPressed compares it with "/orders".
     */
    public String navigationId;

    public OrderListActivity() {
        new ArrayList();
        this.searchTimer = new Timer();
        this.debounceDelay = 1000;
        this.pageSize = 100;
        this.totalPages = 1;
        this.orders = new ArrayList<>();
        this.navigationId = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ApiClient.init(this);

        View findViewById = findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.backIcon)");
        this.backIcon = (ImageView) findViewById;

        View findViewById2 = findViewById(R.id.loader);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.loader)");
        LinearLayout loader = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.empty_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.empty_layout)");
        this.emptyLayout = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.searchOrder);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.searchOrder)");
        this.searchOrderInput = (EditText) findViewById4;
        View findViewById5 = findViewById(R.id.orderListCardRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.orderListCardRecyclerView)");
        this.orderRecyclerView = (RecyclerView) findViewById5;
        // Vertical list (orientation 1), not reversed. It is attached to the RecyclerView only in
        // refreshAdapter, on a page-0 response, and the scroll listener reads positions from it.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        this.navigationId = String.valueOf(getIntent().getStringExtra("navigationId"));
        // The Ref holders let the anonymous scroll listener write these counts from inside its
        // callback.
        final Ref.IntRef firstVisibleItem = new Ref.IntRef();
        final Ref.IntRef visibleItemCount = new Ref.IntRef();
        final Ref.IntRef totalItemCount = new Ref.IntRef();

        getOrderRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Only downward scrolls (positive dy) made while no request is running are
                // considered.
                if (i2 > 0 && !isLoading) {
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutMan");
                        throw null;
                    }
                    visibleItemCount.element = layoutManager.getChildCount();
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutMan");
                        throw null;
                    }
                    totalItemCount.element = layoutManager.getItemCount();
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutMan");
                        throw null;
                    }
                    // Uses the position of the first completely visible item, or -1 when no item
                    // is fully visible.
                    View firstVisibleChild = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
                    firstVisibleItem.element = firstVisibleChild == null ? -1 : layoutManager.getPosition(firstVisibleChild);
                    // Load the next page once the list is scrolled to its end
                    int intValue = visibleItemCount.element + firstVisibleItem.element;
                    // Example: 6 children on screen, first completely visible position 94, and 100
                    // items give 6 + 94 = 100. That reaches the total, so the next page is
                    // considered.
                    if (intValue >= totalItemCount.element) {
                        int currentPage = OrderListActivity.this.currentPage;
                        OrderListActivity orderListActivity = OrderListActivity.this;
                        // Guards the last page: with totalPages 3, pages 1 and 2 are requested,
                        // and at currentPage 2 the test 2 < 2 fails. currentPage is advanced
                        // before the call, so fetchOrders sends the new page with the current
                        // search text.
                        if (currentPage < orderListActivity.totalPages - 1) {
                            orderListActivity.currentPage = currentPage + 1;
                            EditText editText = orderListActivity.searchOrderInput;
                            if (editText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSearchOrder");
                                throw null;
                            }
                            orderListActivity.fetchOrders(editText.getText().toString());
                        }
                    }
                }
            }
        });

        // The first load runs at page 0 with an empty search key.
        fetchOrders("");
        ImageView imageView = this.backIcon;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backIcon");
            throw null;
        }
        ImageView imageView2 = imageView;

        // Back-icon clicks go to a ViewClickHandler built with selector 11 and this activity.
        imageView2.setOnClickListener(new ViewClickHandler(11, this));
        final Handler handler = new Handler();
        final k_2 searchRunnable = new k_2(3, this);
        TextView text = searchOrderInput;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSearchOrder");
            throw null;
        }
        // SearchTextWatcher reschedules searchTimer on each edit. When the timer fires,
        // DebounceTask hands searchRunnable to this handler.
        text.addTextChangedListener(new SearchTextWatcher(handler, searchRunnable, this));

    }

    /**
     * Throws an uninitialised-property error when called before onCreate has bound the view.
     */
    public final RecyclerView getOrderRecyclerView() {
        RecyclerView recyclerView = this.orderRecyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
        throw null;
    }

    /**
     * With navigationId "/orders", back finishes this screen and opens BottomNavigationActivity on
     * HOME. Any other value, including "null" from a missing extra, opens it on MY_ACCOUNT.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, BottomNavigationActivity.class);
        if (Intrinsics.areEqual(this.navigationId, "/orders")) {
            finish();
            intent.putExtra("fragmentToLoad", "HOME");
            startActivity(intent);
            return;
        }
        intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
        startActivity(intent);
        finish();

    }

    /**
     * Sends one page request and returns at once; the callback updates the state later.
     * requestedPage keeps the page this call asked for, so a failure rolls back currentPage only
     * if nothing has changed it since.
     */
    public final void fetchOrders(final String searchKey) {
        this.isLoading = true;
        final int requestedPage = this.currentPage;
        SharedPreferences prefs = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
        // Language defaults to "ar" when none is stored.
        String language = prefs.getString("Language", "ar");
        Context context = AppContextHolder.context;
        // userId and the token are read through AppContextHolder.context. With a null context,
        // userId becomes "null", and checkNotNull on the token throws before any request is made.
        String userId = String.valueOf(context != null ? TextUtils2.getPrefString(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null);
        Context context2 = AppContextHolder.context;
        String access_token = null;
        if (context2 != null) {
            access_token = CommonUtilsKt.getPrefString(context2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "");
        }
        Intrinsics.checkNotNull(access_token);
        // The header is "Bearer " plus the token, even when the stored token is empty.
        String headerString = "Bearer " + access_token;

        StringBuffer sb = new StringBuffer();
        sb.append("https://api.shop.example/occ/v2/site/users/");
        sb.append(userId);
        sb.append("/orders");
        sb.append("?currentPage=");
        sb.append(this.currentPage);
        sb.append("&pageSize=");
        sb.append(this.pageSize);
        sb.append("&lang=");
        sb.append(language);
        sb.append("&searchKey=");
        // The search key is percent-encoded. Example: page 2, key "a b" and language "ar" give
        // ...orders?currentPage=2&pageSize=100&lang=ar&searchKey=a%20b.
        sb.append(Uri.encode(searchKey));

        String stringBuffer = sb.toString();

        Call<OrderListResponse> call2 = ApiClient.getApiService().getOrders(stringBuffer, "application/json", headerString);
        if (call2 != null) {
            call2.enqueue(new Callback<OrderListResponse>() {
                @Override
                public final void onFailure(Call<OrderListResponse> call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    CommonUtilsKt.showErrorToast(th, AppContextHolder.context, 0);
                    // Steps currentPage back when this request was for a later page and
                    // currentPage still equals it, so the next scroll to the end asks for that
                    // page again. Example: page 2 fails, so currentPage returns to 1.
                    if (requestedPage > 0 && currentPage == requestedPage) {
                        currentPage = requestedPage - 1;
                    }
                    isLoading = false;
                }

                // Attaches the layout manager and sets a new OrderListAdapter built over the
                // activity's orders list. It is called only for a page-0 response.
                public final void refreshAdapter() {
                    TextUtils2.configureRecyclerView(1, getOrderRecyclerView());
                    TextUtils2.configureRecyclerView(1, getOrderRecyclerView());
                    RecyclerView recyclerView = getOrderRecyclerView();
                    LinearLayoutManager manager = layoutManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutMan");
                        throw null;
                    }
                    recyclerView.setLayoutManager(manager);
                    OrderListAdapter adapter = new OrderListAdapter(orders, OrderListActivity.this);
                    getOrderRecyclerView().setAdapter(adapter);
                }


                @Override
                public final void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    try {
                        // A 401 clears the stored session keys, finishes this screen and starts
                        // LoginActivity with FLAG_ACTIVITY_NEW_TASK (268435456).
                        if (response.rawResponse.code == 401) {
                            Activity activity = OrderListActivity.this;
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            PrefsHelper.save(activity, "access_token", null);
                            PrefsHelper.save(activity, "customer_id", null);
                            PrefsHelper.save(activity, "user_uid", null);
                            PrefsHelper.save(activity, "user_name", null);
                            PrefsHelper.save(activity, "guest_user_cart_gui", null);
                            PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.save(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(268435456);
                            activity.startActivity(intent);
                            Unit unit = Unit.INSTANCE;
                        } else if (response.rawResponse.code == 200) {
                            // A null body, missing pagination or a missing count throws inside the
                            // try. The catch takes it without handling, and finally still clears
                            // isLoading.
                            OrderListResponse body = response.body;
                            OrderListActivity orderListActivity = OrderListActivity.this;
                            ArrayList<Order> arrayList = orderListActivity.orders;
                            Intrinsics.checkNotNull(body);
                            // The page goes after the orders shown, in the list the adapter holds.
                            arrayList.addAll(body.orders);
                            OrderListActivity orderListActivity2 = OrderListActivity.this;
                            // Page 0 builds the adapter; later pages only tell the existing
                            // adapter that the list changed.
                            if (orderListActivity2.currentPage == 0) {
                                refreshAdapter();
                            } else {
                                RecyclerView.Adapter adapter = orderListActivity2.getOrderRecyclerView().getAdapter();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();

                                }
                            }
                            OrderListActivity orderListActivity3 = OrderListActivity.this;
                            // totalPages and currentPage come from the server, so the scroll
                            // listener's next-page test uses the server's values. totalResults is
                            // checked to be present but is not stored.
                            PaginationModel pagination = body.pagination;
                            Integer totalPages2 = pagination != null ? pagination.totalPages : null;
                            Intrinsics.checkNotNull(totalPages2);
                            orderListActivity3.totalPages = totalPages2.intValue();
                            OrderListActivity orderListActivity4 = OrderListActivity.this;
                            PaginationModel pagination2 = body.pagination;
                            Integer totalResults = pagination2 != null ? pagination2.totalResults : null;
                            Intrinsics.checkNotNull(totalResults);
                            totalResults.intValue();
                            orderListActivity4.getClass();
                            OrderListActivity orderListActivity5 = OrderListActivity.this;
                            Integer num = body.pagination.currentPage;
                            Intrinsics.checkNotNull(num);
                            orderListActivity5.currentPage = num.intValue();
                            OrderListActivity.this.getOrderRecyclerView().setVisibility(View.VISIBLE);
                            // The empty layout replaces the list when no order has been loaded
                            // across all pages.
                            if (OrderListActivity.this.orders.isEmpty()) {
                                OrderListActivity.this.getOrderRecyclerView().setVisibility(View.GONE);
                                LinearLayout linearLayout = OrderListActivity.this.emptyLayout;
                                if (linearLayout != null) {
                                    linearLayout.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                                    throw null;
                                }
                            } else {
                                LinearLayout linearLayout2 = OrderListActivity.this.emptyLayout;
                                if (linearLayout2 != null) {
                                    linearLayout2.setVisibility(View.GONE);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                                    throw null;
                                }
                            }
                        } else if (requestedPage > 0 && currentPage == requestedPage) {
                            currentPage = requestedPage - 1;
                        }
                    } catch (Exception e) {
                    } finally {
                        // finally clears isLoading on every path through onResponse, including
                        // exceptions, which lets the scroll listener request again.
                        isLoading = false;
                    }
                }
            });
        }
    }


}
