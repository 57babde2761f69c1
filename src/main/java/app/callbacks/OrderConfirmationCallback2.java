/*
 * Handles the cart-list reply on the order confirmation screen and keeps the two references it
 * needs to fetch cart details. A 401 clears the stored login and cart keys and sends the user to
 * the login screen. A 200 with at least one cart saves the first cart's id as the saved user cart
 * id and stops there. Every other completed reply calls fetchCartDetails with the order and
 * payment references, and so does a network failure. Exceptions in onResponse are swallowed, so
 * fetchCartDetails is skipped if reading the reply fails.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OrderConfirmation;

import api.model2.CartListResponse;
import de.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import utils.PrefsHelper;

public final class OrderConfirmationCallback2 implements Callback<CartListResponse> {

    public final OrderConfirmation orderConfirmation;

    public final String orderRef;

    public final String paymentRef;

    public OrderConfirmationCallback2(OrderConfirmation orderConfirmation, String orderRef, String paymentRef) {
        this.orderConfirmation = orderConfirmation;
        this.orderRef = orderRef;
        this.paymentRef = paymentRef;
    }

    @Override
    public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        try {
            // After this 401 block the method returns, so fetchCartDetails below does not
            // run on the finished activity.
            if (response.rawResponse.code == 401) {
                Activity orderConfirmation = this.orderConfirmation;
                Intrinsics.checkNotNullParameter("activity", orderConfirmation);
                // All seven keys are set to null, clearing the access token, customer and user
                // ids, user name and the guest, buy-now and user cart ids before the login screen
                // opens.
                PrefsHelper.putValue(orderConfirmation, "access_token", null);
                PrefsHelper.putValue(orderConfirmation, "customer_id", null);
                PrefsHelper.putValue(orderConfirmation, "user_uid", null);
                PrefsHelper.putValue(orderConfirmation, "user_name", null);
                PrefsHelper.putValue(orderConfirmation, "guest_user_cart_gui", null);
                PrefsHelper.putValue(orderConfirmation, "saved_buy_now_cart_id", null);
                PrefsHelper.putValue(orderConfirmation, "saved_user_cart_id", null);
                Intent intent = new Intent(orderConfirmation, LoginActivity.class);
                // The screen finishes before the login screen starts, so it is not left in the
                // back stack.
                orderConfirmation.finish();
                intent.setFlags(268435456);
                orderConfirmation.startActivity(intent);
                Unit unit = Unit.INSTANCE;
                return;
            }

            if (response.rawResponse.code == 200) {
                CartListResponse newCart = response.body;
                Intrinsics.checkNotNull(newCart);
                // Only the first cart's id is kept; for example, carts [X, Y] saves X's cartId. A
                // 200 with an empty carts list falls through to fetchCartDetails.
                if (!newCart.carts.isEmpty()) {
                    String cartId = newCart.carts.get(0).cartId;
                    PrefsHelper.putValue(this.orderConfirmation, "saved_user_cart_id", cartId);
                    return;
                }
            }
            OrderConfirmation.fetchCartDetails(this.orderConfirmation, this.orderRef, this.paymentRef);
        } catch (Exception e) {

        }
    }

    @Override
    public void onFailure(Call<CartListResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        // On a transport failure the cart details are still fetched with the same references, as
        // for a reply that is not a 200 with carts.
        OrderConfirmation.fetchCartDetails(this.orderConfirmation, this.orderRef, this.paymentRef);
    }
}
