/*
 * Handles the reply to a wishlist removal request. Failures go to the shared error helper. A 200
 * response whose body equals Success shows a toast saying the product was removed from the
 * wishlist.
 */
package app.home3;

import android.widget.Toast;

import com.ixvoro.alyousifi.R;

import common.AppContextHolder;

import java.util.Objects;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

public final class WishlistCallback implements Callback<Object> {
    @Override // retrofit2.Callback
    public final void onFailure(Call<Object> call, Throwable th2) {
        CommonUtilsKt.showError(th2, AppContextHolder.appContext, 0);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<Object> call, Response<Object> response) {
        // Any other status or body, including a null body, shows nothing.
        if (response.code() == 200 && Objects.equals(response.body(), "Success")) {
            Toast.makeText(AppContextHolder.appContext, (int) R.string.product_removed_wishlist, 0).show();
        }
    }
}
