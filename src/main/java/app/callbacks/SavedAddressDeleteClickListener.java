/*
 * Deletes an address from the saved addresses screen when the user confirms a dialog. The address
 * comes from the list at the fixed index. A bearer token and the user id are read from the
 * "App_PREF" preferences, each with an empty default, and put into the delete request. When the
 * API returns a call, its reply goes to a SavedAddressesCallback for the same screen.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ixvoro.alyousifi.ui.SavedAddresses;

import java.util.List;

import api.ApiClient;
import app.address.AddressDto;
import de.Intrinsics;
import pf.Call;
import unnamed.StringUtils;
import x1.UrlBuilder;

public final class SavedAddressDeleteClickListener implements DialogInterface.OnClickListener {
   public final List addresses;
   public final int index;
   public final SavedAddresses savedAddresses;

   public SavedAddressDeleteClickListener(SavedAddresses savedAddresses, int index, List addresses) {
      this.savedAddresses = savedAddresses;
      this.index = index;
      this.addresses = addresses;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SavedAddresses screen = this.savedAddresses;
      int position = this.index;
      List data = this.addresses;
      int requestCode = SavedAddresses.REQUEST_CODE;
      Intrinsics.checkNotNullParameter("this$0", screen);
      Intrinsics.checkNotNullParameter("$data", data);
      // The index must still match the list when the button is pressed; if the list has become
      // shorter, this throws.
      AddressDto address = (AddressDto)data.get(position);
      SharedPreferences preferences = screen.getSharedPreferences("App_PREF", 0);
      Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", preferences);
      // An absent token gives "", so the header becomes "Bearer " with nothing after it.
      String token = preferences.getString("access_token", "");
      Intrinsics.checkNotNull(token);
      String authorization = StringUtils.concatStrings("Bearer ", token);
      // The preferences are fetched a second time for the user id. The URL is the users base, then
      // that id, then "/addresses/", then the addressId.
      SharedPreferences preferences1 = screen.getSharedPreferences("App_PREF", 0);
      Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", preferences1);
      String url = UrlBuilder.build("https://api.store.example/occ/v2/store/users/",
              preferences1.getString("user_uid", ""), "/addresses/", address.addressId);
      Call<Void> request = ApiClient.getApi().deleteAddress(url, "application/json", authorization);
      // If no call is returned, no request is sent and the screen gets no reply.
      if (request != null) {
         request.enqueue(new SavedAddressesCallback(screen));
      }

   }
}
