/*
 * Hosts a payment page in a WebView and decides when to leave it for order confirmation. onCreate
 * reads the intent extras and treats the user as signed in when a stored user uid exists. It then
 * either loads the given url directly or first requests a credit-card configuration, whose reply
 * goes to PaymentBrowserCallback. It also starts a main-thread polling chain that calls
 * verifyTransaction. A poll result, a back press or a page start seen by PageClient can each open
 * OrderConfirmation or finish the activity. These paths share the cart id fields, loggedIn,
 * retryCount and statusCode, so the cart fields must be filled before any confirmation starts.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.ixvoro.alyousifi.R;

import api.ApiClient;
import api.ApiService;

import java.util.Objects;

import ke.k_2;

import pa.TextUtils2;

import pf.Call;
import pf.Callback;
import pf.Response;

import app.payment.model.CreditcardConfigModel;
import app.payment.model.TransactionDetail;
import app.payment.model.TransactionModel;

import unnamed.StringUtils;

import app.callbacks.PaymentBrowserCallback;

import x3.PrefsHelper;

public final class PaymentBrowserView extends AppCompatActivity {

    /**
     * Cart id from the "cartId" extra when the user is signed in; it stays empty for guests and is
     * passed as the "cartid" extra to OrderConfirmation.
     */
    public String loggedInCartId;

    /**
     * Cart id from the "cartId" extra for a guest; it stays empty when loggedIn is true.
     */
    public String guestCartId;

    public String url;

    /**
     * Set in onCreate only when the stored user_uid is non-empty. It selects which cart field is
     * written and read, and which configuration request is sent.
     */
    public boolean loggedIn;

    /**
     * Comes from the isCyberSource extra. When true, the page follows a credit-card configuration
     * request instead of loading the url extra.
     */
    public boolean cyberSource;

    public WebView webView;

    /**
     * Bound to the main looper, so runnables posted here run on the UI thread; removeMessages(0)
     * is called on it at each exit path.
     */
    public final Handler handler;

    public String transactionId;

    /**
     * Counts 202 replies from verifyTransaction. After the 51st the activity finishes, and
     * onBackPressed treats any non-zero count as a pending payment.
     */
    public int retryCount;

    /**
     * Status code parsed from the last transaction body, or null when the body or its statusCode
     * is missing.
     */
    public Integer statusCode;

    public PaymentBrowserView() {
        this.loggedInCartId = "";
        this.guestCartId = "";
        this.url = "";
        this.handler = new Handler(Looper.getMainLooper());
        this.transactionId = "";
    }

    /**
     * Appends transactionId to the transaction endpoint and handles the reply asynchronously;
     * nothing is sent when the service returns no call. Apart from the 401 check, the outcome
     * depends on the statusCode inside the body, not on the HTTP code.
     */
    public final void verifyTransaction(String transactionId) {
        String transactionUrl = StringUtils.concat("https://api.commerce-backend.example/occ/v2/shop/payment/transaction/", transactionId);
        Call<TransactionModel> call = ApiClient.getService().fetchDetailsByUrl(transactionUrl);
        if (call != null) {
            call.enqueue(new Callback<TransactionModel>() {

                @Override
                public final void onFailure(Call<TransactionModel> call, Throwable t) {
                    // A transport failure only clears handler messages and leaves the screen open.
                    PaymentBrowserView.this.handler.removeMessages(0);
                }

                @Override
                public final void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {
                    final TransactionModel body = response.body;
                    String statusCode = body != null ? body.statusCode : null;
                    // Integer.parseInt throws on non-numeric text, so a malformed statusCode ends
                    // this callback before any check below.
                    PaymentBrowserView.this.statusCode = statusCode != null ? Integer.valueOf(Integer.parseInt(statusCode)) : null;
                    // A 401 does not return: the body's status checks below still run on the same
                    // response after the session data is cleared.
                    if (response.rawResponse.code == 401) {
                        // Session expired: clear the stored user data and go back to login
                        Activity activity = PaymentBrowserView.this;
                        PrefsHelper.putString(activity, "access_token", null);
                        PrefsHelper.putString(activity, "customer_id", null);
                        PrefsHelper.putString(activity, "user_uid", null);
                        PrefsHelper.putString(activity, "user_name", null);
                        PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                        PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                        PrefsHelper.putString(activity, "saved_user_cart_id", null);
                        Intent intent = new Intent(activity, LoginActivity.class);
                        PaymentBrowserView.this.handler.removeMessages(0);
                        activity.finish();
                        intent.setFlags(268435456);
                        activity.startActivity(intent);
                    }
                    // Body statusCode 200 with COMPLETED confirms, 200 with any other status just
                    // waits for the next poll, 202 counts a retry, and any other value fails. A
                    // null statusCode does nothing.
                    if (statusCode != null) {
                        if (Integer.parseInt(statusCode) == 200) {
                            final TransactionModel body2 = response.body;
                            String status = null;
                            if (body2 != null) {
                                TransactionDetail transaction = body2.status;
                                if (transaction != null) {
                                    status = transaction.status;
                                }
                            }
                            // Example: a 200 whose status is "PENDING" returns here, so the screen
                            // stays open and polling continues.
                            if (!Objects.equals(status, "COMPLETED")) {
                                return;
                            }
                            // The activity's own intent is replaced and reused to start
                            // OrderConfirmation.
                            PaymentBrowserView.this.setIntent(new Intent(PaymentBrowserView.this, OrderConfirmation.class));
                            final PaymentBrowserView paymentBrowserView = PaymentBrowserView.this;
                            // The cart id sent follows loggedIn, which matches the field that
                            // onCreate filled.
                            String str = paymentBrowserView.loggedIn ? paymentBrowserView.loggedInCartId : paymentBrowserView.guestCartId;
                            paymentBrowserView.getIntent().putExtra("cartid", str);
                            final PaymentBrowserView paymentBrowserView2 = PaymentBrowserView.this;
                            paymentBrowserView2.startActivity(paymentBrowserView2.getIntent());
                            PaymentBrowserView.this.handler.removeMessages(0);
                            PaymentBrowserView.this.finish();
                            return;
                        }
                        if (Integer.parseInt(statusCode) == 202) {
                            final PaymentBrowserView paymentBrowserView3 = PaymentBrowserView.this;
                            paymentBrowserView3.retryCount++;
                            // Example: the 50th 202 leaves retryCount at 50 and returns. The 51st
                            // raises it to 51, so control drops to the finish below.
                            if (paymentBrowserView3.retryCount <= 50) {
                                return;
                            }
                        } else {
                            final PaymentBrowserView paymentBrowserView4 = PaymentBrowserView.this;
                            // Any code other than 200 or 202, for example 400, shows a long toast
                            // and closes without retrying.
                            Toast.makeText(paymentBrowserView4, "Payment Failed", 1).show();
                            paymentBrowserView4.finish();
                            paymentBrowserView4.handler.removeMessages(0);
                            return;
                        }
                        PaymentBrowserView.this.handler.removeMessages(0);
                        PaymentBrowserView.this.finish();
                    }
                }
            });
        }
    }

    @Override
    public final void onBackPressed() {
        WebView webView = this.webView;
        // With page history, back does not navigate the WebView; it runs a transaction check
        // instead.
        if (webView.canGoBack()) {
            verifyTransaction(this.transactionId);
            return;
        }
        // A non-zero count means at least one 202 was seen, so the screen closes directly. The
        // toast appears only when the last status was still 202.
        if (this.retryCount > 0) {
            final Integer value = this.statusCode;
            if (value != null && value.intValue() == 202) {
                Toast.makeText(this, "Payment Failed", 1).show();
            }
            this.handler.removeMessages(0);
            finish();
            return;
        }
        super.onBackPressed();
        this.handler.removeMessages(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_browser_view);
        ApiClient.init(this);
        final View viewById = findViewById(R.id.webView);
        this.webView = (WebView) viewById;
        this.cyberSource = getIntent().getBooleanExtra("isCyberSource", false);
        // String.valueOf turns a missing extra into the text "null" rather than a null reference;
        // the same applies to transactionId below.
        this.url = String.valueOf(getIntent().getStringExtra("url"));
        this.transactionId = String.valueOf(getIntent().getStringExtra("trans"));
        this.cyberSource = getIntent().getBooleanExtra("isCyberSource", false);
        this.webView.setWebViewClient(new PageClient());
        final WebSettings settings = this.webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportZoom(true);
        final SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", 0);
        final String string = sharedPreferences.getString("user_uid", "");
        // A non-empty stored user uid is the only signal for signed-in state.
        if (!string.equals("")) {
            this.loggedIn = true;
        }
        // The extra goes into one cart field chosen by loggedIn; the other keeps its empty
        // default.
        if (getIntent().getStringExtra("cartId") != null) {
            if (this.loggedIn) {
                final String stringExtra = getIntent().getStringExtra("cartId");
                this.loggedInCartId = stringExtra;
            } else {
                final String stringExtra2 = getIntent().getStringExtra("cartId");
                this.guestCartId = stringExtra2;
            }
        }
        if (this.cyberSource) {
            final SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", 0);
            final String string2 = sharedPreferences2.getString("access_token", "");
            // The bearer header is built from the stored access token, or from empty text if no
            // token is stored.
            final String concat = StringUtils.concat("Bearer ", string2);
            final SharedPreferences sharedPreferences3 = getSharedPreferences("App_PREF", 0);
            final String string3 = sharedPreferences3.getString("user_uid", "");
            String str2 = this.loggedIn ? this.loggedInCartId : this.guestCartId;
            final SharedPreferences sharedPreferences4 = getSharedPreferences("App_PREF", 0);
            final String string4 = sharedPreferences4.getString("Language", "en");
            StringBuilder sb;
            String str;
            // The signed-in path is built from the user uid and "/carts/", the guest path from the
            // anonymous carts base. Both are followed by the cart id, the credit-card
            // configuration suffix and the stored Language value, which defaults to en.
            if (this.loggedIn) {
                sb = StringUtils.newBuilderWith("", "https://api.commerce-backend.example/occ/v2/shop/users/", string3);
                str = "/carts/";
            } else {
                sb = StringUtils.newBuilder("");
                str = "https://api.commerce-backend.example/occ/v2/shop/users/anonymous/carts/";
            }
            final String path = TextUtils2.joinPath(sb, str, str2, "/configuration/creditcard?lang=", string4);
            boolean isLoggedIn = this.loggedIn;
            final ApiService service = ApiClient.getService();
            Call<CreditcardConfigModel> configCall;
            // Only the signed-in request carries the bearer header; the guest request sends the
            // content type alone.
            if (isLoggedIn) {
                configCall = service.fetchCreditcardConfig(path, "application/json", concat);
            } else {
                configCall = service.fetchGuestCreditcardConfig(path, "application/json");
            }
            if (configCall != null) {
                // The callback receives this activity; what the WebView shows after configuration
                // is decided there.
                configCall.enqueue(new PaymentBrowserCallback(this));
            }
        } else {
            // Without the configuration step, the url extra is loaded as given, and nothing loads
            // if it is absent.
            String stringExtra3 = getIntent().getStringExtra("url");
            if (stringExtra3 != null) {
                this.webView.loadUrl(stringExtra3);
            }
        }
        if (getIntent().getStringExtra("cartId") != null) {
            if (this.loggedIn) {
                final String stringExtra4 = getIntent().getStringExtra("cartId");
                this.loggedInCartId = stringExtra4;
            } else {
                final String stringExtra5 = getIntent().getStringExtra("cartId");
                this.guestCartId = stringExtra5;
            }
        }
        final Handler handler = new Handler();
        handler.postDelayed(new RepeatingRunnable(handler), 5000L);
        // Poll the transaction status every five seconds
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                // The first check is posted with no delay, so it runs as soon as the looper is
                // free after onCreate; each later run schedules the next.
                PaymentBrowserView view = PaymentBrowserView.this;
                view.verifyTransaction(view.transactionId);
                PaymentBrowserView.this.handler.postDelayed(this, 5000L);
            }
        });
    }

    /**
     * Watches page starts for the payment redirect marker and keeps all navigation inside this
     * WebView.
     */
    public final class PageClient extends WebViewClient {

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
            // When k_2.Y accepts the url with the redirect marker, OrderConfirmation opens at once
            // with the loggedIn-selected cart id, without waiting for a poll.
            if (url != null && k_2.Y(url, "payment-redirect?cartId=")) {
                Intent intent = new Intent(PaymentBrowserView.this, OrderConfirmation.class);
                PaymentBrowserView browserView = PaymentBrowserView.this;
                intent.putExtra("cartid", browserView.loggedIn ? browserView.loggedInCartId : browserView.guestCartId);
                PaymentBrowserView.this.startActivity(intent);
                PaymentBrowserView.this.handler.removeMessages(0);
                PaymentBrowserView.this.finish();
            } else if (url != null && k_2.Y(url, "/cart") && view != null) {
                PaymentBrowserView browserView = PaymentBrowserView.this;
                view.post(new androidx.activity.g_2(4, browserView));
            }
            // The superclass hook runs after either branch, and also when neither branch applies.
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Each request is loaded by this WebView and true is returned, so no link is handed to
            // another app, and each load passes through onPageStarted above.
            String requestUrl = request.getUrl().toString();
            view.loadUrl(requestUrl);
            return true;
        }
    }
}
