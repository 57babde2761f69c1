/*
 * Handles a paged product response for the cart screen by showing its products through
 * CartFragment.showRecommendedItems. A 401 goes to SessionManager, and only a 200 with a non-empty
 * product list changes the screen. Transport failures are shown through
 * CommonUtilsKt.showErrorToast using myCartScreen's Context, which throws if that view is not yet
 * set.
 */
package app.cart;

import android.view.View;

import java.util.ArrayList;

import app.model.ProductModel;
import api.model2.PageCountProductModel;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import util.AuthConstants.SessionManager;

public final class WishlistCallback implements Callback<PageCountProductModel> {
    public final CartFragment cartFragment;

    public WishlistCallback(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public final void onFailure(Call<PageCountProductModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        View myCartScreen = this.cartFragment.myCartScreen;
        if (myCartScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
            throw null;
        }
        CommonUtilsKt.showErrorToast(t, myCartScreen.getContext(), 0);
    }

    @Override
    public final void onResponse(Call<PageCountProductModel> call, Response<PageCountProductModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                SessionManager.INSTANCE.invoke(this.cartFragment.requireActivity());
            }
            if (response.code() == 200) {
                PageCountProductModel pageCountProductModelResponse = response.body();
                // A missing body or a missing product list is treated like an empty one, so
                // nothing is shown.
                ArrayList<ProductModel> products = pageCountProductModelResponse != null ? pageCountProductModelResponse.products : null;
                if (products != null && products.size() > 0) {
                    CartFragment.showRecommendedItems(this.cartFragment, products);
                }
            }
        } catch (Exception e) {
        }
    }
}
