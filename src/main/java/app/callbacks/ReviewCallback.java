/*
 * Handles the reply to the review request that starts payment. A 401 clears the stored session and
 * cart keys and opens login. A 200 stores the payment URL in AppContextHolder and the transaction
 * id on the activity, then opens PaymentBrowserView with the URL, the transaction id and a cart id
 * chosen by login state. Any other code shows the first error message from the body as a toast.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.PaymentBrowserView;
import com.ixvoro.alyousifi.ui.ReviewActivity;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import app.model.Error;
import app.payment.model.ReviewResponse;
import common.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import session.PrefsHelper;
import unnamed.CommonUtilsKt;
import za.Gson;

public final class ReviewCallback implements pf.Callback<ReviewResponse> {
    /**
     * Activity whose transactionId, isLoggedIn flag and cart ids drive the payment launch.
     */
    public final ReviewActivity review;

    @Override
    public final void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        String message = null;
        if (response.code() == 401) {
            PrefsHelper.save(this.review, "access_token", null);
            PrefsHelper.save(this.review, "customer_id", null);
            PrefsHelper.save(this.review, "user_uid", null);
            PrefsHelper.save(this.review, "user_name", null);
            PrefsHelper.save(this.review, "guest_user_cart_gui", null);
            PrefsHelper.save(this.review, "saved_buy_now_cart_id", null);
            PrefsHelper.save(this.review, "saved_user_cart_id", null);
            Intent intent = new Intent(this.review, LoginActivity.class);
            this.review.finish();
            intent.setFlags(268435456);
            this.review.startActivity(intent);
            kotlin.Unit unit = Unit.INSTANCE;
        }
        // transactionId is reset before the status check, so a non-200 reply leaves it empty
        // instead of holding an earlier id.
        this.review.transactionId = "";
        if (response.code() == 200) {
            // String.valueOf turns a missing body, url or transactionId into the text "null", so
            // after a 200 both paymentUrl and transactionId are non-null strings.
            AppContextHolder.paymentUrl = String.valueOf(response.body() != null ? response.body().url : null);
            ReviewActivity reviewActivity = this.review;
            ReviewResponse body = response.body();
            reviewActivity.transactionId = String.valueOf(body != null ? body.transactionId : null);
            ReviewActivity paymentActivity = this.review;
            String paymentUrl = AppContextHolder.paymentUrl;
            String transId = paymentActivity.transactionId;
            if (transId != null) {
                Intent browserIntent = new Intent(paymentActivity, PaymentBrowserView.class);
                String cartId;
                // Logged-in users pay for userCartId and others for anonymousCartId; the chosen id
                // is passed as the "cartId" extra.
                if (paymentActivity.isLoggedIn) {
                    cartId = paymentActivity.userCartId;
                } else {
                    cartId = paymentActivity.anonymousCartId;
                }
                browserIntent.putExtra("url", paymentUrl);
                browserIntent.putExtra("trans", transId);
                browserIntent.putExtra("cartId", cartId);
                // Returning after the launch keeps a successful reply from reaching the error
                // toast.
                paymentActivity.startActivity(browserIntent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("trans_id");
            throw null;
        }
        // Every non-200 code ends up here, including 401 and 201.
        ErrorResponse errorResponse = (ErrorResponse) CommonUtilsKt.parseErrorBody(response.errorBody(), new Gson(), ErrorResponse.class);
        if (errorResponse != null) {
            ArrayList<Error> errors = errorResponse.errors;
            // The first error is read only when the list is non-null and non-empty; otherwise the
            // message stays null.
            Error firstError = errors != null && !errors.isEmpty() ? errors.get(0) : null;
            if (firstError != null) {
                message = firstError.message;
            }
        }
        // A missing message is shown as "null".
        Toast.makeText(this.review, String.valueOf(message), 1).show();
    }

    public ReviewCallback(ReviewActivity reviewActivity) {
        this.review = reviewActivity;
    }

    @Override
    public final void onFailure(Call<ReviewResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Network or conversion failures show the throwable's message.
        Toast.makeText(this.review, String.valueOf(throwable.getMessage()), 0).show();
    }
}
