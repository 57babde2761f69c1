/*
 * Hosts one WebView whose page, title and back behaviour are read from intent extras once, in
 * onCreate. A WebViewClient shows the loader when each page starts loading and hides it when the
 * page finishes. onBackPressed first steps back through the WebView's own history. Only after that
 * does it hand off to the same ViewClickHandler kind 8 that the back icon uses. finishOnBack and
 * productCode are kept in public fields; nothing in this class reads them after onCreate.
 */
package com.ixvoro.alyousifi.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvoro.alyousifi.R;

import app.home.ViewClickHandler;

/**
 * Shows a web page (terms, privacy, FAQ, store location, product media...) given in the "url"
 * extra, with the "appbar" extra as its title. Back goes where the "fragmentToLoad" extra says
 * (ViewClickHandler kind 8): a bottom-navigation tab, the product page of "PRODUCT_CODE", or,
 * with "shouldFinish", simply the previous screen.
 */
public final class More__webview extends AppCompatActivity {
    public static int defaultIndex = 0;
    public boolean finishOnBack;
    public String productCode = "";
    public WebView webView;
    public View loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_webview);
        // The flag defaults to false, so back uses the "fragmentToLoad" routing unless the extra
        // is set.
        finishOnBack = getIntent().getBooleanExtra("shouldFinish", false);
        String code = getIntent().getStringExtra("PRODUCT_CODE");
        // A missing extra becomes "", so productCode is never null.
        productCode = code != null ? code : "";

        TextView title = (TextView) findViewById(R.id.webviewTitle);
        String appbar = getIntent().getStringExtra("appbar");
        title.setText(appbar != null ? appbar : "");
        findViewById(R.id.backIcon).setOnClickListener(new ViewClickHandler(8, this));

        loader = findViewById(R.id.loader);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on so that pages needing scripts and local storage
        // can render.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The loader also covers links the user follows inside the page, because every page start
        // shows it again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loader.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            // With no url nothing loads, so onPageFinished never runs; the loader is hidden here
            // instead.
            loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Pages visited inside the WebView are unwound one by one; only from the first page does
        // back leave the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        new ViewClickHandler(8, this).onClick(webView);
    }
}
