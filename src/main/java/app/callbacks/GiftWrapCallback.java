/*
 * Handles the reply to adding or removing gift wrap at checkout; isGiftWrap only chooses which
 * success message is shown. A 401 clears the stored session and cart values and opens the login
 * screen. A 200 shows the added or removed message and refreshes the cart, and any other status
 * shows the first error message from the body. Transport failures and caught exceptions both end
 * in an error toast on checkoutActivity. currentActivity supplies the strings and is used for
 * logout and the refresh.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import api.model2.ApiError;
import app.model.Error;
import de.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import kotlin.Unit;
import unnamed.CommonUtilsKt;
import x3.PrefsHelper;
import za.Gson;
import ze.ResponseBody;

import java.util.ArrayList;

public final class GiftWrapCallback implements Callback<ApiError> {
   public final CheckoutActivity checkoutActivity;
   public final CheckoutActivity currentActivity;
   public final boolean isGiftWrap;

   public GiftWrapCallback(CheckoutActivity checkoutActivity, CheckoutActivity currentActivity, boolean isGiftWrap) {
      this.checkoutActivity = checkoutActivity;
      this.currentActivity = currentActivity;
      this.isGiftWrap = isGiftWrap;
   }

   @Override
   public final void onFailure(Call<ApiError> call, Throwable error) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("t", error);
      CommonUtilsKt.showErrorToastFromActivity(error, this.checkoutActivity, 0);
   }

   @Override
   public final void onResponse(Call<ApiError> call, Response<ApiError> response) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("response", response);

      try {
         int code = response.rawResponse.code;
         String message = null;
         // Logout happens inline here: seven preference keys are set to null, the activity is
         // finished, and the login screen is started with the flag set below.
         if (code == 401) {
            Activity activity = this.currentActivity;
            Intrinsics.checkNotNullParameter("activity", activity);
            PrefsHelper.putString(activity, "access_token", (String)null);
            PrefsHelper.putString(activity, "customer_id", (String)null);
            PrefsHelper.putString(activity, "user_uid", (String)null);
            PrefsHelper.putString(activity, "user_name", (String)null);
            PrefsHelper.putString(activity, "guest_user_cart_gui", (String)null);
            PrefsHelper.putString(activity, "saved_buy_now_cart_id", (String)null);
            PrefsHelper.putString(activity, "saved_user_cart_id", (String)null);
            Intent intent = new Intent(activity, LoginActivity.class);
            // finish is called before startActivity, but the login screen still starts, because
            // finish only schedules the activity to close.
            activity.finish();
            intent.setFlags(268435456);
            activity.startActivity(intent);
            Unit unit = Unit.INSTANCE;
         }

         // After a 401 the code reaches this check too, fails it and goes to the error branch. So
         // even after the login screen is started, the body is still parsed and its message shown.
         if (response.rawResponse.code == 200) {
            Object body = response.body;
            Intrinsics.checkNotNull(body);
            ApiError result = (ApiError)body;
            Toast.makeText(this.checkoutActivity,
                    this.isGiftWrap ? this.currentActivity.getString(R.string.gift_wrap_added) : this.currentActivity.getString(R.string.gift_wrap_removed),
                    1).show();
            // Refreshes the cart so the checkout screen shows the new gift wrap state.
            CheckoutActivity.refreshCartWithDefaults(this.currentActivity, Boolean.FALSE, 2);
         } else {
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody;
            Intrinsics.checkNotNull(errorBody);
            // A missing error body or a JSON parse error is not caught locally here. It reaches
            // the outer catch and is shown as an error toast.
            ApiError error = gson.fromJson(errorBody.string(), ApiError.class);
            if (error != null) {
               ArrayList<Error> errors = error.errors;
               // Only the first error's message is read. A null reply, list or entry, or an empty
               // list, leaves message null, which is shown as "null".
               if (errors != null && !errors.isEmpty()) {
                  Error first = errors.get(0);
                  if (first != null) {
                     message = first.message;
                  }
               }
            }

            Toast.makeText(this.checkoutActivity, String.valueOf(message), 1).show();
         }
      } catch (Exception e) {
         CommonUtilsKt.showErrorToastFromActivity(e, this.checkoutActivity, 0);
      }

   }
}
