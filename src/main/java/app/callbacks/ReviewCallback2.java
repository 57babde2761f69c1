/*
 * Handles the reply to posting a review from the order details screen. Failures show an error
 * toast through the app-wide context held in AppContextHolder. A 401 logs out, and a 200 or 201
 * shows a review-added toast and closes the screen's alertDialog. Any other status, and any
 * exception thrown while handling the reply, shows nothing.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderDetails;

import de.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import m6.AppContextHolder;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import unnamed.OrderReviewModel;
import x3.AuthConstants;
import x3.AuthConstants.SessionManager;

public final class ReviewCallback2 implements Callback<OrderReviewModel> {
   public final OrderDetails orderDetails;

   public ReviewCallback2(OrderDetails orderDetails) {
      this.orderDetails = orderDetails;
   }

   @Override
   public final void onFailure(Call<OrderReviewModel> call, Throwable error) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("t", error);
      CommonUtilsKt.showErrorToast(error, AppContextHolder.context, 0);
   }

   @Override
   public final void onResponse(Call<OrderReviewModel> call, Response<OrderReviewModel> response) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("response", response);

      try {
         if (response.rawResponse.code == 401) {
            int authFlag = AuthConstants.AUTH_FLAG;
            SessionManager.INSTANCE.logout(this.orderDetails);
         }

         int code = response.rawResponse.code;
         if (code == 201 || code == 200) {
            // The toast uses the shared context, but its text comes from orderDetails, so the
            // screen must still be able to read its resources.
            Toast.makeText(AppContextHolder.context, this.orderDetails.getString(R.string.review_added), 0).show();
            AlertDialog dialog = this.orderDetails.alertDialog;
            // If alertDialog is unset this throws after the toast is already shown, and the catch
            // below drops the error silently.
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
               throw null;
            }
            dialog.dismiss();
         }
      } catch (Exception ignored) {
      }

   }
}
