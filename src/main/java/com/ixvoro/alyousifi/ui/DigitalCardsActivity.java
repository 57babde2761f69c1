/*
 * Lists a signed-in user's digital cards. It counts as signed in when the stored user_uid is not
 * empty; otherwise no request is sent and the empty layout is shown. For a signed-in user, a
 * request built from the user id, language and Bearer token goes to a DigitalCardsCallback that
 * gets both an ObjectRef of this activity and the activity itself. Back presses go to
 * BottomNavigationActivity. The fragment opened there depends on the navigationId extra.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import api.ApiClient;

import app.account.ClickHandler;

import app.callbacks.DigitalCardsCallback;

import appcontext.AppContextHolder;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;
import util.TextUtils2;


public final class DigitalCardsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView digitalCardsRecyclerView;
    public LinearLayout empty_layout;
    public ImageView backIcon;

    public String navigationId = "";
    /**
     * Set in onCreate from the stored user_uid and chooses whether the cards request is sent.
     */
    public boolean hasUser = false;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_digital_cards);
        ApiClient.setup(this);
        final View viewById = this.findViewById(R.id.digitalCardsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById<RecyclerVie\u2026digitalCardsRecyclerView)");
        this.digitalCardsRecyclerView = (RecyclerView)viewById;
        final View viewById2 = this.findViewById(R.id.empty_layout);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById<LinearLayout>(R.id.empty_layout)") ;
        this.empty_layout = (LinearLayout)viewById2;
        final ImageView backIcon = this.backIcon = this.findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue(backIcon, "findViewById<AppCompatImageView>(R.id.backIcon)");
        final DigitalCardsActivity activity = this;

        final SharedPreferences sharedPreferences = activity.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        sharedPreferences.getString("Language", "");
        // A missing extra gives the string "null", which navigateBack treats as a
        // non-"/digitalcards" source.
        this.navigationId = String.valueOf(this.getIntent().getStringExtra("navigationId"));

        activity.backIcon.setOnClickListener(new ClickHandler(12, activity));
        SharedPreferences sharedPreferences2 = activity.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(PREF_NAME, MODE)");
        String uid = sharedPreferences2.getString("user_uid", "");
        Intrinsics.checkNotNull(uid);
        // Any non-empty uid counts as a user; the token is not checked here.
        if (!Intrinsics.areEqual(uid,"") ) {
            hasUser = true;
        }
        if (digitalCardsRecyclerView != null) {
            TextUtils2.setupRecyclerView(1, digitalCardsRecyclerView);

            // Re-reads user_uid through AppContextHolder.context; if that context is null, uid
            // becomes the string "null" in the next step.
            final Context appContext = AppContextHolder.context;
            if (appContext != null) {
                uid = TextUtils2.getPreferenceString(appContext, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "");
            }
            else {
                uid = null;
            }
            uid = String.valueOf(uid);
            SharedPreferences sharedPreferences4 = activity.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "context.getSharedPreferences(PREF_NAME, MODE)");
            String accessToken = sharedPreferences4.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            final String authHeader = "Bearer " + accessToken;
            if (hasUser) {
                SharedPreferences sharedPreferences5 = activity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "context.getSharedPreferences(PREF_NAME, MODE)");
                String language = sharedPreferences5.getString("Language", "en");
                // The language defaults to "en" and the currency is fixed at KWD.
                String url = "https://api.shop.example/occ/v2/shop/users/" + uid + "/digitalcards?lang=" + language + "&curr=KWD";
                final Call digitalCards = ApiClient.getApi().getDigitalCards(url, "application/json", authHeader);
                final kotlin.jvm.internal.Ref.ObjectRef<DigitalCardsActivity> response = new kotlin.jvm.internal.Ref.ObjectRef<>();
                response.element = this;
                if (digitalCards != null) {
                    digitalCards.enqueue(new DigitalCardsCallback(response, this));
                }
            } else {
                // Value 0 is View.VISIBLE, so guests see the empty layout and the list stays
                // without an adapter.
                empty_layout.setVisibility(0);
            }

            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerview");
        throw null;
    }


    /**
     * For example, a navigationId of "/digitalcards" reopens HOME, and any other value, "null"
     * included, reopens MY_ACCOUNT.
     */
    public final void navigateBack () {
        Intent intent = new Intent(this, BottomNavigationActivity.class);
        boolean isDigitalCards = Intrinsics.areEqual(navigationId, "/digitalcards");
        finish();
        intent.putExtra("fragmentToLoad", isDigitalCards ? "HOME" : "MY_ACCOUNT");
        startActivity(intent);
    }

    /**
     * System back goes through navigateBack instead of the default back action, so it always opens
     * BottomNavigationActivity.
     */
    @Override
    public final void onBackPressed() {
        navigateBack();
    }

}
