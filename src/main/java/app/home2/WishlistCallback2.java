/*
 * Handles the reply to a wishlist request for one product row. On success it shows a toast and
 * switches the row's favIcon background to the red heart. It updates the shared busy flag in every
 * outcome except a 200 response with an unrecognised body.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.ixvoro.alyousifi.R;

import kotlin.jvm.internal.Ref.BooleanRef;
import m6.AppContextHolder;
import unnamed.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WishlistCallback2 implements Callback<Object> {
    public final ProductAdapter owner;
    /**
     * Set true only on a "Success" body; failures, non-200 responses and "Product Already Exists"
     * set it false.
     */
    public final BooleanRef busy;
    public final ProductAdapter.DetailedViewHolder productHolder;

    public WishlistCallback2(BooleanRef busy, ProductAdapter.DetailedViewHolder holder, ProductAdapter productAdapter) {
        this.busy = busy;
        this.productHolder = holder;
        this.owner = productAdapter;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        CommonUtilsKt.showErrorToast(t, AppContextHolder.context, 0);
        busy.element = false;
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The status comes from the raw HTTP response. A 200 whose body is neither expected string
        // returns without touching busy.
        if (response.raw().code() == 200) {
            // The body must equal the String "Success"; a body of any other type never matches.
            if (Intrinsics.areEqual(response.body(), "Success")) {
                Toast.makeText(AppContextHolder.context, R.string.product_wishlist, Toast.LENGTH_SHORT).show();
                busy.element = true;
                View view = productHolder.favIcon;
                Context context = owner.rootView.getContext();
                view.setBackground(ContextCompat.getDrawable(context, R.mipmap.red_heart_icon));
                return;
            } else if (!Intrinsics.areEqual(response.body(), "Product Already Exists")) {
                return;
            } else {
                Toast.makeText(AppContextHolder.context, "Product Already Exists in wishlist", Toast.LENGTH_SHORT).show();
            }
        }
        busy.element = false;
    }
}
