/*
 * Handles the reply to a payment update on the checkout screen. A transport failure goes to the
 * shared error toast helper, and a 401 reply is passed to the session manager. Any reply other
 * than 200 has its error body parsed with Gson, and its first error message is shown in a long
 * toast. The try block is followed by three exit paths, and each of them ends with
 * refreshCart(false, false).
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import app.model.Error;
import app.payment.model.UpdatePaymentModel;
import app.session.AuthConstants;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;

public final class CheckoutResponseCallback2 implements Callback<UpdatePaymentModel> {
    public final CheckoutActivity activity;

    public CheckoutResponseCallback2(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onFailure(Call<UpdatePaymentModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, this.activity, 0);
    }

    @Override
    public final void onResponse(Call<UpdatePaymentModel> call, Response<UpdatePaymentModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CheckoutActivity checkoutActivity;
        Boolean bool;
        // The cart is refreshed whatever the outcome of the request
        try {
            if (response.rawResponse.code == 401) {
                int i = AuthConstants.defaultValue;
                AuthConstants.SessionManager.instance.handleUnauthorized(this.activity);
            }
            // A 401 reply also enters this branch, because the 401 handling does not return.
            if (response.rawResponse.code != 200) {
                Gson gson = new Gson();
                ResponseBody responseBody = response.errorBody;
                Intrinsics.checkNotNull(responseBody);
                ErrorResponse errorResponse = gson.fromJson(responseBody.string(), ErrorResponse.class);
                ArrayList<Error> arrayList;
                Error error;
                String str;
                // Only the first error is read. A null parse result, a null list or a null first
                // entry each give null, which the toast shows as the text "null".
                if (errorResponse != null && (arrayList = errorResponse.errors) != null && (error = arrayList.get(0)) != null) {
                    str = error.message;
                } else {
                    str = null;
                }
                Toast.makeText(this.activity, String.valueOf(str), 1).show();
            }
        } catch (Exception e) {
            // Exceptions such as an empty error list or a missing error body end here. They are
            // dropped after the cart refresh.
            checkoutActivity = this.activity;
            bool = Boolean.FALSE;
            int i = CheckoutActivity.defaultIndex;
            checkoutActivity.refreshCart(bool, bool);
            return;
        } catch (Throwable th) {
            // Any other throwable still refreshes the cart and is then rethrown to the caller.
            CheckoutActivity checkoutActivity2 = this.activity;
            Boolean bool2 = Boolean.FALSE;
            int i2 = CheckoutActivity.defaultIndex;
            checkoutActivity2.refreshCart(bool2, bool2);
            throw th;
        }
        // This path is reached only when the try block finished without throwing.
        checkoutActivity = this.activity;
        bool = Boolean.FALSE;
        int i = CheckoutActivity.defaultIndex;
        checkoutActivity.refreshCart(bool, bool);
    }
}
