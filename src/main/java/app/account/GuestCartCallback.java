/*
 * Retrofit callback for a guest cart request made from the gift-card screen. A 401 clears seven
 * stored session and cart keys, finishes the screen and opens login; a 200 or 201 saves the
 * returned guid and calls addToCart again on the same screen. Other codes, and any exception
 * thrown while handling the response, end with no visible effect. A transport failure shows the
 * throwable's message in a toast.
 */
package app.account;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.ui.LoginActivity;

import api.model2.CurrentCartResponse;
import app.prefs.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GuestCartCallback implements Callback<CurrentCartResponse> {
    /**
     * Used only for the failure toast; activity serves preferences, navigation and the retry.
     */
    public final GiftCard context;
    public final GiftCard activity;

    @Override
    public final void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        try {
            okhttp3.Response raw = response.raw();
            int code = raw.code();

            if (code == 401) {
                // Unauthorized - logout
                GiftCard safeActivity = activity;

                // All keys, cart ids included, are cleared so the login screen starts with no
                // stored session or cart.
                PrefsHelper.save(safeActivity, "access_token", null);
                PrefsHelper.save(safeActivity, "customer_id", null);
                PrefsHelper.save(safeActivity, "user_uid", null);
                PrefsHelper.save(safeActivity, "user_name", null);
                PrefsHelper.save(safeActivity, "guest_user_cart_gui", null);
                PrefsHelper.save(safeActivity, "saved_buy_now_cart_id", null);
                PrefsHelper.save(safeActivity, "saved_user_cart_id", null);

                Intent loginIntent = new Intent(safeActivity, LoginActivity.class);
                // The intent is built from the activity before finish, then started from the same
                // activity.
                safeActivity.finish();
                loginIntent.setFlags(268435456);
                safeActivity.startActivity(loginIntent);

            } else if (code == 200 || code == 201) {
                // Success
                CurrentCartResponse body = response.body();
                Intrinsics.checkNotNull(body);

                String guid = body.guid;
                // Stored under the same key that the 401 branch clears.
                PrefsHelper.save(activity, "guest_user_cart_gui", guid);

                GiftCard giftCard = activity;
                // Called with an empty argument, unlike UserCartCallback, which passes the cart
                // id.
                giftCard.addToCart("");
            }

            // Other status codes are ignored

        } catch (Exception ignored) {
            // Failures while handling the response are ignored
        }
    }

    public GuestCartCallback(GiftCard context, GiftCard activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<CurrentCartResponse> call, Throwable t) {
        String errorMessage = t.getMessage();
        // String.valueOf shows a null message as the text "null".
        Toast.makeText(context, String.valueOf(errorMessage), Toast.LENGTH_SHORT).show();
    }
}
