/*
 * Loads the wishlist shown on the cart screen. On a 200 it takes the product from every wishlist
 * entry, makes the wishlist section and its RecyclerView visible, and fills the list with a
 * ProductCardAdapter under a LinearLayoutManager. A 401 clears the stored session keys and
 * restarts at LoginActivity. Transport failures toast through the application-wide
 * AppContextHolder context instead of the fragment view. No try/catch surrounds the response
 * handling, so an exception here propagates out of onResponse.
 */
package app.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import app.home2.ProductCardAdapter;
import app.model.ProductModel;
import app.payment.model.ProductWrapper;
import app.payment.model.WishListItemModel;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import unnamed.CommonUtilsKt;
import util.PrefsHelper;

public final class WishlistLoadCallback implements Callback<WishListItemModel> {
    public final CartFragment cartFragment;

    public WishlistLoadCallback(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public final void onFailure(Call<WishListItemModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The application context does not depend on myCartScreen being set, so this toast can
        // show before the cart view exists.
        CommonUtilsKt.showErrorToast(t, AppContextHolder.appContext, 0);
    }

    @Override
    public final void onResponse(Call<WishListItemModel> call, Response<WishListItemModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.code() == 401) {
            // Session expired: clear stored credentials and return to login
            Activity activity = this.cartFragment.requireActivity();
            // The same keys are cleared as in the delivery-slot handler, so both logouts leave the
            // same stored state.
            PrefsHelper.putString(activity, "access_token", null);
            PrefsHelper.putString(activity, "customer_id", null);
            PrefsHelper.putString(activity, "user_uid", null);
            PrefsHelper.putString(activity, "user_name", null);
            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(activity, "saved_user_cart_id", null);
            Intent intent = new Intent(activity, (Class<?>) LoginActivity.class);
            activity.finish();
            intent.setFlags(268435456);
            activity.startActivity(intent);
        }
        // Not an else-if, but a 401 cannot also be a 200, so after a logout nothing else happens
        // here.
        if (response.code() == 200) {
            WishListItemModel wishListItemModelResponse = response.body();
            // A 200 without a body throws here, and with no catch the exception leaves onResponse.
            Intrinsics.checkNotNull(wishListItemModelResponse);
            ArrayList<ProductWrapper> entries = wishListItemModelResponse.entries;
            // An empty wishlist leaves the section as it was; this code only makes it visible,
            // never hides it.
            if (!entries.isEmpty()) {
                CartFragment cartFragment = this.cartFragment;
                int i = CartFragment.NO_POSITION;
                cartFragment.getClass();
                ArrayList<ProductModel> products = new ArrayList<>();
                // size holds the last index: two entries give 1, and the loop adds the products of
                // entries 0 and 1.
                int size = entries.size() - 1;
                if (size >= 0) {
                    int index = 0;
                    while (true) {
                        // Each entry's product is added as it is, so a null product also lands in
                        // the list.
                        products.add(entries.get(index).product);
                        if (index == size) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // This is true whenever it is reached, since the empty case was ruled out above.
                if (entries.size() > 0) {
                    View view = cartFragment.wishlistView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWishlistView");
                        throw null;
                    }
                    view.setVisibility(0);
                    RecyclerView recyclerView = cartFragment.wishListRecyclerView;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWishListRecyclerView");
                        throw null;
                    }
                    recyclerView.setVisibility(0);
                    Context context = cartFragment.getContext();
                    // When getContext() returns null, no adapter is built and the RecyclerView gets a
                    // null adapter.
                    ProductCardAdapter recommendedItemsAdapter = context != null ? new ProductCardAdapter(context, products) : null;
                    RecyclerView recyclerView2 = cartFragment.wishListRecyclerView;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWishListRecyclerView");
                        throw null;
                    }
                    // The layout manager takes its Context from myCartScreen rather than
                    // getContext(), so that view must be set even when getContext() returned a
                    // Context.
                    View myCartScreen = cartFragment.myCartScreen;
                    if (myCartScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCartScreen");
                        throw null;
                    }
                    recyclerView2.setLayoutManager(new LinearLayoutManager(myCartScreen.getContext(), 0, false));
                    RecyclerView recyclerView3 = cartFragment.wishListRecyclerView;
                    if (recyclerView3 != null) {
                        recyclerView3.setAdapter(recommendedItemsAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mWishListRecyclerView");
                        throw null;
                    }
                }
            }
        }
    }
}
