/*
 * Shows the user's wallet balance and transaction history. onCreate binds the views and shows a
 * placeholder balance. When a user id is stored, it calls loadTransactions. That method's
 * asynchronous callback either passes a non-empty result to showWallet, which fills the balance
 * and list, or reveals the empty-state layout, in the error case also toasting the server's first
 * error message. Without a stored user id, no request is made and the empty-state layout is shown.
 * A back press goes through navigateBack, which reopens the bottom-navigation screen on a tab
 * chosen by the "navigationId" extra.
 */
package com.ixvoro.alyousifi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import de.Intrinsics;

import app.model.Error;

import java.util.ArrayList;

import network.Call;
import network.Callback;
import network.Response;

import app.account.ActionClickListener;
import app.account.ClickHandler;

import auth.AuthConstants;

import http.ResponseBody;

import app.wallet.WalletTransactionAdapter;

import app.wallet2.Transaction;
import app.wallet2.WalletTransactions;

import api.ApiClient;

import api.model2.ErrorResponse;

import unnamed.StringUtils;

public final class WalletActivity extends AppCompatActivity {
    /**
     * Passed as the shared-preferences mode; 0 is the same value as Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_FLAG = 0;
    public TextView balanceAmount;
    public ImageView backIcon;
    public AppCompatButton applyCouponButton;
    public EditText couponCode;
    public LinearLayout noTransactionsLayout;
    public RecyclerView transactionsRecycler;
    public String language = "";
    /**
     * Holds String.valueOf of the intent extra, so a missing extra becomes the text "null". That
     * text never equals "/ewallet", so navigateBack then opens the MY_ACCOUNT tab.
     */
    public String navigationId = "";
    /**
     * Set to true in onCreate only when the stored "user_uid" is non-empty. It decides whether
     * loadTransactions runs at all.
     */
    public boolean loggedIn = false;

    /**
     * Reads the access token and user id from "App_PREF", builds the e-wallet URL for that user
     * and enqueues the request. The anonymous callback below does all the UI work, after this
     * method has already returned.
     */
    public final void loadTransactions() {
        SharedPreferences pref = getSharedPreferences("App_PREF", DEFAULT_FLAG);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", pref);
        String accessToken = pref.getString("access_token", "");
        Intrinsics.checkNotNull(accessToken);
        // Produces the Authorization value, for example "Bearer abc" for a stored token "abc".
        String authHeader = StringUtils.concat2("Bearer ", accessToken);
        SharedPreferences pref2 = getSharedPreferences("App_PREF", DEFAULT_FLAG);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", pref2);
        String userUid = pref2.getString("user_uid", "");
        String urlLocation = "https://api.shop.example/occ/v2/store/users/" + userUid + "/ewallet";
        Call<WalletTransactions> call = ApiClient.getService().getWalletTransactions(urlLocation, "application/json", authHeader);
        if (call != null) {
            call.enqueue(new Callback<WalletTransactions>() {
                @Override
                public final void onResponse(Call<WalletTransactions> call, Response<WalletTransactions> response) {
                    Intrinsics.checkNotNullParameter("call", call);
                    Intrinsics.checkNotNullParameter("response", response);
                    try {
                        // Session expired: log the user out
                        if (response.rawResponse.code == 401) {
                            AuthConstants.SessionManager.instance.logout(WalletActivity.this);
                        }
                        if (response.rawResponse.code == 200) {
                            WalletTransactions body = response.body;
                            // A null body throws here. The catch at the end of onResponse then
                            // ends the handler, leaving the views as they were.
                            Intrinsics.checkNotNull(body);
                            WalletTransactions walletModel = body;
                            ArrayList<Transaction> arrayList = walletModel.transactions;
                            // Only a non-null, non-empty list hides the empty-state layout (8 is
                            // View.GONE) and fills the screen. A null or empty list shows the
                            // empty-state layout (0 is View.VISIBLE) instead.
                            if (arrayList != null && arrayList.size() > 0) {
                                View noTransactionsLayout = WalletActivity.this.noTransactionsLayout;
                                if (noTransactionsLayout != null) {
                                    noTransactionsLayout.setVisibility(8);
                                    // The early returns keep a successful response out of the
                                    // error handling that follows.
                                    WalletActivity.this.showWallet(walletModel);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mNoTransactionsLayout");
                                    throw null;
                                }
                            }
                            View noTransactionsLayout2 = WalletActivity.this.noTransactionsLayout;
                            if (noTransactionsLayout2 != null) {
                                noTransactionsLayout2.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mNoTransactionsLayout");
                                throw null;
                            }
                        }
                        // Reached for every status other than 200. The empty-state layout is
                        // shown, and the error body is parsed with Gson into an ErrorResponse.
                        View noTransactionsLayout3 = WalletActivity.this.noTransactionsLayout;
                        if (noTransactionsLayout3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNoTransactionsLayout");
                            throw null;
                        }
                        noTransactionsLayout3.setVisibility(0);
                        za.Gson parser = new za.Gson();
                        ResponseBody responseBody = response.errorBody;
                        Intrinsics.checkNotNull(responseBody);
                        // string() reads the whole error body as text, which is then mapped onto
                        // ErrorResponse.
                        ErrorResponse errorResponse = parser.fromJson(responseBody.string(), ErrorResponse.class);
                        String errorMessage = null;
                        if (errorResponse != null) {
                            ArrayList<Error> errors = errorResponse.errors;
                            if (errors != null) {
                                // Only the first reported error is used. For an errors list whose
                                // first entry has message "Invalid token", the toast shows that
                                // text.
                                Error error = errors.get(0);
                                if (error != null) {
                                    errorMessage = error.message;
                                }
                            }
                        }
                        // If no message was found, String.valueOf shows the text "null". The
                        // length argument 1 is Toast.LENGTH_LONG.
                        Toast.makeText(WalletActivity.this, String.valueOf(errorMessage), 1).show();
                    } catch (Exception e) {
                    }
                }

                @Override
                public final void onFailure(Call<WalletTransactions> call, Throwable t) {
                    Intrinsics.checkNotNullParameter("call", call);
                    Intrinsics.checkNotNullParameter("t", t);
                    Toast.makeText(WalletActivity.this, String.valueOf(t.getMessage()), 0).show();
                }
            });
        }
    }

