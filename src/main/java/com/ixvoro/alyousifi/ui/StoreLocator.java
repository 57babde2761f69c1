package com.ixvoro.alyousifi.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ixvoro.alyousifi.R;

import kotlin.jvm.internal.Intrinsics;

import app.account.ClickRouter;

import api.ApiClient;

import unnamed.StringUtils;

import base.BaseActivity;

/**
 * Activity responsible for displaying a store locator map using WebView.
 * This activity handles language-specific map URLs and provides navigation
 * back to the bottom navigation screen.
 */
public final class StoreLocator extends BaseActivity {

    public static final int REQUEST_CODE = 0;
    /**
     * The ImageView used as the back icon for navigation.
     * Initialized during onCreate.
     */
    public ImageView mBackIcon;

    /**
     * The WebView used to display the store locator map.
     * Initialized during onCreate.
     */
    public WebView mMapWebView;

    /**
     * String representing the navigation ID received from the intent,
     * used to determine the navigation context.
     */
    public String navigationId = "";

    /**
     * Sets up the map WebView with the map for the current language and the back icon.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_locator);
        ApiClient.init(this);

        View coordinatorLayout = findViewById(R.id.storeLocatorParent);
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "findViewById(R.id.storeLocatorParent)");

        View mapWebView = findViewById(R.id.map_web_view);
        Intrinsics.checkNotNullExpressionValue(mapWebView, "findViewById(R.id.map_web_view)");
        mMapWebView = (WebView) mapWebView;

        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        mMapWebView.setWebViewClient(new WebViewClient());

        // mMapWebView is assigned just above, so each else branch below runs only if that
        // assignment did not happen.
        WebView mapWebView2 = mMapWebView;
        if (mapWebView2 != null) {
            // JavaScript and zoom are enabled before loadUrl, so the first page load already uses
            // these settings.
            mapWebView2.getSettings().setJavaScriptEnabled(true);

            mapWebView2 = mMapWebView;
            if (mapWebView2 != null) {
                WebSettings webSettings = mapWebView2.getSettings();
                webSettings.setSupportZoom(true);

                SharedPreferences prefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                String languageCode = String.valueOf(prefs.getString("Language", "en"));

                // A missing extra becomes the string "null", which navigateBack treats like any
                // value other than "/store-finder".
                navigationId = String.valueOf(getIntent().getStringExtra("navigationId"));

                // Only the exact code "en" selects the first map; every other language, including
                // a stored null read as "null", gets the second.
                String mapId = Intrinsics.areEqual(languageCode, "en")
                        ? "1OvNwVQOxZdrAnA3cc-zrZKRSPNHVEes"
                        : "1ZD1hEksxiExtj9HjJQv807vruarmBoM";

                String mapUrl = StringUtils.join2("https://www.google.com/maps/d/embed?mid=", mapId);

                WebView loadWebView = mMapWebView;
                if (loadWebView != null) {
                    loadWebView.loadUrl(mapUrl);

                    View backIconView = findViewById(R.id.backIcon);
                    Intrinsics.checkNotNullExpressionValue(backIconView, "findViewById(R.id.backIcon)");
                    mBackIcon = (ImageView) backIconView;

                    SharedPreferences finalPrefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(finalPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");

                    String sharedUrl = finalPrefs.getString("Language", "");

                    ImageView backIcon = mBackIcon;
                    if (backIcon != null) {
                        backIcon.setOnClickListener(new ClickRouter(11, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBackIcon");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("map_web_view");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map_web_view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("map_web_view");
            throw null;
        }
    }

    /**
     * Returns to the bottom navigation screen: the home tab when opened from the
     * store finder, otherwise the more tab.
     */
    public final void navigateBack() {
        Intent intent = new Intent(this, BottomNavigationActivity.class);

        // Opened from the store finder, only this screen is finished before going home. Otherwise
        // finishAffinity also closes the other activities below it with the same affinity.
        if (Intrinsics.areEqual(navigationId, "/store-finder")) {
            finish();
            intent.putExtra("fragmentToLoad", "HOME");
            startActivity(intent);
        } else {
            intent.putExtra("fragmentToLoad", "MORE");
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Overrides the default back-press behavior to navigate based on the navigation ID.
     */
    @Override
    public final void onBackPressed() {
        navigateBack();
    }
}
