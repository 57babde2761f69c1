/*
 * Handles the reply to a gift card list request for the gift card selection screen. A transport
 * failure shows the throwable's message in a toast. On a response, a 401 logs out, a 200 with a
 * non-empty list passes the cards to showGiftCards, and any other status parses the error body and
 * shows the first error's message. Both fields can hold the same screen: view is used for toasts,
 * and giftCardSelect for logout and for showing the cards.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.GiftCardSelect;

import java.util.ArrayList;

import app.giftcard.GiftCardListResponse;
import pf.Call;
import pf.Callback;
import pf.Response;
import de.Intrinsics;
import app.model.Error;
import x3.AuthConstants;
import x3.AuthConstants.SessionManager;
import za.Gson;
import ze.ResponseBody;

public final class GiftCardCallback implements Callback<GiftCardListResponse> {
   public final GiftCardSelect giftCardSelect;
   public final GiftCardSelect view;

   public GiftCardCallback(GiftCardSelect view, GiftCardSelect giftCardSelect) {
      this.view = view;
      this.giftCardSelect = giftCardSelect;
   }

   @Override
   public final void onFailure(Call<GiftCardListResponse> call, Throwable error) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("t", error);
      // A null message is shown as the text "null".
      Toast.makeText(this.view, String.valueOf(error.getMessage()), 0).show();
   }

   @Override
   public final void onResponse(Call<GiftCardListResponse> call, Response<GiftCardListResponse> response) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("response", response);

      try {
         if (response.rawResponse.code == 401) {
            int authFlag = AuthConstants.AUTH_FLAG;
            SessionManager.INSTANCE.logout(this.giftCardSelect);
         }

         // A 401 also takes the else branch, so after logout the error body is still parsed and a
         // toast is shown.
         if (response.rawResponse.code == 200) {
            GiftCardListResponse body = response.body;
            Intrinsics.checkNotNull(body);
            // An empty list leaves the screen unchanged and shows no message.
            if (!body.giftCards.isEmpty()) {
               this.giftCardSelect.showGiftCards(body.giftCards);
            }
         } else {
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody;
            // If the error body is missing this throws, and the outer catch drops it silently.
            Intrinsics.checkNotNull(errorBody);
            GiftCardListResponse error;
            try {
               // A parse error gives null here instead of escaping, so the toast below still
               // appears and shows "null".
               error = gson.fromJson(errorBody.string(), GiftCardListResponse.class);
            } catch (Exception parseError) {
               error = null;
            }
            ArrayList<Error> errors;
            Error first;
            String message;
            // Only the first error is read. A null error, list or entry gives a null message. An
            // empty list or an unreadable body also gives a null message.
            if (error != null && (errors = error.errors) != null && !errors.isEmpty()
                  && (first = errors.get(0)) != null) {
               message = first.message;
            } else {
               message = null;
            }

            Toast.makeText(this.view, String.valueOf(message), 1).show();
         }
      } catch (Exception ignored) {
      }

   }
}
