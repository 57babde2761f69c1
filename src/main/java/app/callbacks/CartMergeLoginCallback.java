/*
 * Decides what happens to the shopping cart after a password login, based on the user's cart list.
 * A 401 wipes the stored session keys and relaunches the login screen. A 200 with at least one
 * cart saves the first cart's code as the user cart. It then merges a stored guest cart into it
 * through the login activity, or moves on directly when there is none. Every other outcome,
 * including a failed request, asks the activity to create a new user cart with the same mobile
 * number and password.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixvoro.alyousifi.ui.LoginActivity;

import api.model2.CartListResponse;
import kotlin.jvm.internal.Intrinsics;
import session.PrefsHelper;

public final class CartMergeLoginCallback implements pf.Callback<CartListResponse> {
    public final LoginActivity activity;
    /**
     * Mobile number and password are kept so that the merge and the fallback cart creation can
     * reuse them.
     */
    public final String mobile;
    public final String password;

    public CartMergeLoginCallback(LoginActivity loginActivity, String mobile, String password) {
        this.activity = loginActivity;
        this.mobile = mobile;
        this.password = password;
    }

    @Override
    public final void onResponse(pf.Call<CartListResponse> call, pf.Response<CartListResponse> response) {
        boolean hasCarts;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // A 401 returns after this block, so it does not reach the fallback at the end.
            if (response.code() == 401) {
                // Session expired: clear the stored credentials and go back to login
                LoginActivity loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "activity");
                // Each session key is set to null in turn. Together they cover the token, the user
                // identity and all saved cart ids, so nothing from the old session survives.
                PrefsHelper.putPref(loginActivity, "access_token", null);
                PrefsHelper.putPref(loginActivity, "customer_id", null);
                PrefsHelper.putPref(loginActivity, "user_uid", null);
                PrefsHelper.putPref(loginActivity, "user_name", null);
                PrefsHelper.putPref(loginActivity, "guest_user_cart_gui", null);
                PrefsHelper.putPref(loginActivity, "saved_buy_now_cart_id", null);
                PrefsHelper.putPref(loginActivity, "saved_user_cart_id", null);
                Intent intent = new Intent(loginActivity, LoginActivity.class);
                // The current activity finishes before the fresh login activity starts.
                loginActivity.finish();
                intent.setFlags(268435456);
                loginActivity.startActivity(intent);
                return;
            }
            boolean hasGuestCart = false;
            if (response.code() == 200) {
                CartListResponse cartListResponse = response.body();
                // A 200 without a body throws here, and the empty catch then ends the callback
                // without creating a cart.
                Intrinsics.checkNotNull(cartListResponse);
                if (!cartListResponse.carts.isEmpty()) {
                    hasCarts = true;
                } else {
                    hasCarts = false;
                }
                if (hasCarts) {
                    // Only the first cart is used: with carts [A, B], A's code becomes
                    // saved_user_cart_id and B is ignored.
                    String cartCode = cartListResponse.carts.get(0).code;
                    PrefsHelper.putPref(this.activity, "saved_user_cart_id", cartCode);
                    LoginActivity loginActivity2 = this.activity;
                    Intrinsics.checkNotNullParameter(loginActivity2, "context");
                    SharedPreferences prefs = loginActivity2.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String guestUserCartGui = prefs.getString("guest_user_cart_gui", "");
                    Intrinsics.checkNotNull(guestUserCartGui);
                    // An empty stored guid means there is no guest cart, so the merge is skipped.
                    if (guestUserCartGui.length() > 0) {
                        hasGuestCart = true;
                    }
                    if (hasGuestCart) {
                        LoginActivity loginActivity3 = this.activity;
                        String mobileNumber = this.mobile;
                        // The merge takes the user cart's guid, not its code, together with the
                        // guest cart guid.
                        LoginActivity.mergeCarts(loginActivity3, mobileNumber, cartListResponse.carts.get(0).guid, guestUserCartGui);
                        return;
                    }
                    LoginActivity.navigateAfterLogin(this.activity);
                    return;
                }
            }
            // This is reached for other non-200 codes and for a 200 with no carts. A failed request runs
            // the same fallback.
            LoginActivity.createUserCart(this.activity, this.mobile, this.password);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onFailure(pf.Call<CartListResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        LoginActivity.createUserCart(this.activity, this.mobile, this.password);
    }
}
