/*
 * Shows the wishlist in a RecyclerView, one card per ProductWrapper in mList. Each card shows the
 * product image, name and price. onBindViewHolder attaches the item, remove and confirm click
 * handlers and sets the stock state. Remove taps go through RemoveWishlistClickListener, which
 * calls onRemoveClick and then sends a delete request. authHeader is shared state, rewritten both
 * when holders are created and on every remove tap.
 */
package app.wishlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.ActionClickListener6;
import app.home2.ItemClickListener;
import app.model2.ProductStockDataModel;
import app.model3.ProductImageDataModel;
import app.payment.model.ProductWrapper;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;


import java.util.ArrayList;

import ke.k_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import m6.AppContextHolder;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> {

    public final Context context;

    /**
     * The row count comes from this list, and rows are bound by their index in it.
     */
    public ArrayList<ProductWrapper> mList;

    /**
     * Called by RemoveWishlistClickListener with the tapped position before the delete request is
     * sent.
     */
    public final ce.l<Integer, Unit> onRemoveClick;

    public final ce.l<Integer, Unit> onItemClick;

    public WishlistListener wishlistListener;

    /**
     * Starts empty; onCreateViewHolder and each remove tap overwrite it with "Bearer " plus the
     * stored token.
     */
    public String authHeader;

    public interface WishlistListener {
        void onRemoveItem(int i);
    }

    public static final class WishlistViewHolder extends RecyclerView.ViewHolder {

        public final ImageView productImage;

        public final TextView productName;

        public final TextView salePrice;

        public final ImageView deleteWishlist;

        public final ConstraintLayout confirm;

        public final ConstraintLayout outOfStock;

        public final CardView wishlistItem;

        /**
         * Saved at creation so the enabled look can be put back after a recycled holder was given
         * the disabled drawable.
         */
        public final android.graphics.drawable.Drawable confirmBackground;

        /**
         * Each view is looked up once, and a missing id fails at once through the non-null check.
         */
        public WishlistViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.outOfStock);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.outOfStock)");
            this.outOfStock = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.productImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.productImage)");
            this.productImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.del_wishlist);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.del_wishlist)");
            this.deleteWishlist = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.productName);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.productName)");
            this.productName = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.confirm);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.confirm)");
            this.confirm = (ConstraintLayout) findViewById5;
            this.confirmBackground = this.confirm.getBackground();
            View findViewById6 = view.findViewById(R.id.wishlistItem);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.wishlistItem)");
            this.wishlistItem = (CardView) findViewById6;
            View findViewById7 = view.findViewById(R.id.salePrice);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.salePrice)");
            this.salePrice = (TextView) findViewById7;
        }
    }

    /**
     * Context, list and listener must be non-null; the two click functions are not checked.
     */
    public WishlistAdapter(Context context, ArrayList<ProductWrapper> arrayList, ce.l<? super Integer, Unit> function, ce.l<? super Integer, Unit> function2, WishlistListener wishlistListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(wishlistListener, "wishlistInterface");
        this.context = context;
        this.mList = arrayList;
        this.onRemoveClick = (ce.l<Integer, Unit>) function;
        this.onItemClick = (ce.l<Integer, Unit>) function2;
        this.wishlistListener = wishlistListener;
        this.authHeader = "";
    }

    @Override
    public final WishlistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        String str = "";
        // The card is inflated without attaching it to the parent; RecyclerView adds it itself.
        View inflate = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.wishlist_card, viewGroup, false);
        Context context2 = AppContextHolder.context;
        if (context2 != null) {
            context2.getSharedPreferences("App_PREF", 0).getString("user_uid", str);
        }
        Context context3 = AppContextHolder.context;
        // Without an app-wide context the token is null, and the check that follows throws.
        String token = context3 != null ? CommonUtilsKt.getPrefString(context3, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", str) : null;
        Intrinsics.checkNotNull(token);
        this.authHeader = "Bearer " + token;
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new WishlistViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.mList.size();
    }

    @Override
    public final void onBindViewHolder(WishlistViewHolder wishlistViewHolder, int i) {
        WishlistViewHolder wishlistViewHolder2 = wishlistViewHolder;
        Object obj = this.mList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        ProductWrapper productWrapper = (ProductWrapper) obj;
        // The price value is turned into text as it stands, with no formatting.
        String valueOf = String.valueOf(productWrapper.product.price.value);
        ArrayList<ProductImageDataModel> images = productWrapper.product.images;
        Intrinsics.checkNotNull(images);
        // An image is loaded only when at least one exists. Its address is the fixed base prefix
        // joined with the first image's url, after passing through k_2.r0. A null images list
        // fails the check above.
        if (images.size() > 0) {
            String baseUrl = "https://api.shop.example/";
            String concat2 = StringUtils.concat2(baseUrl, k_2.r0(String.valueOf(productWrapper.product.images.get(0).url)).toString());
            Glide.with(wishlistViewHolder2.itemView.getContext()).load(concat2).into(wishlistViewHolder2.productImage);
        }
        wishlistViewHolder2.wishlistItem.setOnClickListener(new ActionClickListener6(this, 1, productWrapper));
        wishlistViewHolder2.productName.setText(productWrapper.product.name);
        // The price is shown after a fixed currency prefix.
        wishlistViewHolder2.salePrice.setText("KD  ".concat(valueOf));
        String code = productWrapper.product.code;
        // The listener captures the position and product code as they are at bind time.
        wishlistViewHolder2.deleteWishlist.setOnClickListener(new RemoveWishlistClickListener(this, i, code));
        ProductStockDataModel stockData = productWrapper.product.stock;
        // An "outOfStock" status always disables the row. Otherwise a missing stock object or
        // level counts as 0, and only a positive level enables it. Status "inStock" with level 3
        // enables confirm, while level 0 falls through to the disabled branch.
        if (!Intrinsics.areEqual(stockData != null ? stockData.stockLevelStatus : null, "outOfStock")) {
            ProductStockDataModel stockData2 = productWrapper.product.stock;
            Integer stockLevel = stockData2 != null && stockData2.stockLevel != null ? stockData2.stockLevel : Integer.valueOf(0);
            Intrinsics.checkNotNull(stockLevel);
            if (stockLevel.intValue() > 0) {
                // 8 is View.GONE, which hides the out-of-stock overlay.
                wishlistViewHolder2.outOfStock.setVisibility(8);
                // The saved background is restored because this holder may have been shown
                // disabled before it was recycled.
                wishlistViewHolder2.confirm.setBackground(wishlistViewHolder2.confirmBackground);
                wishlistViewHolder2.confirm.setEnabled(true);
                wishlistViewHolder2.confirm.setOnClickListener(new ItemClickListener(i, 3, this));
                return;
            }
        }
        // 0 is View.VISIBLE; this branch is reached for out-of-stock or zero-level products, and
        // confirm stays disabled.
        wishlistViewHolder2.outOfStock.setVisibility(0);
        wishlistViewHolder2.confirm.setBackground(ContextCompat.getDrawable(this.context, R.drawable.button_disabled));
        wishlistViewHolder2.confirm.setEnabled(false);
    }
}
