/*
 * Second step of the checkout chain. It takes the cart-count reply, records it in the holder
 * shared with CheckoutCartCallback4, and sends the customer's email and mobile for the anonymous
 * cart. On a 200 it builds an authorization header from the reply's cartId, stores it on
 * CheckoutActivity, reads the email and phone fields, assembles the request URL and enqueues
 * updateCartEmail with CheckoutUpdateCallback as the next step. Any other code toasts the first
 * error message, and a 401 also wipes the session and reopens LoginActivity first.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import api.ApiClient;
import api.model2.ErrorResponse;
import http.Call;
import http.Callback;
import http.Response;
import json.ApiErrorTypeToken;
import app.model.CartCountResponse;
import app.model.Error;
import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.Intrinsics;
import session.PrefsHelper;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class CheckoutEmailCallback implements Callback<CartCountResponse> {

    public final CheckoutActivity activity;
    /**
     * Holder shared with the caller; a 200 reply overwrites its element with the response body.
     */
    public final ObjectRef<CartCountResponse> tokenRef;

    public CheckoutEmailCallback(CheckoutActivity checkoutActivity, ObjectRef<CartCountResponse> objectRef) {
        activity = checkoutActivity;
        this.tokenRef = objectRef;
    }

    @Override // http.Callback
    public void onFailure(Call<CartCountResponse> call, Throwable th) {
        CheckoutActivity checkoutActivity = activity;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        CommonUtilsKt.showErrorToastFromActivity(th, checkoutActivity, 1);
    }

    @Override // http.Callback
    public void onResponse(Call<CartCountResponse> call, Response<CartCountResponse> response) {

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        int i = response.rawResponse.code;
        String strConcat2 = null;
        // This is the same session wipe as in the other callbacks, and since 401 is not 200 the
        // error toast below also runs. This method has no try, so exceptions here reach the
        // caller.
        if (i == 401) {
            Activity checkoutActivity = activity;
            Intrinsics.checkNotNullParameter("activity", checkoutActivity);
            PrefsHelper.saveString(checkoutActivity, "access_token", null);
            PrefsHelper.saveString(checkoutActivity, "customer_id", null);
            PrefsHelper.saveString(checkoutActivity, "user_uid", null);
            PrefsHelper.saveString(checkoutActivity, "user_name", null);
            PrefsHelper.saveString(checkoutActivity, "guest_user_cart_gui", null);
            PrefsHelper.saveString(checkoutActivity, "saved_buy_now_cart_id", null);
            PrefsHelper.saveString(checkoutActivity, "saved_user_cart_id", null);
            Intent intent = new Intent(checkoutActivity, LoginActivity.class);
            checkoutActivity.finish();
            intent.setFlags(268435456);
            checkoutActivity.startActivity(intent);
        }

        if (response.rawResponse.code == 200) {
            ObjectRef<CartCountResponse> objectRef = tokenRef;
            CartCountResponse body = response.body;
            // A 200 with no body fails this check and throws out of onResponse.
            Intrinsics.checkNotNull(body);
            objectRef.element = body;
            CheckoutActivity checkoutActivity2 = activity;
            String str = ((CartCountResponse) tokenRef.element).cartId;
            Intrinsics.checkNotNull(str);
            String strConcat = "Bearer  " + str;
            Intrinsics.checkNotNullParameter("<set-?>", strConcat);
            // The header is stored on the activity before use. It is read back as str2 and also
            // sent as the access_token query value.
            checkoutActivity2.authHeader = strConcat;
            CheckoutActivity checkoutActivity4 = activity;
            String str2 = checkoutActivity4.authHeader;
            EditText emailField = checkoutActivity4.mEnterEmail;
            if (emailField == null) {
                // Both input fields must be initialized before this callback fires; otherwise an
                // uninitialized-property exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("mEnterEmail");
                throw null;
            }
            String string2 = emailField.getText().toString();
            EditText phoneField = checkoutActivity4.mPhoneNumber;
            if (phoneField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumber");
                throw null;
            }
            String string = phoneField.getText().toString();

            String str3 = checkoutActivity4.cartGuid;
            String str4 = checkoutActivity4.language;

            StringBuilder sbBuildString6 = CommonUtilsKt.buildString6("https://api.shop.example/occ/v2/store/users/anonymous/carts/", str3, "/email?mobile=", Uri.encode(string), "&email=");
            StringUtils.appendAll(sbBuildString6, Uri.encode(string2), "&access_token=", str2, "&lang=");
            String string3 = StringUtils.appendAndBuild(sbBuildString6, str4, "&curr=KWD");
            SharedPreferences sharedPreferences = checkoutActivity4.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNull(sharedPreferences.getString("access_token", ""));
            SharedPreferences sharedPreferences1 = checkoutActivity4.getSharedPreferences("App_PREF", 0);
            sharedPreferences1.getString("user_uid", "");
            // The full URL, the JSON content type and the header go to updateCartEmail; a null
            // Call means nothing is sent.
            Call<Void> callUpdateCartEmail = ApiClient.getService().updateCartEmail(string3, "application/json", checkoutActivity4.authHeader);
            if (callUpdateCartEmail != null) {
                callUpdateCartEmail.enqueue(new CheckoutUpdateCallback(checkoutActivity4));
            }
        } else {
            ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.resolveDependency(response.errorBody, new ApiErrorTypeToken(), ErrorResponse.class);

            ArrayList<Error> list = errorResponse != null ? errorResponse.errors : null;
            // With no errors, an empty list or a null first error, the message stays null and
            // String.valueOf turns the toast text into "null".
            if (list != null && !list.isEmpty()) {
                Error error = list.get(0);
                if (error != null) {
                    strConcat2 = error.message;
                }
            }
            Toast.makeText(activity, String.valueOf(strConcat2), 1).show();
        }
    }
}
