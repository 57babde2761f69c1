/*
 * Sets up a credit-sales form: it binds the spinners, text fields and submit button, then sends
 * two requests. The first asks for the user's current cart, using the stored user_uid and a Bearer
 * token built from the stored access_token. The second loads the credit-sales configuration for
 * the stored language, defaulting to "en". The replies go to a CreditSalesCallback that gets an
 * ObjectRef holding the activity, and to a CreditSalesConfigCallback. The submit button gets a
 * SwitchClickListener bound to this activity.
 */
package com.ixvoro.alyousifi.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import com.ixvoro.alyousifi.R;

import api.ApiClient;

import api.model2.CurrentCartResponse;

import app.payment.model.CreditsalesConfigModel;

import app.callbacks.CreditSalesCallback;
import callbacks.CreditSalesConfigCallback;

import checkout.SwitchClickListener;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;

public final class CreditSales extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The shown CreditSalesCallback picks between cartId and currentCartId by isCurrentCart: true
     * sends currentCartId, false sends cartId.
     */
    public String cartId = "";

    public String currentCartId = "";
    public boolean isCurrentCart;
    public Spinner nationalitySpinner;
    public Spinner incomeTypeSpinner;
    public EditText incomeEditText;
    public Spinner preferredAreaSpinner;
    public EditText civilIdEditText;
    public Spinner tenureSpinner;
    public Button submitButton;
    public ArrayList<String> nationalityList;
    public ArrayList<String> incomeTypeList;
    public ArrayList<String> preferredAreaList;
    public ArrayList<String> tenureList;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_credit_sales);
        ApiClient.setup(this);

        // The views are found before any request is sent, so the fields are set by the time a
        // reply can use them.
        final View viewById = this.findViewById(R.id.nationality);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.nationality)");
        nationalitySpinner = (Spinner)viewById;
        final View viewById2 = this.findViewById(R.id.income_type);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.income_type)");
        incomeTypeSpinner = (Spinner)viewById2;
        final View viewById3 = this.findViewById(R.id.prefered_area);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.prefered_area)");
        preferredAreaSpinner = (Spinner)viewById3;
        final View viewById4 = this.findViewById(R.id.income);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.income)");
        incomeEditText = (EditText)viewById4;
        final View viewById5 = this.findViewById(R.id.tenure);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(R.id.tenure)");
        tenureSpinner = (Spinner)viewById5;
        final View viewById6 = this.findViewById(R.id.civilId);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(R.id.civilId)");
        civilIdEditText = (EditText)viewById6;
        final View viewById7 = this.findViewById(R.id.Submit);
        Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(R.id.Submit)");
        submitButton = (Button)viewById7;
        final SharedPreferences sharedPreferences = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        // With no stored token, the header is "Bearer " with nothing after it.
        final String accessToken = sharedPreferences.getString("access_token", "");
        Intrinsics.checkNotNull(accessToken);
        final String auth = "Bearer " + accessToken;
        final SharedPreferences sharedPreferences2 = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(PREF_NAME, MODE)");
        final String sp = sharedPreferences2.getString("user_uid", "");
        final SharedPreferences sharedPreferences3 = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "context.getSharedPreferences(PREF_NAME, MODE)");
        sharedPreferences3.getString("Language", "en");

        // The user id is placed in the path with no check, so an empty user_uid leaves an empty
        // path segment.
        final String url = "https://api.shop.example/occ/v2/shop/users/" + sp + "/carts/current";
        // The activity is wrapped in an ObjectRef and passed with the activity to the cart
        // callback.
        final ObjectRef currentCartRequest = new ObjectRef<>();
        currentCartRequest.element = this;

        final Call<CurrentCartResponse> currentCart = ApiClient.getApi().getCurrentCart(url, "application/json", auth);
        if (currentCart != null) {
            // The request is sent only when getCurrentCart returns a non-null Call.
            currentCart.enqueue(new CreditSalesCallback(currentCartRequest, this));
        }
        final SharedPreferences sharedPreferences4 = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "context.getSharedPreferences(PREF_NAME, MODE)");
        final String token = sharedPreferences4.getString("access_token", "");
        Intrinsics.checkNotNull(token);
        final String string3 = "Bearer " + token;
        final SharedPreferences sharedPreferences5 = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "context.getSharedPreferences(PREF_NAME, MODE)");
        sharedPreferences5.getString("user_uid", "");
        final SharedPreferences sharedPreferences6 = this.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "context.getSharedPreferences(PREF_NAME, MODE)");
        // The language defaults to "en" and the currency is fixed at KWD.
        String pr = "https://api.shop.example//occ/v2/shop/payment/creditsales?lang=" + sharedPreferences6.getString("Language", "en") + "&curr=KWD";
        final Call<CreditsalesConfigModel> credSaleConfig = ApiClient.getApi().getCreditSalesConfig(pr, "application/json", string3);
        if (credSaleConfig != null) {
            credSaleConfig.enqueue(new CreditSalesConfigCallback(this));
        }
        final Button submitButton = this.submitButton;
        if (submitButton != null) {
            // Reaching this point needs submitButton to be set; it was assigned from a checked
            // view above, so the throw below is not reached on the normal path.
            submitButton.setOnClickListener(new SwitchClickListener(4, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("Submit");
        throw null;
    }
}
