/*
 * Handles the outcome of one wishlist request for a product row and reports it through a shared
 * BooleanRef. Only a 200 status sets the flag true, shows a removal toast, switches the row's
 * heart to the white icon and rebinds the adapter. Any other status or a transport failure sets
 * the flag false, and a failure also shows an error toast.
 */
package app.home2;

import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.ixvoro.alyousifi.R;

import core.AppContextHolder;
import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import kotlin.jvm.internal.Ref.BooleanRef;
import unnamed.CommonUtilsKt;

/**
 * Callback for the request that removes a product from the wishlist.
 */
public final class WishlistCallback implements ApiCallback<Object> {
    public final BooleanRef busy;
    public final ProductAdapter.DetailedViewHolder holder;
    public final ProductAdapter adapter;

    public WishlistCallback(BooleanRef busy, ProductAdapter.DetailedViewHolder holder, ProductAdapter adapter) {
        this.busy = busy;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(ApiCall<Object> call, Throwable t) {
        CommonUtilsKt.showErrorToast(t, AppContextHolder.context, 0);
        this.busy.element = false;
    }

    @Override
    public final void onResponse(ApiCall<Object> call, ApiResponse<Object> response) {
        if (response.raw.code == 200) {
            Toast.makeText(AppContextHolder.context, R.string.product_removed_wishlist, 0).show();
            this.busy.element = true;
            // The drawable is loaded with the adapter's rootView context, so rootView must be set
            // before a successful response arrives.
            this.holder.favIcon.setBackground(ContextCompat.getDrawable(this.adapter.rootView.getContext(), R.mipmap.white_heart_icon));
            this.adapter.notifyDataSetChanged();
        } else {
            this.busy.element = false;
        }
    }
}
