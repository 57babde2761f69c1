/*
 * Applies a coupon on the checkout screen in two network steps. The outer callback receives a
 * CartCountResponse, stores it in the shared tokenHolder, and writes a bearer string built from
 * its token into the activity's authToken. It then builds the voucher URL from the cart id, the
 * encoded voucher and the activity language, and enqueues applyVoucher. CouponApplyCallback
 * handles that second reply. On 200 it clears the coupon error UI, empties the field, and reloads
 * the cart and payment modes; otherwise it shows the server message and marks the field with the
 * error style. Both callbacks clear the stored session and cart keys and start LoginActivity on a
 * 401.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import api.ApiClient;
import api.model2.ErrorResponse;
import app.model.CartCountResponse;
import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.CommonUtilsKt;

public final class CouponVoucherCallback implements pf.Callback<CartCountResponse> {

    public final CheckoutActivity activity;
    /**
     * The Ref holders let the creator and this callback share mutable values. onResponse writes
     * tokenHolder.element and reads cartIdHolder.element.
     */
    public final Ref.ObjectRef<CartCountResponse> tokenHolder;
    public final Ref.ObjectRef<String> cartIdHolder;
    /**
     * The voucher code is kept as given; it is URL-encoded only when the request URL is built.
     */
    public final String voucherId;
    public final Ref.ObjectRef<String> labelHolder;

    public CouponVoucherCallback(CheckoutActivity activity, Ref.ObjectRef<CartCountResponse> tokenHolder, Ref.ObjectRef<String> cartIdHolder, String voucherId, Ref.ObjectRef<String> labelHolder) {
        this.activity = activity;
        this.tokenHolder = tokenHolder;
        this.cartIdHolder = cartIdHolder;
        this.voucherId = voucherId;
        this.labelHolder = labelHolder;
    }

    @Override
    public final void onFailure(pf.Call<CartCountResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // When the token request fails, only an error toast is shown and the voucher request is
        // never sent.
        CommonUtilsKt.showErrorToastFromActivity(t, activity, 1);
    }

    @Override
    public final void onResponse(pf.Call<CartCountResponse> call, pf.Response<CartCountResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A 401 sets seven stored session and cart keys to null, finishes the checkout screen and
        // starts LoginActivity. The method does not return here, so the body check below still
        // runs.
        if (response.code() == 401) {
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            PrefsHelper.put(activity, "access_token", null);
            PrefsHelper.put(activity, "customer_id", null);
            PrefsHelper.put(activity, "user_uid", null);
            PrefsHelper.put(activity, "user_name", null);
            PrefsHelper.put(activity, "guest_user_cart_gui", null);
            PrefsHelper.put(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.put(activity, "saved_user_cart_id", null);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.finish();
            intent.setFlags(268435456);
            activity.startActivity(intent);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }

        CartCountResponse body = response.body();
        // With no body there is no token, so no voucher request is made.
        if (body == null) {
            return;
        }
        Intrinsics.checkNotNull(body);
        // The response is stored in the shared holder, and its token is then read back from there.
        this.tokenHolder.element = body;
        CheckoutActivity checkoutActivity = this.activity;
        String token = this.tokenHolder.element.token;
        Intrinsics.checkNotNull(token);
        // Example: token "abc" gives "Bearer  abc", spaces exactly as built here. That string is
        // stored in authToken and sent as the header of applyVoucher.
        String bearer = "Bearer  " + token;
        checkoutActivity.getClass();
        Intrinsics.checkNotNullParameter(bearer, "<set-?>");
        checkoutActivity.authToken = bearer;
        String cartId = this.cartIdHolder.element;
        String voucher = Uri.encode(this.voucherId);
        String lang = this.activity.language;
        String url0 = "https://api.shop.example" +
                "/occ/v2/shop/users/anonymous/carts/";
        String url1 = "/vouchers?voucherId=";
        String url2 = "&lang=";
        // Example: cart "c1", voucher "SAVE10", language "en" give
        // ".../users/anonymous/carts/c1/vouchers?voucherId=SAVE10&lang=en". The voucher is
        // URL-encoded here; the cart id is not.
        String url = url0 + cartId + url1 + voucher + url2 + lang;
        String label = this.labelHolder.element;
        // The header is read back from the activity field just set. The reply goes to a new
        // CouponApplyCallback bound to the same activity.
        ApiClient.getService().applyVoucher(url, checkoutActivity.authToken).enqueue(new CouponApplyCallback(this.activity));

    }

    /**
     * Handles the applyVoucher reply, whose body type is ze.b0_2, by updating the activity's
     * errorCouponCode text and couponCode field directly.
     */
    public static final class CouponApplyCallback implements pf.Callback<ze.b0_2> {
        public final CheckoutActivity activity;

        public CouponApplyCallback(CheckoutActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(pf.Call<ze.b0_2> call, Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            // errorCouponCode and couponCode are late-initialised activity fields, and each read
            // throws the uninitialised-property exception if the view was never set. onFailure has
            // no try block, so such an exception leaves this handler unhandled.
            TextView errorView = this.activity.errorCouponCode;
            if (errorView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                throw null;
            }

            // A null message is shown as the text "null", because String.valueOf turns a null
            // reference into that text.
            errorView.setText(String.valueOf(t.getMessage()));
            errorView = this.activity.errorCouponCode;
            if (errorView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                throw null;
            }

            errorView.setVisibility(View.VISIBLE);
            View couponView = this.activity.couponCode;
            if (couponView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                throw null;
            }

            // The error style set here is replaced by coupon_border on the success path.
            couponView.setBackgroundResource(R.drawable.login_error_style);
        }

        @Override
        public void onResponse(pf.Call<ze.b0_2> call, pf.Response<ze.b0_2> response) {
            TextView errorView;
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            // Any exception in this handler, including the uninitialised-view ones, is caught and
            // ignored. The UI is left as it was at the point the exception occurred.
            try {
                // This is the same session reset as in the outer callback. Because the status
                // checks below still run and 401 is not 200, the error branch follows it.
                if (response.code() == 401) {
                    Activity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    PrefsHelper.put(activity, "access_token", null);
                    PrefsHelper.put(activity, "customer_id", null);
                    PrefsHelper.put(activity, "user_uid", null);
                    PrefsHelper.put(activity, "user_name", null);
                    PrefsHelper.put(activity, "guest_user_cart_gui", null);
                    PrefsHelper.put(activity, "saved_buy_now_cart_id", null);
                    PrefsHelper.put(activity, "saved_user_cart_id", null);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.finish();
                    intent.setFlags(268435456);
                    activity.startActivity(intent);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }

                ze.b0_2 body = response.body();
                // Only status 200 counts as applied. Any other code, including 201, goes to the
                // error branch.
                if (response.code() == 200) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.coupon_applied),
                            Toast.LENGTH_SHORT).show();
                    errorView = this.activity.errorCouponCode;
                    if (errorView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                        throw null;
                    }

                    errorView.setText("");
                    errorView = this.activity.errorCouponCode;
                    if (errorView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                        throw null;
                    }

                    errorView.setVisibility(View.GONE);
                    View couponView = this.activity.couponCode;
                    if (couponView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                        throw null;
                    }

                    couponView.setBackgroundResource(R.drawable.coupon_border);
                    couponView = this.activity.couponCode;
                    if (couponView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                        throw null;
                    }

                    couponView.clearFocus();
                    EditText couponField = this.activity.couponCode;
                    if (couponField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                        throw null;
                    }

                    // The typed code is emptied only after the field's style is reset and its
                    // focus is cleared.
                    couponField.getText().clear();
                    boolean showToast = this.activity.showSavingsToast;
                    // Both reloads are activity statics that take this activity; the cart refresh
                    // runs first with the arguments false and 2.
                    CheckoutActivity.refreshCartWithDefaults(this.activity, false, 2);
                    CheckoutActivity.fetchPaymentModes(this.activity);
                } else {
                    za.Gson gson = new za.Gson();
                    // The error body is required: checkNotNull throws if it is absent, and the
                    // catch below swallows that exception.
                    ze.b0_2 errorBody = response.errorBody();
                    Intrinsics.checkNotNull(errorBody);
                    // Only errors[0] is shown.
                    ErrorResponse errorResponse = gson.fromJson(errorBody.c(), ErrorResponse.class);
                    // message is null when the body parses to null, has no errors list, has an
                    // empty list or has a null first entry; in that case it is shown as the text
                    // "null".
                    String message =
                            errorResponse != null
                                    && errorResponse.errors != null
                                    && !errorResponse.errors.isEmpty()
                                    && errorResponse.errors.get(0) != null ?
                                    errorResponse.errors.get(0).message
                                    : null;
                    errorView = this.activity.errorCouponCode;
                    if (errorView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                        throw null;
                    }

                    errorView.setText(String.valueOf(message));
                    errorView = this.activity.errorCouponCode;
                    if (errorView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                        throw null;
                    }

                    errorView.setVisibility(View.VISIBLE);
                    View couponView = this.activity.couponCode;
                    if (couponView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                        throw null;
                    }

                    couponView.setBackgroundResource(R.drawable.login_error_style);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
