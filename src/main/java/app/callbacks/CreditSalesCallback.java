/*
 * Handles the current-cart response for the credit sales screen. A 200 stores the returned code as
 * the screen's currentCartId, and a 401 logs out through SessionManager. Other statuses toast the
 * first server error message. Transport failures and exceptions are reported through
 * showErrorToast, using the screen held in salesRef rather than the creditSales field.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CreditSales;

import android.widget.Toast;

import java.util.ArrayList;

import api.model2.CurrentCartResponse;
import api.model2.ErrorResponse;
import app.model.Error;

import app.utils.AuthConstants.SessionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.CommonUtilsKt;

public final class CreditSalesCallback implements pf.Callback<CurrentCartResponse> {
    public final CreditSales creditSales;
    /**
     * Read only when an error is reported, so the error toast uses whatever screen the Ref holds
     * at that moment.
     */
    public final Ref.ObjectRef<CreditSales> salesRef;

    public CreditSalesCallback(Ref.ObjectRef<CreditSales> objectRef, CreditSales creditSales) {
        this.salesRef = objectRef;
        this.creditSales = creditSales;
    }

    @Override
    public final void onFailure(pf.Call<CurrentCartResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        CommonUtilsKt.showErrorToast(t, this.salesRef.element, 0);
    }

    @Override
    public final void onResponse(pf.Call<CurrentCartResponse> call, pf.Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                // No return follows the logout, so a 401 also goes on to parse the error body and
                // may show its message.
                SessionManager.instance.logout(this.creditSales);
            }
            if (response.code() == 200) {
                CurrentCartResponse currentCartResponse = response.body();
                CreditSales creditSales = this.creditSales;
                Intrinsics.checkNotNull(currentCartResponse);
                // An empty 200 body fails the null check and is reported by the catch, leaving
                // currentCartId unchanged.
                creditSales.currentCartId = currentCartResponse.code;
                return;
            }
            za.Gson apiErrorTypeToken = new za.Gson();
            ze.b0_2 responseBody = response.errorBody();
            Intrinsics.checkNotNull(responseBody);
            ErrorResponse errorResponse =
                    apiErrorTypeToken.fromJson(responseBody.c(), ErrorResponse.class);
            if (errorResponse != null) {
                ArrayList<Error> arrayList = errorResponse.errors;
                if (arrayList != null) {
                    // An empty errors list throws at get(0), and so does a null first entry when
                    // its message is read; both end in the catch.
                    Error error = arrayList.get(0);
                    Toast.makeText(this.creditSales, String.valueOf(error.message), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            CommonUtilsKt.showErrorToast(e, this.salesRef.element, 0);
        }
    }
}
