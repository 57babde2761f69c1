/*
 * Receives the wish list for WishListActivity. A 401 logs out through the session manager. A 200
 * stores the returned entries on the activity, shows them, and switches to the empty layout when
 * there are none. A network failure shows an error toast through the shared helper, while
 * exceptions during response handling are dropped.
 */
package app.callbacks;

import android.view.View;

import app.payment.model.ProductWrapper;
import app.payment.model.WishListItemModel;
import app.session.AuthConstants;
import app.utils.AppContextHolder;
import com.ixvoro.alyousifi.ui.WishListActivity;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class WishListCallback5 implements Callback<WishListItemModel> {
    public final WishListActivity wishListActivity;

    public WishListCallback5(WishListActivity wishListActivity2) {
        this.wishListActivity = wishListActivity2;
    }

    @Override
    public final void onResponse(Call<WishListItemModel> call, Response<WishListItemModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                AuthConstants.SessionManager.INSTANCE.logout(this.wishListActivity);
            }
            if (response.code() == 200) {
                WishListItemModel b = response.body();
                // A 200 with no body throws here and is absorbed by the outer catch, leaving the
                // screen unchanged.
                Intrinsics.checkNotNull(b);
                ArrayList<ProductWrapper> entries = b.entries;
                // The activity's list is replaced by the response's entries list, so the isEmpty
                // check below tests exactly what was shown.
                this.wishListActivity.wishListItems = entries;
                WishListActivity.showWishList(this.wishListActivity, entries);
                if (this.wishListActivity.wishListItems.isEmpty()) {
                    View view = this.wishListActivity.emptyLayout;
                    // If emptyLayout is not bound yet, the uninitialized-property error thrown
                    // here is also caught by the outer catch.
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        this.wishListActivity.getWishListRecycler().setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("empty_layout");
                        throw null;
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onFailure(Call<WishListItemModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, AppContextHolder.context, 0);
    }
}
