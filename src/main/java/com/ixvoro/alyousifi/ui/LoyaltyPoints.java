/*
 * Shows the signed-in user's loyalty point balance, using values from the "App_PREF" preferences.
 * onCreate binds the views and calls loadPoints. loadPoints either sets the balance to 0 for a
 * guest or requests the loyalty data with the stored bearer token and language. The reply goes to
 * a LoyaltyPointsCallback built with this activity, which can reach the public view fields. The
 * back icon and the system back key both go through a ViewClickHandler of kind 6 instead of
 * finishing the activity directly.
 */
package com.ixvoro.alyousifi.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import api.ApiClient;
import app.callbacks.LoyaltyPointsCallback;
import app.home.ViewClickHandler;
import app.payment.model.LoyaltyModel;
import retrofit2.Call;

/**
 * The signed-in user's loyalty points: the balance and the point transactions, filled by
 * LoyaltyPointsCallback. Back returns to the account tab (ViewClickHandler kind 6).
 */
public final class LoyaltyPoints extends AppCompatActivity {
    public static int defaultIndex = 0;
    public View mView;
    public TextView pointBalanceAmount;
    public RecyclerView walletTransactionsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_points);
        ApiClient.init(this);
        mView = findViewById(R.id.loyaltyView);
        pointBalanceAmount = (TextView) findViewById(R.id.pointBalanceAmount);
        walletTransactionsView = (RecyclerView) findViewById(R.id.walletTransactionsView);
        findViewById(R.id.backIcon).setOnClickListener(new ViewClickHandler(6, this));
        loadPoints();
    }

    /** Guests have no points; for a signed-in user the balance and entries are requested. */
    public final void loadPoints() {
        // Mode 0 opens the app's private preferences file, the same "App_PREF" file other screens
        // read.
        SharedPreferences prefs = getSharedPreferences("App_PREF", 0);
        String userUid = prefs.getString("user_uid", "");
        // A missing uid reads as the empty default, so an empty uid means a guest: the balance
        // reads 0 and the transaction list stays unfilled.
        if (userUid == null || userUid.isEmpty()) {
            pointBalanceAmount.setText("0");
            return;
        }
        // The token and language are read on each call, so a sign-in since the last load is used.
        String token = "Bearer " + prefs.getString("access_token", "");
        // The language defaults to "en" when none is stored.
        String url = "https://api.shop.example/occ/v2/shop/users/" + userUid + "/loyalty?lang="
                + prefs.getString("Language", "en");
        Call<LoyaltyModel> call = ApiClient.getService().fetchLoyalty(url, "application/json", token);
        if (call != null) {
            call.enqueue(new LoyaltyPointsCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        // The back key reuses the back icon's handler, so the key and the icon lead to the same
        // place.
        new ViewClickHandler(6, this).onClick(mView);
    }
}
