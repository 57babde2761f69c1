/*
 * Dialog listener that deletes one entry from the signed-in user's cart. On click it reads the
 * access token and user uid from the App_PREF preferences and builds the entry URL from the user
 * uid, the fragment's cartId and entryPosition. It then enqueues the remove call, and
 * RemoveFromCartCallback receives the activity, fragment, cartIndex and entryPosition to handle
 * the reply.
 */
package app.cart;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import api.ApiClient;
import app.cart.CartFragment.RemoveFromCartCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class RemoveEntryClickListener implements DialogInterface.OnClickListener {
    public final CartFragment cartFragment;
    public final int entryPosition;
    public final int cartIndex;

    public RemoveEntryClickListener(CartFragment cartFragment, int entryPosition, int cartIndex) {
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
        // With no stored token the default is used, so the header is "Bearer " followed by nothing
        // rather than a failure.
        String string = sharedPreferences.getString("access_token", "");
        Intrinsics.checkNotNull(string);
        String bearerToken = StringUtils.concat("Bearer ", string);
        SharedPreferences sharedPreferences2 = cartFragment.requireActivity().getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPreferences(PREF_NAME, MODE)");
        // Example: user uid u1, cartId c9 and entryPosition 2 give a URL ending in
        // /users/u1/carts/c9/entries/2.
        StringBuilder sb = CommonUtilsKt.concatToBuilder("https://api.store.example/occ/v2/site/users/", sharedPreferences2.getString("user_uid", ""), "/carts/", cartFragment.cartId, "/entries/");
        sb.append(entryPosition);
        Call<Void> call = ApiClient.getService().removeCartEntry(sb.toString(), "application/json", bearerToken);
        try {
            // The activity is wrapped in an ObjectRef because RemoveFromCartCallback takes it in
            // that form; getActivity returns null when the fragment is not attached, and that null
            // is passed along.
            final ObjectRef objectRef = new ObjectRef();
            FragmentActivity activity = cartFragment.getActivity();
            objectRef.element = activity;
            // When the service returns a null call, nothing is sent and no callback runs.
            if (call != null) {
                call.enqueue(new RemoveFromCartCallback(objectRef, cartFragment, cartIndex, entryPosition));
            }
        } catch (Exception e) {
        }
    }
}
