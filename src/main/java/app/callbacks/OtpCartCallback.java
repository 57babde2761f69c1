/*
 * Callback for the cart lookup on the OTP screen. On a 200 with at least one cart, it stores the
 * first cart's giftWrap value as "saved_user_cart_id". If a guest cart id is also stored, it calls
 * OtpScreen.mergeCarts. Any other outcome, including a network failure, calls OtpScreen.fetchCart
 * with the same mobile and country. A 401 also clears the stored session and opens LoginActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OtpScreen;

import api.model2.CartListResponse;
import kotlin.jvm.internal.Intrinsics;
import x3.PrefsHelper;

public final class OtpCartCallback implements pf.Callback<CartListResponse> {
    public final OtpScreen screen;
    public final String mobile;
    public final String country;

    @Override
    public final void onResponse(pf.Call<CartListResponse> call, pf.Response<CartListResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                // Session expired: clear the stored session and return to login.
                Activity activity = this.screen;
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }
            // After a 401 the code still reaches this check, fails it, and calls fetchCart on the
            // screen that was just finished.
            if (response.code() == 200) {
                CartListResponse cartListResponse = response.body();
                Intrinsics.checkNotNull(cartListResponse);
                // An empty carts list skips this block and falls through to fetchCart below. A
                // null body throws at checkNotNull, and the empty catch ends the call without
                // calling fetchCart.
                if (!cartListResponse.carts.isEmpty()) {
                    String giftWrap = cartListResponse.carts.get(0).giftWrap;
                    PrefsHelper.putString(this.screen, "saved_user_cart_id", giftWrap);
                    Context context = this.screen;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences prefs = context.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String cartId = prefs.getString("guest_user_cart_gui", "");
                    Intrinsics.checkNotNull(cartId);
                    // A stored guest id of "" means there is nothing to merge, so the method
                    // returns without calling either mergeCarts or fetchCart.
                    if (cartId.length() > 0) {
                        OtpScreen.mergeCarts(this.screen, this.mobile, cartListResponse.carts.get(0).deliveryPointOfService, cartId);
                    }
                    return;
                }
            }
            OtpScreen.fetchCart(this.screen, this.mobile, this.country);
        } catch (Exception unused) {
        }
    }

    public OtpCartCallback(OtpScreen otpScreen, String str, String str2) {
        this.screen = otpScreen;
        this.mobile = str;
        this.country = str2;
    }

    @Override
    public final void onFailure(pf.Call<CartListResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // A network failure takes the same fetchCart path as a response with no usable cart.
        OtpScreen.fetchCart(this.screen, this.mobile, this.country);
    }
}
