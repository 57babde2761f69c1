/*
 * Processes the reply to a cart request sent from the product detail screen. A 401 clears the
 * stored session and cart keys and restarts at login. A 200 or 201 stores a buy-now cart id chosen
 * by the activity's isBuyNow flag and opens checkout. Any other code shows the first error message
 * from the body, and failures or exceptions show their message.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import cart.AddToCartResponse;
import api.model2.CurrentCartResponse;
import app.model.Error;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import pf.Call;
import pf.Callback;
import pf.Response;
import session.PrefsHelper;
import za.Gson;
import ze.ResponseBody;

/**
 * Handles the result of a cart update from the product detail page. page is used for toasts,
 * activity for prefs, navigation and opening checkout.
 */
public final class ProductDetailCallback4 implements Callback<AddToCartResponse> {
    public final ProductDetailPage page;
    public final ProductDetailPage activity;
    /**
     * cartId is stored in buy-now mode and is the cart opened at checkout; buyNowCartId is stored
     * in the other mode.
     */
    public final String cartId;
    public final String buyNowCartId;

    @Override
    public final void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any exception in the handler, such as an unparsable error body, is shown as a toast.
        try {
            String message = null;
            // After this branch, execution continues; a 401 then fails the success check and
            // reaches the error-body parsing below.
            if (response.code() == 401) {
                PrefsHelper.save(this.activity, "access_token", null);
                PrefsHelper.save(this.activity, "customer_id", null);
                PrefsHelper.save(this.activity, "user_uid", null);
                PrefsHelper.save(this.activity, "user_name", null);
                PrefsHelper.save(this.activity, "guest_user_cart_gui", null);
                PrefsHelper.save(this.activity, "saved_buy_now_cart_id", null);
                PrefsHelper.save(this.activity, "saved_user_cart_id", null);
                Intent intent = new Intent(this.activity, LoginActivity.class);
                this.activity.finish();
                intent.setFlags(268435456);
                this.activity.startActivity(intent);
                kotlin.Unit unit = Unit.INSTANCE;
            }
            if (response.code() == 200 || response.code() == 201) {
                AddToCartResponse apiError = response.body();
                // The value saved under saved_buy_now_cart_id depends on isBuyNow: cartId in
                // buy-now mode, otherwise buyNowCartId exactly as passed, even when it is null.
                if (this.activity.isBuyNow) {
                    PrefsHelper.save(this.activity, "saved_buy_now_cart_id", this.cartId);
                } else {
                    PrefsHelper.save(this.activity, "saved_buy_now_cart_id", this.buyNowCartId);
                }
                // Checkout opens on cartId in both modes.
                ProductDetailPage.access$openBuyNowCheckout(this.activity, this.cartId);
                // Returning here keeps a success from also reaching the error-body parsing and its
                // toast.
                return;
            }
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            // The error body is parsed as a CurrentCartResponse only to reach its errors list.
            CurrentCartResponse errorResponse = gson.fromJson(errorBody.c(), CurrentCartResponse.class);
            if (errorResponse != null) {
                ArrayList<Error> errors = errorResponse.errors;
                // Only a null list is guarded. An empty list makes get(0) throw, and the catch
                // then shows the exception message as a toast.
                Error firstError = errors != null ? errors.get(0) : null;
                if (firstError != null) {
                    message = firstError.message;
                }
            }
            // When no error message could be read, the toast shows "null".
            Toast.makeText(this.page, String.valueOf(message), 0).show();
        } catch (Exception e) {
            Toast.makeText(this.page, String.valueOf(e.getMessage()), 0).show();
        }
    }

    public ProductDetailCallback4(ProductDetailPage page, ProductDetailPage activity, String cartId, String buyNowCartId) {
        this.page = page;
        this.activity = activity;
        this.cartId = cartId;
        this.buyNowCartId = buyNowCartId;
    }

    @Override
    public final void onFailure(Call<AddToCartResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Transport failures show the throwable's message through the page context.
        Toast.makeText(this.page, String.valueOf(throwable.getMessage()), 0).show();
    }
}
