/*
 * Callback that acts on the decision returned in an AddressModel response on checkout. "ACCEPT"
 * passes the order id and the request model to CheckoutActivity.setDeliveryAddress. "REJECT" and
 * non-200 codes toast the first error message, and network failures or thrown exceptions toast
 * through showErrorToastFromActivity. A 401 also clears the session through
 * AuthConstants.SessionManager.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import java.util.ArrayList;

import app.model.Error;
import app.address.AddressModel;
import app.address.ErrorsModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import x3.AuthConstants;

public final class PaymentStatusCallback implements pf.Callback<AddressModel> {
    public final CheckoutActivity activity;
    public final String orderId;
    /**
     * This model is passed unchanged to setDeliveryAddress when the decision is ACCEPT.
     */
    public final AddressModel request;

    @Override
    public final void onFailure(pf.Call<AddressModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToastFromActivity(th, this.activity, 0);
    }

    @Override
    public final void onResponse(pf.Call<AddressModel> call, pf.Response<AddressModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                int i = AuthConstants.SESSION_CODE;
                // The session is cleared, but the method does not return, so the 401 error body is
                // then parsed by the non-200 path below.
                AuthConstants.SessionManager.instance.clearSession(this.activity);
            }
            if (response.code() == 200) {
                AddressModel addressModel = response.body();
                // A null body gives a null decision, which matches neither string, so the method
                // returns without any toast.
                if (Intrinsics.areEqual(addressModel != null ? addressModel.decision : null, "ACCEPT")) {
                    CheckoutActivity.setDeliveryAddress(this.activity, this.orderId, this.request);
                }
                // Any decision other than REJECT ends here, including ACCEPT after
                // setDeliveryAddress has run.
                if (!Intrinsics.areEqual(addressModel != null ? addressModel.decision : null, "REJECT")) {
                    return;
                }
                // On REJECT the error text is read from the response body. Only the first entry of
                // errors.errors is used.
                AddressModel parsedModel = addressModel;
                ErrorsModel errors = null;
                String reason = null;
                if (parsedModel != null) {
                    errors = parsedModel.errors;
                }
                if (errors != null) {
                    ArrayList<Error> errorList = errors.errors;
                    if (errorList != null) {
                        Error firstError = errorList.get(0);
                        if (firstError != null) {
                            reason = firstError.message;
                        }
                    }
                }
                // String.valueOf turns a missing message into the text "null", so the long toast
                // (duration 1) shows "null" instead of failing.
                Toast.makeText(this.activity, String.valueOf(reason), 1).show();
                return;
            }

            // Non-200 codes, including 401, parse response.c the same way. An empty error list
            // throws on get(0), and the catch shows an error toast for it.
            za.Gson gson = new za.Gson();
            ze.b0_2 responseBody = response.errorBody();
            // A null error body throws here, and the catch shows it as an error toast.
            Intrinsics.checkNotNull(responseBody);
            AddressModel parsedModel = gson.fromJson(responseBody.c(), AddressModel.class);
            ErrorsModel errors = null;
            String reason = null;
            if (parsedModel != null) {
                errors = parsedModel.errors;
            }
            if (errors != null) {
                ArrayList<Error> errorList = errors.errors;
                if (errorList != null) {
                    Error firstError = errorList.get(0);
                    if (firstError != null) {
                        reason = firstError.message;
                    }
                }
            }
            // As in the REJECT branch, a missing errors object, errors list or first entry makes
            // the toast text "null".
            Toast.makeText(this.activity, String.valueOf(reason), 1).show();
        } catch (Exception e) {
            CommonUtilsKt.showErrorToastFromActivity(e, this.activity, 0);
        }
    }

    public PaymentStatusCallback(CheckoutActivity checkoutActivity, String str, AddressModel addressList) {
        this.activity = checkoutActivity;
        this.orderId = str;
        this.request = addressList;
    }
}
