/*
 * Builds a product comparison screen from the comma-separated product codes saved under
 * COMPARE_LIST in the App_PREF preferences. onCreate sends one product request per non-empty code
 * and gives each reply to a CompareProductCallback holding this activity. It then binds two
 * horizontal RecyclerViews, one for the compared products and one for the selected list. The
 * static helpers populateCompareList and setupSelectedList take the activity as a parameter and
 * set adapters on those views. They need onCreate to have assigned contentView, the RecyclerViews
 * and productList first, or they throw UninitializedPropertyAccessException.
 */
package com.ixvoro.alyousifi.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import app.productdetail.adapter.ProductCompareAdapter;

import api.ApiClient;

import app.account.ActionClickListener;
import app.account.ClickHandler;

import app.callbacks.CompareProductCallback;
import app.callbacks.CompareProductClickHandler;
import app.callbacks.CompareLimitAction;
import app.callbacks.CompareProductFinisher;

import app.home2.CompareAdapter;

import app.model3.ProductDetail;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import util.TextUtils2;


public final class CompareProductActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public View contentView;
    public ImageView backIcon;
    public RecyclerView mRecyclerview;
    /**
     * Stays null until onCreate creates it; getProductList throws if it is read earlier.
     */
    public ArrayList<ProductDetail> productList;
    public RecyclerView mSelectedProductRecyclerview;
    /**
     * Filled from the "Language" preference, which defaults to empty, and added as the lang
     * parameter of each product URL.
     */
    public String language = "";

    /**
     * Leaves mRecyclerview unchanged when response is empty, so an empty reply never replaces the
     * current adapter.
     */
    public static final void populateCompareList(final CompareProductActivity activity, final ArrayList response) {
        ProductCompareAdapter productCompareAdapter;
        if (!response.isEmpty()) {
            // The adapter gets contentView and a CompareProductClickHandler bound to this
            // activity, so item clicks reach the activity.
            productCompareAdapter = new ProductCompareAdapter(activity.contentView, null, response, new CompareProductClickHandler(activity), null);
            RecyclerView mRecyclerview2 = activity.mRecyclerview;
            if (mRecyclerview2 == null) {
                // The Kotlin helper always throws, so the throw null after it never runs; the same
                // pattern guards every lateinit-style field in this file.
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
                throw null;
            }

            // Runs TextUtils2.setupRecyclerView with argument 0 on the list before the adapter is
            // attached.
            TextUtils2.setupRecyclerView(0, mRecyclerview2);
            RecyclerView mRecyclerview3 = activity.mRecyclerview;
            if (mRecyclerview3 != null) {
                mRecyclerview3.setAdapter(productCompareAdapter);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
            throw null;
        }
    }

    /**
     * Appends one ProductDetail with empty string fields to productList on each call, then
     * rebuilds the selected-products adapter over the whole list, including that entry.
     */
    public static final void setupSelectedList(final CompareProductActivity activity) {
        activity.getProductList().add(
                new ProductDetail(Boolean.FALSE, Double.valueOf(0), "", "",
                        "", "", "", "", "",
                        true, false, "", false, "", 0, Boolean.TRUE, "", "",
                        Boolean.TRUE, -268435456));
        View view = activity.contentView;
        if (view != null) {
            CompareProductFinisher compareProductFinisher = new CompareProductFinisher(activity);
            // CompareAdapter shares the productList instance, not a copy, and gets a
            // CompareLimitAction and a CompareProductFinisher, both bound to the activity.
            CompareAdapter compareAdapter2 = new CompareAdapter(activity.getProductList(), view, new CompareLimitAction(activity), compareProductFinisher);
            RecyclerView mSelectedProductRecyclerview = activity.mSelectedProductRecyclerview;
            if (mSelectedProductRecyclerview != null) {
                mSelectedProductRecyclerview.setAdapter(compareAdapter2);
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mSelectedProductRecyclerview");
            throw null;
        }

        // Reached only when contentView is still null, meaning onCreate has not yet run far
        // enough.
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the app-wide night mode to off before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        this.setContentView(R.layout.activity_compare_product);
        ApiClient.setup(this);
        // Mode 0 is Context.MODE_PRIVATE, the same file and mode used for every preference read in
        // this class.
        final SharedPreferences sharedPreferences = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");

        final String id = sharedPreferences.getString("Language", "");
        this.language = String.valueOf(id);
        final SharedPreferences sharedPreferences2 = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(PREF_NAME, MODE)");

        // The stored COMPARE_LIST string is passed with a "," separator to ke.k_2.n0 and the
        // result to td.k_2.q1, and each element is iterated as one product code.
        final Iterator iterator = td.k_2.q1(ke.k_2.n0(String.valueOf(sharedPreferences2.getString("COMPARE_LIST", "")), new String[] { "," }, 0, 6)).iterator();
        while (iterator.hasNext()) {
            final String _data = (String) iterator.next();

            // Zero-length codes are skipped, so they send no request.
            if (_data.length() > 0) {

                final SharedPreferences sharedPreferences3 = this.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "context.getSharedPreferences(PREF_NAME, MODE)");
                // The token is read again for every code, inside the loop.
                String accessToken = sharedPreferences3.getString("access_token", "");
                Intrinsics.checkNotNull(accessToken);
                String accessToken2;
                // Guests without a stored token fall back to the product page's token
                if (Intrinsics.areEqual(accessToken, "")) {
                    accessToken2 = new ProductDetailPage().fetchConfigValue();
                }
                else {
                    // A stored token such as "abc" becomes the header value "Bearer abc".
                    accessToken2 = "Bearer " + accessToken;
                }
                // Each URL has the product code, full fields, a fixed KWD currency and the stored
                // language; an empty language leaves "lang=" with no value.
                final String string = "https://api.shop.example/occ/v2/shop/products/" + _data + "?fields=FULL&curr=KWD&lang=" + this.language;
                final Call<ProductDetail> product = ApiClient.getApi().getProduct(string, accessToken2);
                if (product != null) {
                    // Each request gets its own CompareProductCallback holding this activity, so
                    // each reply is handled separately.
                    product.enqueue(new CompareProductCallback(this));
                }
            }
        }
        // getProductList throws until this assignment runs.
        this.productList = new ArrayList<ProductDetail>();
        final View viewById = this.findViewById(R.id.contentView);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.contentView)");
        this.contentView = viewById;
        final View viewById2 = this.findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.backIcon)");
        this.backIcon = (ImageView)viewById2;
        final View viewById3 = this.findViewById(R.id.compareProductRecyclerView);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.compareProductRecyclerView)");
        TextUtils2.setupRecyclerView(1, this.mRecyclerview = (RecyclerView)viewById3);
        final RecyclerView mRecyclerview2 = this.mRecyclerview;
        if (mRecyclerview2 != null) {
            // Orientation 0 is horizontal and the layout is not reversed.
            mRecyclerview2.setLayoutManager(new LinearLayoutManager(mRecyclerview2.getContext(), 0, false));
            final View viewById4 = this.findViewById(R.id.compareProductSelectedRecyclerView);
            Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.compar\u2026ductSelectedRecyclerView)");
            TextUtils2.setupRecyclerView(1, this.mSelectedProductRecyclerview = (RecyclerView)viewById4);
            final RecyclerView mSelectedProductRecyclerview = this.mSelectedProductRecyclerview;
            if (mSelectedProductRecyclerview != null) {
                // The selected-products list also scrolls horizontally.
                mSelectedProductRecyclerview.setLayoutManager(new LinearLayoutManager(mSelectedProductRecyclerview.getContext(), 0, false));
                ((Button)this.findViewById(R.id.compareButton)).setOnClickListener(new ActionClickListener(7, this));
                final ImageView backIcon = this.backIcon;
                if (backIcon != null) {
                    // The back icon gets a ClickHandler built with 10 and this activity.
                    backIcon.setOnClickListener(new ClickHandler(10, this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBackIcon");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mSelectedProductRecyclerview");
            throw null;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
            throw null;
        }
    }

    /**
     * Returns the live list after checking that onCreate has created it, so callers change the
     * list the adapters show.
     */
    public final ArrayList<ProductDetail> getProductList () {
        final ArrayList<ProductDetail> productList = this.productList;
        if (productList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productList");
            throw null;
        }
        return productList;
    }

}
