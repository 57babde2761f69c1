/*
 * Shows the details of one order. onCreate binds the order layout's views and writes the order
 * code from the launching intent into two headers. It then builds a request from the "App_PREF"
 * shared preferences (the user id, the "Language" value and a bearer access token) and asks the
 * shop API for that order. The asynchronous result goes to an OrderDetailsCallback that holds this
 * activity. All view fields are bound before the request is enqueued, so they are set by the time
 * the callback can reach them.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import de.Intrinsics;

import app.home.ViewClickHandler;

import app.callbacks.OrderDetailsCallback;

import api.ApiClient;

import core.AppContextHolder;

import util.TextUtils2;

import network.Call;

import unnamed.OrderDetailsModel;
import unnamed.StringUtils;

import java.util.ArrayList;

public final class View_order_details extends AppCompatActivity {
    /**
     * Passed as the shared-preferences mode; 0 is the same value as Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_FLAG = 0;
    public TextView addressLane;
    public TextView addressName;
    public ImageView backIcon;
    public TextView deliveryCharges;
    public TextView deliveryMode;
    public TextView discount;
    /**
     * Starts empty. onCreate replaces it with the stored "Language" preference, and it becomes the
     * lang query parameter of the order request.
     */
    public String language = "";
    public TextView orderNumber;
    public TextView orderTax;
    public TextView orderTotal;
    public TextView orderTotalAmount;
    /**
     * The constructor sets this to "", and onCreate replaces it only when the intent carries an
     * "order_code" extra. Without that extra, the order segment of the request URL is empty.
     */
    public String orderCode;
    public TextView orderedOn;
    public TextView paymentId;
    public TextView paymentMethod;
    public RecyclerView recyclerOrderedProducts;
    public TextView subtotal;
    public TextView topOrderId;
    public TextView transactionId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_order_details);
        // The API client is initialised before getService is called later in this method.
        ApiClient.init(this);

        SharedPreferences pref = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
        String language = pref.getString("Language", "");
        // A missing "Language" key already yields the "" default; String.valueOf keeps the field
        // non-null.
        this.language = String.valueOf(language);

        View findViewById = findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.backIcon)", findViewById);
        this.backIcon = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.topOrderId);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.topOrderId)", findViewById2);
        this.topOrderId = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.transactionId);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.transactionId)", findViewById3);
        this.transactionId = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.paymentId);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.paymentId)", findViewById4);
        this.paymentId = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.recyclerOrderedProductView);
        Intrinsics.checkNotNullExpressionValue("findViewById<RecyclerVie\u2026cyclerOrderedProductView)", findViewById5);
        this.recyclerOrderedProducts = (RecyclerView) findViewById5;
        View findViewById6 = findViewById(R.id.orderId);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.orderId)", findViewById6);
        this.orderNumber = (TextView) findViewById6;
        View findViewById7 = findViewById(R.id.orderedOn);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.orderedOn)", findViewById7);
        this.orderedOn = (TextView) findViewById7;
        View findViewById8 = findViewById(R.id.orderTotal);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.orderTotal)", findViewById8);
        this.orderTotal = (TextView) findViewById8;
        View findViewById9 = findViewById(R.id.deliveryMode);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.deliveryMode)", findViewById9);
        this.deliveryMode = (TextView) findViewById9;
        View findViewById10 = findViewById(R.id.paymentMethod);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.paymentMethod)", findViewById10);
        this.paymentMethod = (TextView) findViewById10;
        View findViewById11 = findViewById(R.id.invoiceNumber);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.invoiceNumber)", findViewById11);
        TextView textView = (TextView) findViewById11;
        View findViewById12 = findViewById(R.id.address_lane);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.address_lane)", findViewById12);
        this.addressLane = (TextView) findViewById12;
        View findViewById13 = findViewById(R.id.address_name);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.address_name)", findViewById13);
        this.addressName = (TextView) findViewById13;
        View findViewById14 = findViewById(R.id.subtotal);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.subtotal)", findViewById14);
        this.subtotal = (TextView) findViewById14;
        View findViewById15 = findViewById(R.id.orderTotalAmount);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.orderTotalAmount)", findViewById15);
        this.orderTotalAmount = (TextView) findViewById15;
        View findViewById16 = findViewById(R.id.deliveryCharges);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.deliveryCharges)", findViewById16);
        this.deliveryCharges = (TextView) findViewById16;
        View findViewById17 = findViewById(R.id.orderTax);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.orderTax)", findViewById17);
        this.orderTax = (TextView) findViewById17;
        View findViewById18 = findViewById(R.id.discount);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.discount)", findViewById18);
        this.discount = (TextView) findViewById18;

        // Each view field read from here on is checked again. A null field raises an
        // uninitialized-property exception that names it, instead of a NullPointerException at the
        // call site.
        ImageView imageView = this.backIcon;
        if (imageView != null) {
            imageView.setOnClickListener(new ViewClickHandler(14, this));
            // The same order code fills both the order-number line and the top header. The code
            // also becomes the field used to build the request below.
            String stringExtra = getIntent().getStringExtra("order_code");
            if (stringExtra != null) {
                this.orderCode = stringExtra;
                TextView textView2 = this.orderNumber;
                if (textView2 != null) {
                    textView2.setText(stringExtra);
                    TextView textView3 = this.topOrderId;
                    if (textView3 != null) {
                        textView3.setText(stringExtra);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTopOrderId");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mOrderNumber");
                    throw null;
                }
            }
            String orderCode = this.orderCode;
            Context context = AppContextHolder.context;
            // The user id is read through the global app context holder. If that context is null,
            // String.valueOf turns the null into the text "null", and that text becomes the user
            // segment of the URL.
            String userUid = String.valueOf(context != null ? TextUtils2.getPrefString(context, "App_PREF", DEFAULT_FLAG, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null);
            SharedPreferences pref2 = getSharedPreferences("App_PREF", DEFAULT_FLAG);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", pref2);
            // A missing token yields "", so the header is just "Bearer " with nothing after it.
            // For a stored token "abc", the header value is "Bearer abc".
            String accessToken = pref2.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            String accessToken2 = StringUtils.concat2("Bearer ", accessToken);

            // The request targets the user's order by code, with fields=DEFAULT. The lang
            // parameter is the preference read at the top of onCreate.
            String finalUrl = "https://api.shop.example//occ/v2/store/users/" + userUid + "/orders/" + orderCode + "?fields=DEFAULT&lang=" + this.language;
            if (accessToken2 != null) {
                // The service may return no call object, and only a non-null call is enqueued.
                // enqueue is asynchronous, so onCreate returns before the order data arrives.
                Call<OrderDetailsModel> orderDetails = ApiClient.getService().getOrderDetails(finalUrl, "application/json", accessToken2);
                if (orderDetails != null) {
                    orderDetails.enqueue(new OrderDetailsCallback(this));
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBackIcon");
            throw null;
        }
    }

    /**
     * Setting orderCode here means the field is never null, even when the launching intent has no
     * "order_code" extra.
     */
    public View_order_details() {
        new ArrayList<>();
        orderCode = "";
    }
}
