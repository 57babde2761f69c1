/*
 * Updates the gift card screen's cart count from an order-list reply. On 401 the session is
 * cleared via SessionManager, on 200 the size of the returned orders list goes to updateCartCount,
 * and other statuses do nothing. A failed call toasts the exception message briefly.
 */
package app.account;

import android.widget.Toast;

import com.ixvoro.alyousifi.GiftCard;

import java.util.ArrayList;
import java.util.Objects;

import api.model2.ErrorResponse;
import api.model2.OrderEntry;

import prefs.AuthConstants.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GiftCardCountSyncCallback implements Callback<ErrorResponse> {
    public final GiftCard context;
    public final GiftCard giftCardView;

    public GiftCardCountSyncCallback(GiftCard context, GiftCard giftCardView) {
        this.context = context;
        this.giftCardView = giftCardView;
    }

    @Override
    public final void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> response) {
        // The 401 and 200 checks are separate ifs, but a single status can match only one of them.
        if (response.raw().code() == 401) {
            SessionManager.INSTANCE.clearSession(giftCardView);
        }
        if (response.raw().code() == 200) {
            ErrorResponse responseBody = response.body();
            ArrayList<OrderEntry> orders;
            if (responseBody != null) {
                orders = responseBody.orders;
            } else {
                orders = null;
            }
            // A successful reply must carry a body with a non-null orders list, otherwise
            // NullPointerException is thrown before the count changes.
            Objects.requireNonNull(orders);
            GiftCard giftCard = giftCardView;
            giftCard.updateCartCount(orders.size());
        }
    }

    @Override
    public final void onFailure(Call<ErrorResponse> call, Throwable t) {
        // Appending to an empty string shows a null message as "null" rather than failing.
        Toast.makeText(context, t.getMessage() + "", Toast.LENGTH_SHORT).show();
    }
}
