/*
 * Receives the result of a wishlist delete request. A failure shows an error toast through a
 * shared helper. A response with status exactly 200 shows a short "removed" toast, and any other
 * status shows nothing.
 */
package app.wishlist;

import android.widget.Toast;

import com.ixvoro.alyousifi.R;


import kotlin.jvm.internal.Intrinsics;

import m6.AppContextHolder;
import pf.Callback;

import pf.Response;
import unnamed.CommonUtilsKt;

public final class WishlistRemoveCallback implements Callback<Object> {

    public final WishlistAdapter adapter;

    public WishlistRemoveCallback(WishlistAdapter wishlistAdapter) {
        this.adapter = wishlistAdapter;
    }

    @Override
    public final void onFailure(pf.Call<Object> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // The error toast uses the app-wide context; 0 is passed as the last argument.
        CommonUtilsKt.showErrorToast(th, AppContextHolder.context, 0);
    }

    @Override
    public final void onResponse(pf.Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only status 200 counts as success; other 2xx codes, such as 204, show no message.
        if (response.code() == 200) {
            // 0 is Toast.LENGTH_SHORT; the message comes from the adapter's context resources.
            Toast.makeText(AppContextHolder.context, this.adapter.context.getString(R.string.product_removed_wishlist), 0).show();
        }
    }
}