    /**
     * Fills the balance text and the transaction list from one wallet response. It is called only
     * from the 200 branch, when the transactions list is non-empty.
     */
    public final void showWallet(WalletTransactions walletModel) {
        TextView textView = this.balanceAmount;
        if (textView != null) {
            // The balance is prefixed as stored: a walletBalance of 12.500 is shown as "KD
            // 12.500". This replaces the "KD 0.000" placeholder set in onCreate.
            textView.setText("KD " + walletModel.walletBalance);
            RecyclerView recyclerView = this.transactionsRecycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWalletTransactionsRView");
                throw null;
            }
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal
            // order. A new layout manager and adapter are installed on every call.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            WalletTransactionAdapter adapter = new WalletTransactionAdapter(walletModel.transactions, this);
            RecyclerView recyclerView2 = this.transactionsRecycler;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWalletTransactionsRView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mWalletBalanceAmount");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // The API client is initialised before loadTransactions can call getService.
        ApiClient.init(this);

        // The language preference is stored on the activity; the wallet request itself does not
        // use it.
        SharedPreferences pref = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
        String language = pref.getString("Language", "");
        this.language = String.valueOf(language);

        this.navigationId = String.valueOf(getIntent().getStringExtra("navigationId"));

        SharedPreferences pref2 = getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
        String userUid = pref2.getString("user_uid", "");
        // A missing "user_uid" yields "", so loggedIn stays false and no wallet request is made.
        if (!Intrinsics.areEqual(userUid, "")) {
            this.loggedIn = true;
        }

        View findViewById = findViewById(R.id.Add);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.Add)", findViewById);
        this.applyCouponButton = (AppCompatButton) findViewById;

        View findViewById2 = findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.backIcon)", findViewById2);
        this.backIcon = (ImageView) findViewById2;

        new ArrayList<>();

        View findViewById3 = findViewById(R.id.walletTransactionsRView);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.walletTransactionsRView)", findViewById3);
        this.transactionsRecycler = (RecyclerView) findViewById3;

        View findViewById4 = findViewById(R.id.noTransactionsLayout);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.noTransactionsLayout)", findViewById4);
        this.noTransactionsLayout = (LinearLayout) findViewById4;

        View findViewById5 = findViewById(R.id.walletBalanceAmount);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.walletBalanceAmount)", findViewById5);
        this.balanceAmount = (TextView) findViewById5;

        View findViewById6 = findViewById(R.id.couponCode);
        Intrinsics.checkNotNullExpressionValue("findViewById(R.id.couponCode)", findViewById6);
        this.couponCode = (EditText) findViewById6;

        // The placeholder balance is shown before the request is made. A successful response with
        // transactions overwrites it later in showWallet.
        TextView textView = this.balanceAmount;
        if (textView != null) {
            textView.setText("KD 0.000");
            // When there is no stored user, the request is skipped and the empty-state layout is
            // shown right away.
            if (this.loggedIn) {
                loadTransactions();
            } else {
                LinearLayout linearLayout = this.noTransactionsLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mNoTransactionsLayout");
                    throw null;
                }
            }

            // The coupon button and back icon listeners are registered after the request is
            // enqueued. Each receives this activity together with a fixed integer argument.
            AppCompatButton appCompatButton = this.applyCouponButton;
            if (appCompatButton != null) {
                appCompatButton.setOnClickListener(new ActionClickListener(14, this));
                ImageView imageView = this.backIcon;
                if (imageView != null) {
                    imageView.setOnClickListener(new ClickHandler(18, this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("backIcon");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mApplyCouponBtn");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mWalletBalanceAmount");
            throw null;
        }
    }

    /**
     * Always starts the bottom-navigation screen and finishes this one. The tab depends on how the
     * wallet was reached: a navigationId of "/ewallet" opens HOME, and any other value, including
     * "null", opens MY_ACCOUNT.
     */
    public final void navigateBack() {
        Intent intent = new Intent(this, BottomNavigationActivity.class);
        if (Intrinsics.areEqual(this.navigationId, "/ewallet")) {
            finish();
            intent.putExtra("fragmentToLoad", "HOME");
            startActivity(intent);
        } else {
            intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        navigateBack();
    }
}
