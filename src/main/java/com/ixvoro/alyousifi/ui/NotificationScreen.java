/*
 * Lists the current user's device notifications. onCreate sets up the list view, then builds the
 * request from App_PREF values: the language, the user uid (falling back to anonymous) and an
 * optional bearer token. It hands the asynchronous response to NotificationsCallback together with
 * this activity.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

import app.model.NotificationItem;

import java.util.ArrayList;

import common.AppContextHolder;

import utils.TextUtils2;

import app.callbacks.NotificationsCallback;

import app.account.ClickHandler;

import urls.UrlBuilder;

import base.BaseActivity;

import api.ApiClient;

import unnamed.MobiSignUtils;
import unnamed.StringUtils;

public final class NotificationScreen extends BaseActivity {
    public ImageView backIcon;
    public RecyclerView notificationsRecyclerView;
    public ArrayList<NotificationItem> notifications = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixvoro.alyousifi.R.layout.activity_notification_screen);
        ApiClient.init(this);
        View findViewById = findViewById(com.ixvoro.alyousifi.R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.backIcon)", findViewById);
        this.backIcon = (ImageView) findViewById;
        View findViewById2 = findViewById(com.ixvoro.alyousifi.R.id.orderListCardRecyclerView);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.orderListCardRecyclerView)", findViewById2);
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.notificationsRecyclerView = recyclerView;
        TextUtils2.setupRecyclerView(1, recyclerView);
        Context context = AppContextHolder.appContext;
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", preferences);
            preferences.getString("user_uid", "");
        }
        Context context2 = AppContextHolder.appContext;
        // This token read goes through the application-wide context in AppContextHolder rather
        // than through this activity.
        Intrinsics.checkNotNull(context2 != null ? MobiSignUtils.getPrefString(context2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "") : null);
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        // Language falls back to ar here, unlike the en default used on the profile screen.
        String language = sharedPreferences.getString("Language", "ar");
        SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences2);
        String userId = sharedPreferences2.getString("user_uid", "");
        // A missing or empty uid becomes anonymous, giving for example
        // .../users/anonymous/device/notifications/list?lang=ar.
        if (userId == null || userId.length() <= 0) {
            userId = "anonymous";
        }
        Context context3 = AppContextHolder.appContext;
        String accessToken = context3 != null ? MobiSignUtils.getPrefString(context3, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "") : null;
        Intrinsics.checkNotNull(accessToken);
        // An empty token sends an empty header instead of a bare Bearer prefix; token abc gives
        // "Bearer abc".
        String authHeader = accessToken.length() > 0 ? StringUtils.concat("Bearer ", accessToken) : "";
        String url = UrlBuilder.build("https://api.shop.example/occ/v2/store/users/", userId, "/device/notifications/list?lang=", language);
        ApiClient.getApi().fetchUserNotifications(url, authHeader).enqueue(new NotificationsCallback(this));
        ImageView imageView = this.backIcon;
        if (imageView != null) {
            // The back icon was assigned earlier in onCreate, so this branch is the one taken. Its
            // listener is a ClickHandler given this activity.
            imageView.setOnClickListener(new ClickHandler(15, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backIcon");
        throw null;
    }
}
