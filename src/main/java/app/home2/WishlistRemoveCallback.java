/*
 * Retrofit callback for a wishlist removal request. On HTTP 200 it shows a toast, sets isLoading
 * true, switches the heart to the white icon and rebinds the whole adapter. Any other code, or a
 * failure, sets isLoading false. Because the BooleanRef is shared, the caller reads the flag this
 * callback writes.
 */
package app.home2;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixvoro.alyousifi.R;

import common.AppContextHolder;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.CommonUtilsKt;

public final class WishlistRemoveCallback implements Callback<Object> {
    public final ProductCardAdapter.ProductCardViewHolder holder;
    public final Ref.BooleanRef isLoading;
    public final ProductCardAdapter adapter;

    public WishlistRemoveCallback(Ref.BooleanRef isLoading, ProductCardAdapter.ProductCardViewHolder holder,
                           ProductCardAdapter adapter) {
        this.isLoading = isLoading;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.code() == 200) {
            Toast.makeText(AppContextHolder.appContext, R.string.product_removed_wishlist, 0).show();
            this.isLoading.element = true;
            holder.favIcon.setBackground(ContextCompat.getDrawable(adapter.context, R.mipmap.white_heart_icon));
            // Rebinds every row, and binding sets each heart from its model's isAddedToWishlist
            // value.
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.isLoading.element = false;
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        CommonUtilsKt.showErrorToast(t, AppContextHolder.appContext, 0);
        this.isLoading.element = false;
    }
}
