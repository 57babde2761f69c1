/*
 * Handles the cart-list reply received while adding a wish list item to the cart. A 401 clears the
 * session and cart ids and opens login. A 200 with at least one cart saves the first cart's code
 * and calls addToCart for the stored position. Every other outcome passes the product id, cart
 * name and position to WishListActivity.fetchCartDetails. The constructor values are carried
 * unchanged into whichever of those calls runs.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import api.model2.CartListResponse;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.WishListActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;
import pf.Callback;
import pf.Response;
import prefs.PrefsHelper;

public final class WishListCallback4 implements Callback<CartListResponse> {

    public final WishListActivity wishListActivity;
    /**
     * The product id is read from the ref only when the fallback runs, so it reflects the caller's
     * value at that moment.
     */
    public final ObjectRef<String> productIdRef;
    public final String cartName;
    /**
     * Index of the wish list item, passed to addToCart on success and to fetchCartDetails
     * otherwise.
     */
    public final int position;

    public WishListCallback4(WishListActivity activity, ObjectRef<String> ref, String name, int pos) {
        this.wishListActivity = activity;
        this.productIdRef = ref;
        this.cartName = name;
        this.position = pos;
    }

    @Override
    public final void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                // Session expired: clear the stored user data and go back to the login screen
                Activity host = this.wishListActivity;
                Intrinsics.checkNotNullParameter(host, "activity");
                PrefsHelper.save(host, "access_token", null);
                PrefsHelper.save(host, "customer_id", null);
                PrefsHelper.save(host, "user_uid", null);
                PrefsHelper.save(host, "user_name", null);
                PrefsHelper.save(host, "guest_user_cart_gui", null);
                PrefsHelper.save(host, "saved_buy_now_cart_id", null);
                PrefsHelper.save(host, "saved_user_cart_id", null);
                Intent intent = new Intent(host, LoginActivity.class);
                host.finish();
                intent.setFlags(268435456);
                host.startActivity(intent);
                kotlin.Unit unit = Unit.INSTANCE;
                return;
            }

            if (response.code() == 200) {
                CartListResponse body = response.body();
                Intrinsics.checkNotNull(body);

                // Only the first cart is used. For example, carts [A, B] saves A's code and
                // ignores B. A null carts list throws, and the empty catch then ends the handler.
                if (!body.carts.isEmpty()) {
                    String code = body.carts.get(0).code;
                    // The code replaces any earlier saved_user_cart_id before addToCart runs.
                    PrefsHelper.save(this.wishListActivity, "saved_user_cart_id", code);
                    WishListActivity activity = this.wishListActivity;
                    int index = WishListActivity.DEFAULT_FLAG;
                    activity.addToCart(this.position);
                    return;
                }

                // An empty cart list takes the same fallback as a failed status.
                WishListActivity.fetchCartDetails(this.wishListActivity, (String) this.productIdRef.element, this.cartName, this.position);
                return;
            }

            // Every other non-200 status also falls back here; a 401 returns after the login
            // screen has been started.
            WishListActivity.fetchCartDetails(this.wishListActivity, (String) this.productIdRef.element, this.cartName, this.position);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFailure(Call<CartListResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");

        // A failed call takes the same fallback. Every outcome except a non-empty cart list, a 401 or a
        // caught exception ends in fetchCartDetails.
        WishListActivity.fetchCartDetails(this.wishListActivity, (String) this.productIdRef.element, this.cartName, this.position);
    }
}
