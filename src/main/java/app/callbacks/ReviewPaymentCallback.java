/*
 * Handles the reply to a card-payment configuration request made from the review screen. A 401
 * clears the stored login and cart keys and replaces the screen with login. A 200 stores the
 * body's url in AppContextHolder and the transaction id on the activity, then opens the in-app
 * payment browser. It passes a fixed payment page, that transaction id and the cart id that fits
 * the current login state. Any other status parses the error body and toasts the first error's
 * message. No try block wraps this method, so exceptions propagate to the caller.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.PaymentBrowserView;
import com.ixvoro.alyousifi.ui.ReviewActivity;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import app.model.Error;
import app.payment.model.CreditcardConfigModel;
import common.AppContextHolder;
import de.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import unnamed.CommonUtilsKt;
import utils.PrefsHelper;
import za.Gson;
import ze.ResponseBody;

public final class ReviewPaymentCallback implements Callback<CreditcardConfigModel> {

    public final ReviewActivity reviewActivity;

    public ReviewPaymentCallback(ReviewActivity reviewActivity) {
        this.reviewActivity = reviewActivity;
    }

    @Override
    public void onResponse(Call<CreditcardConfigModel> call, Response<CreditcardConfigModel> response) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        int code = response.rawResponse.code;
        String msg = null;
        // A 401 logs the user out and returns before the reply handling below.
        if (code == 401) {
            Activity activity = this.reviewActivity;
            Intrinsics.checkNotNullParameter("activity", activity);
            PrefsHelper.putValue(activity, "access_token", null);
            PrefsHelper.putValue(activity, "customer_id", null);
            PrefsHelper.putValue(activity, "user_uid", null);
            PrefsHelper.putValue(activity, "user_name", null);
            PrefsHelper.putValue(activity, "guest_user_cart_gui", null);
            PrefsHelper.putValue(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.putValue(activity, "saved_user_cart_id", null);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.finish();
            intent.setFlags(268435456);
            activity.startActivity(intent);
            Unit unit = Unit.INSTANCE;
            return;
        }

        if (response.rawResponse.code == 200) {
            CreditcardConfigModel body = response.body;
            // String.valueOf turns a missing body or url into the text "null", so the stored url
            // is never null.
            AppContextHolder.url = String.valueOf(body != null ? body.url : null);
            ReviewActivity activity = this.reviewActivity;
            body = response.body;
            // The same applies to transactionId: it is non-null when read back below, and a
            // missing id reaches the payment screen as "null".
            activity.transactionId = String.valueOf(body != null ? body.transactionId : null);
            activity = this.reviewActivity;
            String transactionId = activity.transactionId;
            if (transactionId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trans_id");
            } else {
                String cartId;
                // Logged-in users pay against their user cart id; guests pay against the anonymous
                // cart id.
                if (activity.isLoggedIn) {
                    cartId = activity.userCartId;
                } else {
                    cartId = activity.anonymousCartId;
                }

                Intent intent = new Intent(activity, PaymentBrowserView.class);
                intent.putExtra("url", "https://testsecureacceptance.cybersource.com/pay");
                intent.putExtra("trans", transactionId);
                intent.putExtra("cartId", cartId);
                intent.putExtra("isCyberSource", true);
                activity.startActivity(intent);
            }
        } else {
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody;
            // The error body, a Gson instance and ErrorResponse go to resolveDependency; a null
            // result leaves msg unset.
            ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.resolveDependency(errorBody, gson, ErrorResponse.class);
            if (errorResponse != null) {
                ArrayList<Error> errors = errorResponse.errors;
                if (errors != null && !errors.isEmpty()) {
                    // Only the first error's message is shown. The list is checked to hold at
                    // least one entry.
                    Error error = errors.get(0);
                    if (error != null) {
                        msg = error.message;
                    }
                }
            }

            // msg stays null when there is no parsable error or message, and String.valueOf then
            // shows "null".
            Toast.makeText(this.reviewActivity, String.valueOf(msg), 1).show();
        }

    }

    @Override
    public void onFailure(Call<CreditcardConfigModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        // A short toast shows the throwable's message, or "null" when it has none.
        Toast.makeText(this.reviewActivity, String.valueOf(t.getMessage()), 0).show();
    }
}
