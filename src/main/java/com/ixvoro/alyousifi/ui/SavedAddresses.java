/*
 * Lists the signed-in user's saved addresses. onCreate reads the language, binds the back icon,
 * the add button and a vertical RecyclerView, then calls loadAddresses. loadAddresses fetches the
 * addresses with the stored bearer token and builds a new SavedAddressAdapter on each successful
 * response. The adapter receives three callback objects bound to this activity, which is how item
 * actions can trigger reloadAddresses. A 401 response clears the stored session keys and sends the
 * user to login.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import kotlin.jvm.internal.Intrinsics;

import app.model.Error;

import app.address.AddressDto;
import app.address.AddressItemsResponseModel;

import api.ApiClient;
import api.model2.ErrorResponse;

import java.util.ArrayList;

import http.Response;
import http.Call;
import http.Callback;

import app.account.ClickRouter;

import checkout.SwitchClickListener;

import callbacks.AddressItemAction;
import app.callbacks.AddressListUpdater;
import app.callbacks.AddressesResetAction;

import ui.address.SavedAddressAdapter;

import urls.UrlBuilder;

import prefs.PrefsHelper;

import json.ApiErrorTypeToken;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import base.BaseActivity;

/**
 * SavedAddresses is the screen listing the user's saved addresses.
 */
public final class SavedAddresses extends BaseActivity {

    /**
     * RecyclerView used to display the list of saved addresses.
     */
    public RecyclerView mSavedAddressRecyclerView;

    /**
     * Addresses currently shown in the list.
     */
    public ArrayList<AddressDto> addresses = new ArrayList<>();
    public static final int REQUEST_CODE = 0;
    public static final int defaultIndex = 0;

    public AlertDialog dialog;
    public androidx.appcompat.app.AlertDialog popupDialog;

    /**
     * Language code preference.
     */
    public String language = "";

    /**
     * Binds the views and loads the saved addresses.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_addresses);
        // The client must be initialised before loadAddresses calls ApiClient.getService().
        ApiClient.init(this);

        // Read the language preference
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        // String.valueOf turns a null preference into the text "null". A missing key gives "",
        // which leaves the lang parameter empty in the address URL.
        language = String.valueOf(sharedPreferences.getString("Language", ""));

        // Initialize UI elements
        View backIconView = findViewById(R.id.backIcon);
        Intrinsics.checkNotNullExpressionValue(backIconView, "findViewById(R.id.backIcon)");
        mBackIcon = (ImageView) backIconView;

        View savedAddressesView = findViewById(R.id.savedAddresses);
        Intrinsics.checkNotNullExpressionValue(savedAddressesView, "findViewById(R.id.savedAddresses)");
        mSavedAddressRecyclerView = (RecyclerView) savedAddressesView;

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in forward order.
        mSavedAddressRecyclerView.setLayoutManager(new LinearLayoutManager(mSavedAddressRecyclerView.getContext(), 1, false));

        // Add-address clicks go to a SwitchClickListener built with 9 and this activity.
        View addButtonView = findViewById(R.id.addNewAddressButton);
        Intrinsics.checkNotNullExpressionValue(addButtonView, "findViewById(R.id.addNewAddressButton)");
        ((LinearLayout) addButtonView).setOnClickListener(new SwitchClickListener(9, this));

        // Fetch addresses and set adapter
        loadAddresses();

        // Set up back button logic
        View backIcon = mBackIcon;
        // mBackIcon was assigned above, so this branch is always taken. The else branch mirrors
        // the uninitialised-property check used elsewhere.
        if (backIcon != null) {
            backIcon.setOnClickListener(new ClickRouter(9, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBackIcon");
            throw null;
        }
    }

    /**
     * Static entry point that refetches the list and replaces the adapter through loadAddresses.
     */
    public static final void reloadAddresses(SavedAddresses activity) {
        activity.loadAddresses();
    }

