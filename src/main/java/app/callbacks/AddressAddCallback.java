/*
 * Handles the server reply to adding an address during checkout. A transport failure shows an
 * error toast. A 401 logs the session out, and a 200 or 201 shows a success toast and sets
 * hasSavedAddress on the activity. The finally block always calls clearFieldFocus, so the form's
 * focus is reset after success, error statuses and swallowed exceptions alike.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;

import app.address.AddressModel;
import de.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import x3.AuthConstants;
import x3.AuthConstants.SessionManager;

public final class AddressAddCallback implements Callback<AddressModel> {
   public final CheckoutActivity activity;

   public AddressAddCallback(CheckoutActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call<AddressModel> call, Throwable error) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("t", error);
      CommonUtilsKt.showErrorToastFromActivity(error, this.activity, 0);
   }

   @Override
   public final void onResponse(Call<AddressModel> call, Response<AddressModel> response) {
      Intrinsics.checkNotNullParameter("call", call);
      Intrinsics.checkNotNullParameter("response", response);

      try {
         // The 401 check does not return, so the status is read again below; after logout nothing
         // else happens because 401 is not a success code.
         if (response.rawResponse.code == 401) {
            int authFlag = AuthConstants.AUTH_FLAG;
            SessionManager.INSTANCE.logout(this.activity);
         }

         int code = response.rawResponse.code;
         if (code == 200 || code == 201) {
            AddressModel body = response.body;
            Context context = this.activity;
            Toast.makeText(context, context.getString(R.string.address_added_successfully), 0).show();
            this.activity.hasSavedAddress = true;
         }
      } catch (Exception ignored) {
      } finally {
         // This still runs if logout or the toast throws, since the catch above drops those
         // exceptions without notice.
         CheckoutActivity.clearFieldFocus(this.activity);
      }
   }
}
