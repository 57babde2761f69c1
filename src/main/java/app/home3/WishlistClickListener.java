/*
 * Toggles a product's wishlist state when its heart icon is tapped. It builds a bearer header from
 * the stored access token and maps the product name to a product code. For a known product it
 * sends an add or remove request to a path built from the stored user id, choosing by the item's
 * wishlistState. The heart image and wishlistState flip right away, before any reply arrives.
 */
package app.home3;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import api.ApiClient;

import com.ixvoro.alyousifi.R;

import common.AppContextHolder;

import java.util.Objects;

import retrofit2.Call;

import unnamed.CommonUtilsKt;
import unnamed.StringConcat;

import utils.TextUtils2;

import viewmodel.HomeViewModel;

public final class WishlistClickListener implements View.OnClickListener {
    /**
     * Shared with the adapter's list, so the wishlistState written here stays with that item.
     */
    public final HomeViewModel mostViewModel;
    public final MostProductsAdapter adapter;
    public final MostProductsAdapter.MostProductsViewHolder holder;

    public WishlistClickListener(HomeViewModel homeViewModel, MostProductsAdapter mostProductsAdapter, MostProductsAdapter.MostProductsViewHolder mostProductsViewHolder) {
        this.mostViewModel = homeViewModel;
        this.adapter = mostProductsAdapter;
        this.holder = mostProductsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeViewModel homeViewModel = this.mostViewModel;
        MostProductsAdapter.MostProductsViewHolder mostProductsViewHolder = this.holder;
        Context context = AppContextHolder.appContext;
        if (context != null) {
            context.getSharedPreferences("App_PREF", 0).getString("user_uid", "");
        }
        Context context1 = AppContextHolder.appContext;
        String h10 = context1 != null
                ? CommonUtilsKt.getPrefString(context1, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "")
                : null;
        // Throws NullPointerException when no application context is held, because the token
        // lookup then yields null.
        Objects.requireNonNull(h10);
        // For a stored token abc, the header becomes Bearer abc.
        String x = "Bearer " + h10;
        // Only these products have a known wishlist product code
        String productCode;
        // Matches by exact, case-sensitive product name. Any other name sends no request and only
        // turns the heart.
        if (homeViewModel.name.equals("Apple IPhone 11 6.5 Inches 64Gb")) {
            productCode = "646534";
        } else if (homeViewModel.name.equals("Apple IPhone 12 6.5 Inches 128Gb")) {
            productCode = "564634";
        } else if (homeViewModel.name.equals("Apple IPhone 13 6.5 Inches 128Gb")) {
            productCode = "764563";
        } else {
            productCode = null;
        }
        if (productCode != null) {
            // wishlistState 0 means the item is not in the wishlist, so a tap adds it; any other
            // value removes it.
            if (homeViewModel.wishlistState == 0) {
                Toast.makeText(AppContextHolder.appContext, (int) R.string.product_wishlist, 0).show();
                Context context2 = AppContextHolder.appContext;
                // Concatenates the users segment, the stored user id, the add action, the product
                // code and a fields query; with no context, String.valueOf puts the text null
                // where the id goes.
                String str = StringConcat.concat("occ/v2/best/users/", String.valueOf(context2 != null ? TextUtils2.getString(context2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null), "/wishlist/add/", productCode, "?fields=DEFAULT");
                Call addCall = ApiClient.getService().addToWishlist(str, "application/json", x);
                if (addCall != null) {
                    addCall.enqueue(new AppContextHolder());
                }
                // Icon and state change right away rather than waiting on the server's reply.
                mostProductsViewHolder.binding.imageView2.setImageResource(R.mipmap.red_heart_icon);
                homeViewModel.wishlistState = 1;
            } else {
                Toast.makeText(AppContextHolder.appContext, (int) R.string.product_removed_wishlist, 0).show();
                Context context2 = AppContextHolder.appContext;
                String str = StringConcat.concat("occ/v2/best/users/", String.valueOf(context2 != null ? TextUtils2.getString(context2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null), "/wishlist/remove/", productCode, "?fields=DEFAULT");
                // Same path shape as the add request but with the remove action; the reply goes to
                // WishlistCallback.
                Call<Object> call = ApiClient.getService().removeFromWishlist(str, "application/json", x);
                if (call != null) {
                    call.enqueue(new WishlistCallback());
                }
                mostProductsViewHolder.binding.imageView2.setImageResource(R.mipmap.white_heart_icon);
                homeViewModel.wishlistState = 0;
            }
        } else if (homeViewModel.wishlistState == 0) {
            mostProductsViewHolder.binding.imageView2.setImageResource(R.mipmap.red_heart_icon);
            homeViewModel.wishlistState = 1;
        } else {
            homeViewModel.wishlistState = 0;
            mostProductsViewHolder.binding.imageView2.setImageResource(R.mipmap.white_heart_icon);
        }
    }
}
