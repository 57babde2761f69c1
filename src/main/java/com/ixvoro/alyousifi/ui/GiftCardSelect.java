/*
 * Shows a vertical list of gift card categories loaded from the gift cards endpoint for the stored
 * language, defaulting to "en". The reply goes to a GiftCardCallback holding this activity, and
 * showGiftCards attaches an adapter that reports taps back through GiftCardSelectInterface. A tap
 * returns the card's name, image and code to the calling activity as a result and closes this
 * screen.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import api.ApiClient;

import app.callbacks.GiftCardCallback;

import app.home.ViewClickHandler;

import app.home2.GiftCardSelectAdapter;


import java.util.ArrayList;

import app.giftcard.GiftCardCategory;
import app.giftcard.GiftCardListResponse;

import kotlin.jvm.internal.Intrinsics;
import pf.Call;

public final class GiftCardSelect extends AppCompatActivity implements GiftCardSelectAdapter.GiftCardSelectInterface {
    public RecyclerView giftCardRecyclerView;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_gift_card_select);
        ApiClient.setup(this);
        View viewById = this.findViewById(R.id.gift_select_recycler);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.gift_select_recycler)");
        RecyclerView giftCardRecyclerView = this.giftCardRecyclerView = (RecyclerView) viewById;
        // Orientation 1 is vertical and the layout is not reversed.
        giftCardRecyclerView.setLayoutManager(new LinearLayoutManager(giftCardRecyclerView.getContext(), 1, false));
        new ArrayList<>();
        ((ImageView)this.findViewById(R.id.imageViewDialogCloseBtn)).setOnClickListener(new ViewClickHandler(5, this));
        SharedPreferences sharedPreferences = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        String s = "https://api.shop.example//occ/v2/shop/shopGiftCards?lang=" + sharedPreferences.getString("Language", "en");
        Call<GiftCardListResponse> giftcardCall = ApiClient.getApi().getGiftCards("application/json", s);
        if (giftcardCall != null) {
            giftcardCall.enqueue(new GiftCardCallback(this, this));
        }
    }

    @Override
    public final void onGiftCardSelected(String image, String name, String code) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intent intent = new Intent();
        intent.putExtra("name", name);
        intent.putExtra("image", image);
        intent.putExtra("code", code);
        // -1 is Activity.RESULT_OK, so the caller receives the name, image and code extras.
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * The activity is passed to the adapter more than once, as context and as the
     * GiftCardSelectInterface that onGiftCardSelected fulfils.
     */
    public final void showGiftCards(ArrayList<GiftCardCategory> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        GiftCardSelectAdapter adapter = new GiftCardSelectAdapter(data, this, this, this);
        if (!data.isEmpty()) {
            // With non-empty data, the first category must hold at least one item because get(0)
            // is called on its items; when that item's name is not empty, the null checks below
            // throw if its name or image is null.
            if (!Intrinsics.areEqual(data.get(0).items.get(0).name, "")) {
                Intrinsics.checkNotNull(data.get(0).items.get(0).name);
                Intrinsics.checkNotNull(data.get(0).items.get(0).image);
            }
        }
        // The adapter is attached only once onCreate has set the RecyclerView; otherwise the call
        // throws.
        RecyclerView localRecycler = this.giftCardRecyclerView;
        if (localRecycler != null) {
            localRecycler.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("giftCardSelectRecyclerView");
            throw null;
        }
    }
}
