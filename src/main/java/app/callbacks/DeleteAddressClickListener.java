/*
 * Deletes a saved address on the server when the user confirms a dialog during checkout. The
 * address comes from the list at the index fixed at construction. The request URL is built from
 * the stored user id and that address's addressId, and the request carries a bearer token read
 * from the "App_PREF" preferences. When the API returns a call, its reply goes to a
 * CheckoutCallback for the same activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import api.ApiClient;
import app.address.AddressDto;
import de.Intrinsics;
import pf.Call;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import x1.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

public final class DeleteAddressClickListener implements DialogInterface.OnClickListener {
   public final CheckoutActivity activity;
   public final List addresses;
   public final int index;

   public DeleteAddressClickListener(CheckoutActivity activity, int index, ArrayList addresses) {
      this.activity = activity;
      this.index = index;
      this.addresses = addresses;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      CheckoutActivity checkout = this.activity;
      int position = this.index;
      List data = this.addresses;
      int defaultIndex = CheckoutActivity.defaultIndex;
      Intrinsics.checkNotNullParameter("this$0", checkout);
      Intrinsics.checkNotNullParameter("$data", data);
      // The index must still be valid when the dialog button is pressed; if the list changed in
      // between, this can throw or pick a different address.
      AddressDto address = (AddressDto)data.get(position);
      SharedPreferences preferences = checkout.getSharedPreferences("App_PREF", 0);
      Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", preferences);
      // A missing token falls back to "", which gives a header of only "Bearer ".
      String token = preferences.getString("access_token", "");
      Intrinsics.checkNotNull(token);
      String authorization = StringUtils.concatStrings("Bearer ", token);
      // The user id is read from the same preferences with an empty default, and the URL ends in
      // "/addresses/" followed by the addressId.
      String url = UrlBuilder.build("https://api.store.example/occ/v2/store/users/",
              CommonUtilsKt.getPrefStringFromActivity(checkout, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", ""),
              "/addresses/", address.addressId);
      Call<Void> request = ApiClient.getApi().deleteAddress(url, "application/json", authorization);
      // If the API returns no call, nothing is sent and no callback runs.
      if (request != null) {
         request.enqueue(new CheckoutCallback(checkout));
      }

   }
}
