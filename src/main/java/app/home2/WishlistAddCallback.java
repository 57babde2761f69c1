/*
 * Retrofit callback for a wishlist add request. It reports the outcome with a toast and updates
 * the card's heart icon and the shared isLoading flag. The flag is a Ref.BooleanRef, so the code
 * that created this callback sees the value written here.
 */
package app.home2;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixvoro.alyousifi.R;

import java.util.Objects;

import common.AppContextHolder;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.CommonUtilsKt;

public final class WishlistAddCallback implements Callback<Object> {
    public final ProductCardAdapter.ProductCardViewHolder holder;
    public final Ref.BooleanRef isLoading;
    public final ProductCardAdapter adapter;

    public WishlistAddCallback(Ref.BooleanRef isLoading, ProductCardAdapter.ProductCardViewHolder holder,
                        ProductCardAdapter adapter) {
        this.isLoading = isLoading;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // A 200 with body "Success" sets the flag true and turns the heart red. "Product Already
        // Exists" only toasts and then resets the flag. Any other 200 body returns and leaves the
        // flag as it was. A non-200 code resets the flag to false.
        if (response.code() == 200) {
            if (Objects.equals(response.body(), "Success")) {
                Context mContext = AppContextHolder.appContext;
                Toast.makeText(mContext, mContext != null ? mContext.getString(R.string.product_wishlist) : null, 0).show();
                this.isLoading.element = true;
                holder.favIcon.setBackground(ContextCompat.getDrawable(adapter.context, R.mipmap.red_heart_icon));
                return;
            } else if (!Objects.equals(response.body(), "Product Already Exists")) {
                return;
            }
            Toast.makeText(AppContextHolder.appContext, "Product Already Exists in wishlist", 0).show();
        }
        this.isLoading.element = false;
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        CommonUtilsKt.showErrorToast(t, AppContextHolder.appContext, 0);
        this.isLoading.element = false;
    }
}
