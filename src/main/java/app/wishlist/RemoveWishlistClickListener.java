/*
 * Handles a tap on a wishlist item's remove icon. It first tells the adapter's onRemoveClick
 * callback which position was tapped. It then builds a bearer header from the stored access token,
 * saves it on the adapter and sends a delete request for the product under the stored user id. A
 * WishlistRemoveCallback tied to the same adapter handles the reply.
 */
package app.wishlist;

import android.content.Context;
import android.view.View;

import api.ApiClient;


import kotlin.jvm.internal.Intrinsics;

import m6.AppContextHolder;
import pa.TextUtils2;

import unnamed.StringUtils;

public final class RemoveWishlistClickListener implements View.OnClickListener {

    public final WishlistAdapter owner;

    /**
     * Captured when the row was bound, so it is the adapter position at that time.
     */
    public final int position;

    public final String productCode;

    public RemoveWishlistClickListener(WishlistAdapter wishlistAdapter, int i, String str) {
        this.owner = wishlistAdapter;
        this.position = i;
        this.productCode = str;
    }

    @Override
    public final void onClick(View view) {
        WishlistAdapter wishlistAdapter = this.owner;
        int i = this.position;
        String str = this.productCode;
        Intrinsics.checkNotNullParameter(wishlistAdapter, "this$0");
        // The callback runs before the network request, whatever the request's outcome.
        wishlistAdapter.onRemoveClick.q(Integer.valueOf(i));
        Context context = AppContextHolder.context;
        // The user id is read from shared preferences through the app-wide context and becomes
        // part of the request path.
        String valueOf = String.valueOf(context != null ? TextUtils2.getStringPref(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null);
        String accessToken = wishlistAdapter.context.getSharedPreferences("App_PREF", 0).getString("access_token", "");
        Intrinsics.checkNotNull(accessToken);
        // This replaces the header that onCreateViewHolder stored on the adapter, using the token
        // as it is at tap time.
        wishlistAdapter.authHeader = StringUtils.concat2("Bearer ", accessToken);
        pf.Call<Object> delete = ApiClient.getInstance().delete(StringUtils.concat5("occ/v2/shop/users/", valueOf, "/wishlist/remove/", str, "?fields=DEFAULT"), "application/json", wishlistAdapter.authHeader);
        // When the client returns no call, nothing is sent and no callback runs.
        if (delete != null) {
            delete.enqueue(new WishlistRemoveCallback(wishlistAdapter));
        }
    }
}
