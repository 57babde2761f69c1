/*
 * Dialog listener that deletes one entry from a guest cart. It builds the anonymous-user entry URL
 * from the fragment's guestCartId and entryPosition and sends the remove request without an
 * authorization header. CartRemoveCallback handles the reply with the activity, fragment and
 * cartIndex.
 */
package app.cart;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;

public final class RemoveGuestEntryClickListener implements DialogInterface.OnClickListener {
    public final CartFragment cartFragment;
    public final int entryPosition;
    public final int cartIndex;

    public RemoveGuestEntryClickListener(CartFragment cartFragment, int entryPosition, int cartIndex) {
        this.cartFragment = cartFragment;
        this.entryPosition = entryPosition;
        this.cartIndex = cartIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment cartFragment = this.cartFragment;
        int entryPosition = this.entryPosition;
        int cartIndex = this.cartIndex;
        int noPosition = CartFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        SharedPreferences sharedPreferences = cartFragment.requireActivity().getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        sharedPreferences.getString("user_uid", "");
        // Example: guestCartId g7 and entryPosition 0 give a URL ending in
        // /users/anonymous/carts/g7/entries/0; a null guestCartId is written as "null" by string
        // concatenation.
        String url = "https://api.store.example/occ/v2/site/users/anonymous/carts/" + cartFragment.guestCartId + "/entries/" + entryPosition;
        try {
            // getActivity returns null when the fragment is not attached, and that null is passed
            // on to CartRemoveCallback.
            FragmentActivity activity = cartFragment.getActivity();
            Call<Void> call = ApiClient.getService().removeGuestCartEntry(url, "application/json");
            if (call != null) {
                call.enqueue(new CartRemoveCallback(activity, cartFragment, cartIndex));
            }
        } catch (Exception e) {
        }
    }
}
