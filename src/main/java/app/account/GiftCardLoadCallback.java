/*
 * Fills the gift card screen from a gift card list reply. A 401 resets the stored login and cart
 * values and swaps this screen for LoginActivity. A 200 trims the card list to five and shows the
 * first card's image and code as the preview. It then binds the card and amount lists to their
 * RecyclerViews, with the first amount preselected. Any other status parses the error body and
 * toasts its first message, and transport failures toast the exception message.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.home2.GiftAmountAdapter;
import app.home2.GiftCardAdapter;
import app.model.Error;

import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.ui.LoginActivity;

import app.giftcard.GiftCardAmount;
import app.giftcard.GiftCardCategory;
import app.giftcard.GiftCardListResponse;

import java.util.ArrayList;
import java.util.Objects;

import json.ApiErrorTypeToken;

import prefs.PrefsHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CommonUtilsKt;

public final class GiftCardLoadCallback implements Callback<GiftCardListResponse> {
    public final GiftCard context;
    public final GiftCard giftCardView;

    public GiftCardLoadCallback(GiftCard context, GiftCard giftCardView) {
        this.context = context;
        this.giftCardView = giftCardView;
    }

    @Override
    public final void onResponse(Call<GiftCardListResponse> call, Response<GiftCardListResponse> response) {
        // A 401 signs the user out and skips the success and error branches below.
        if (response.raw().code() == 401) {
            // response is 401
            Activity giftCard = giftCardView;
            // Each of these keys is reset to null, removing the stored token, user identity and
            // saved cart identifiers.
            PrefsHelper.putString(giftCard, "access_token", null);
            PrefsHelper.putString(giftCard, "customer_id", null);
            PrefsHelper.putString(giftCard, "user_uid", null);
            PrefsHelper.putString(giftCard, "user_name", null);
            PrefsHelper.putString(giftCard, "guest_user_cart_gui", null);
            PrefsHelper.putString(giftCard, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(giftCard, "saved_user_cart_id", null);

            Intent intent = new Intent(giftCard, LoginActivity.class);
            // The gift card screen is finished so that back navigation from the login screen does
            // not return to it.
            giftCard.finish();
            intent.setFlags(268435456);
            giftCard.startActivity(intent);
        } else if (response.raw().code() == 200) {
            GiftCardListResponse responseBody = response.body();
            Objects.requireNonNull(responseBody);
            // The card list and the amount list are handled independently, so either one can be
            // empty while the other is still shown.
            if (!responseBody.giftCards.isEmpty()) {
                GiftCard receiver = giftCardView;
                ArrayList giftCards = responseBody.giftCards;
                // keep at most five gift cards
                if (giftCards.size() > 4) {
                    // abs is the number of surplus cards. With 7 cards it is 2, and the loop runs
                    // for i = 0, 1, 2 but removes from the end only while more than 5 remain,
                    // leaving 5. With exactly 5 cards abs is 0, so nothing is removed.
                    int abs = Math.abs(5 - giftCards.size());
                    if (abs != 0 && abs >= 0) {
                        int i = 0;
                        while (true) {
                            if (giftCards.size() > 5) {
                                giftCards.remove(giftCards.size() - 1);
                            }
                            if (i == abs) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                GiftCardAdapter giftCardAdapter = new GiftCardAdapter(giftCards, receiver, receiver);
                boolean hasGiftCards = !giftCards.isEmpty();
                String imageUrl = "";
                String code;
                // The first card must have at least one image or get(0) throws. When its URL is
                // empty, the preview gets an empty image and name, and giftCardCode keeps its
                // earlier value.
                if (hasGiftCards && !"".equals(((GiftCardCategory) giftCards.get(0)).images.get(0).url)) {
                    String path = ((GiftCardCategory) giftCards.get(0)).images.get(0).url;
                    Objects.requireNonNull(path);
                    // The relative image path is made into a full address by prefixing the
                    // service's base address.
                    imageUrl = "https://api.giftshop.example/" + path;
                    code = String.valueOf(((GiftCardCategory) giftCards.get(0)).code);
                    receiver.giftCardCode = String.valueOf(((GiftCardCategory) giftCards.get(0)).code);
                } else {
                    code = "";
                }
                receiver.loadPreviewImage(imageUrl);
                receiver.setPreviewName(code);
                receiver.giftRecyclerView.setAdapter(giftCardAdapter);
            }
            if (!responseBody.amounts.isEmpty()) {
                GiftCard receiver = giftCardView;
                ArrayList<GiftCardAmount> amounts = responseBody.amounts;
                GiftAmountAdapter giftAmountAdapter = new GiftAmountAdapter(amounts, receiver, receiver);
                // The first amount becomes the preview text and the default giftCardAmount. A null
                // value throws at requireNonNull after the text has already been set.
                receiver.previewGiftCardAmount.setText(amounts.get(0).value);
                String amount = amounts.get(0).value;
                Objects.requireNonNull(amount);
                receiver.giftCardAmount = amount;
                receiver.giftAmountRecyclerView.setAdapter(giftAmountAdapter);
            }
        } else {
            // The error body is parsed as a GiftCardListResponse. Only the first error's message
            // is used, and an empty error list shows "null".
            Object parsedErrorResponse = CommonUtilsKt.resolveDependency(response.errorBody(), new ApiErrorTypeToken(), GiftCardListResponse.class);
            // A null parse result, or a null first error, also leaves message null.
            GiftCardListResponse cvt = (GiftCardListResponse) parsedErrorResponse;
            String message = null;
            if (cvt != null) {
                ArrayList<Error> errors = cvt.errors;
                if (errors != null && !errors.isEmpty()) {
                    Error errorType = errors.get(0);
                    if (errorType != null) {
                        message = errorType.message;
                    }
                }
            }

            Toast.makeText(context, message + "", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onFailure(Call<GiftCardListResponse> call, Throwable t) {
        Toast.makeText(context, t.getMessage() + "", Toast.LENGTH_SHORT).show();
    }
}