    /**
     * Fetches the user's addresses and shows them in the list; a 401 response logs the user out.
     */
    public final void loadAddresses() {
        SharedPreferences prefs = getSharedPreferences("App_PREF", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
        String accessToken = prefs.getString("access_token", "");
        Intrinsics.checkNotNull(accessToken);
        // The header is "Bearer " plus the stored token; a missing token yields "Bearer ", and the
        // server's reply then follows the status-code handling below.
        String authHeader = StringUtils.join2("Bearer ", accessToken);

        SharedPreferences prefs2 = getSharedPreferences("App_PREF", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs2, "context.getSharedPreferences(PREF_NAME, MODE)");
        String baseUrl = "https://api.shop.example/occ/v2/best/users/";
        String userId = prefs2.getString("user_uid", "");
        // For user u1 and language en, this forms ".../users/u1/addresses?&lang=en".
        String url = UrlBuilder.build(baseUrl, userId, "/addresses?&lang=", language);

        try {
            Call<AddressItemsResponseModel> call = ApiClient.getService().getAddresses(url, "application/json", authHeader);
            if (call != null) {
                call.enqueue(new Callback<AddressItemsResponseModel>() {
                    @Override
                    public final void onResponse(Call<AddressItemsResponseModel> call, Response<AddressItemsResponseModel> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");

                        // On 401, the seven session and cart keys are overwritten with null, this
                        // activity finishes, and login starts in a new task. Execution then
                        // continues, and because 401 is not 200 the error branch below also shows
                        // a toast.
                        if (response.rawResponse.code == 401) {
                            Activity activity = SavedAddresses.this;
                            Intrinsics.checkNotNullParameter(activity, "activity");
                            PrefsHelper.putString(activity, "access_token", null);
                            PrefsHelper.putString(activity, "customer_id", null);
                            PrefsHelper.putString(activity, "user_uid", null);
                            PrefsHelper.putString(activity, "user_name", null);
                            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                            PrefsHelper.putString(activity, "saved_user_cart_id", null);
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.finish();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }

                        // On 200, checkNotNull throws if the body or its addresses list is null.
                        // The list replaces addresses and a fresh adapter is attached, so each
                        // reload discards the previous adapter.
                        if (response.rawResponse.code == 200) {
                            AddressItemsResponseModel responseBody = response.body;
                            ArrayList<AddressDto> addressList = responseBody != null ? responseBody.addresses : null;
                            Intrinsics.checkNotNull(addressList);
                            addresses = addressList;

                            SavedAddressAdapter adapter = new SavedAddressAdapter(
                                    addresses,
                                    SavedAddresses.this,
                                    getSupportFragmentManager(),
                                    new AddressListUpdater(SavedAddresses.this),
                                    new AddressesResetAction(SavedAddresses.this),
                                    new AddressItemAction(SavedAddresses.this)
                            );
                            mSavedAddressRecyclerView.setAdapter(adapter);

                        } else {
                            // Only the first error's message is shown. An empty errors list or a
                            // missing message is shown as "null".
                            String errorMessage = null;
                            ApiErrorTypeToken errorTypeToken = new ApiErrorTypeToken();
                            // The error body is parsed into ErrorResponse through the type token;
                            // a null result also ends in the "null" toast.
                            ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.resolveDependency(
                                    response.errorBody, errorTypeToken, ErrorResponse.class
                            );
                            if (errorResponse != null) {
                                ArrayList<Error> errors = errorResponse.errors;
                                if (errors != null && !errors.isEmpty()) {
                                    Error firstError = errors.get(0);
                                    if (firstError != null) {
                                        errorMessage = firstError.message;
                                    }
                                }
                            }
                            Toast.makeText(SavedAddresses.this, String.valueOf(errorMessage), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public final void onFailure(Call<AddressItemsResponseModel> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        // Transport failures show the throwable's message, or "null" when it has
                        // none, and leave the current list unchanged.
                        Toast.makeText(SavedAddresses.this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
            // An exception while building or starting the request is dropped, so the screen keeps
            // whatever list it already shows.
            return;
        }
    }

    /**
     * Handles actions when the system back button is pressed.
     */
    @Override
    public final void onBackPressed() {
        // Back finishes this screen and opens the bottom navigation with the MY_ACCOUNT fragment,
        // rather than relying on the back stack.
        finish();

        Intent intent = new Intent(this, BottomNavigationActivity.class);
        intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
        startActivity(intent);
    }

    /**
     * ImageView used for back navigation within the activity.
     */
    public ImageView mBackIcon;
}
