package core;

import android.content.Context;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.CommonUtilsKt;

/**
 * Answer of an add-to-wishlist request whose heart icon was already switched by the caller: it only
 * tells the user the outcome.
 */
public final class WishlistAddCallback implements Callback<Object> {

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Context context = AppContextHolder.appContext;
        if (context == null || response.code() != 200) {
            return;
        }
        if ("Product Already Exists".equals(response.body())) {
            Toast.makeText(context, "Product Already Exists in wishlist", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.product_wishlist, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        CommonUtilsKt.showErrorToast(t, AppContextHolder.appContext, 0);
    }
}
