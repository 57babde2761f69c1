package wishlist;

import android.content.Context;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import core.AppContextHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.CommonUtilsKt;

/**
 * Answer of a remove-from-wishlist request whose heart icon was already switched by the caller: it
 * only tells the user the outcome.
 */
public final class WishlistRemoveCallback implements Callback<Object> {

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Context context = AppContextHolder.appContext;
        if (context != null && response.code() == 200) {
            Toast.makeText(context, R.string.product_removed_wishlist, Toast.LENGTH_SHORT).show();
        } else if (context != null && !response.isSuccessful()) {
            CommonUtilsKt.showErrorToast(new Exception("HTTP " + response.code()), context, 0);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        CommonUtilsKt.showErrorToast(t, AppContextHolder.appContext, 0);
    }
}
