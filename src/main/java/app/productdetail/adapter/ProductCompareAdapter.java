/*
 * Fills one comparison row per product with its image, name, rating, price, cart action, feature
 * values and stock state. Two lists can be supplied. When the references list is non-null it
 * decides the item count, but only the products list has a binding path, so products are shown
 * only when references is null. Binding reads one ProductModel2 per position, loads its first
 * image with Glide and hands the feature list to a nested CompareValuesAdapter laid out
 * vertically. Row and cart clicks go to listener objects that receive this adapter and the
 * product.
 */
package app.productdetail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.model2.Price;
import api.model2.Stock;

import app.home2.ActionClickListener6;
import app.home2.CompareValuesAdapter;
import app.home2.NavigationClickListener;
import app.model.Feature;
import app.model.ImageModel;
import app.model.ProductModel2;
import app.model.ProductReferencesModel;

import com.bumptech.glide.load.model.GlideUrl;
import functions.ItemClickCallback;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import runtime.Intrinsics;


import text.StringsKt;


import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class ProductCompareAdapter extends RecyclerView.Adapter {
    /**
     * When non-null, this list sets the item count and keeps binding off the product path.
     */
    public final ArrayList<ProductReferencesModel> items;
    /**
     * Read only when items is null. Its positions line up with the adapter's positions.
     */
    public final ArrayList<ProductModel2> products;
    public OnSelectListener listener;

    public final ItemClickCallback<Integer, ArrayList<ProductReferencesModel>, Unit> onItemClick;

    /**
     * Taken from the root view in the constructor and used for the nested feature adapters.
     */
    public final android.content.Context context;

    public final View rootView;

    /**
     * Neither list is checked here, and at least one must be non-null for getItemCount to return a
     * count. The callback is cast to the exact generic type that the field declares.
     */
    public ProductCompareAdapter(View view, ArrayList<ProductReferencesModel> arrayList, ArrayList<ProductModel2> arrayList2, ItemClickCallback<? super Integer, ? super ArrayList<ProductReferencesModel>, Unit> mCallback, OnSelectListener listener) {
        this.rootView = view;
        this.items = arrayList;
        this.products = arrayList2;
        this.onItemClick = (ItemClickCallback<Integer, ArrayList<ProductReferencesModel>, Unit>) (ItemClickCallback) mCallback;
        this.listener = listener;
        this.context = view.getContext();
    }

    @Override
    public int getItemCount() {
        // The references list takes priority even when it is empty, so an empty items list with a
        // full products list shows no rows.
        ArrayList<ProductReferencesModel> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        ArrayList<ProductModel2> arrayList2 = this.products;
        Integer num = null;
        if (arrayList2 != null) {
            num = Integer.valueOf(arrayList2.size());
        }
        // With both lists null, the count here is null and goes to checkNotNull instead of giving
        // zero.
        Intrinsics.checkNotNull(num);
        return num.intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final CompareViewHolder productCompareViewHolder = (CompareViewHolder) viewHolder;
        // Any exception during binding is caught and dropped, so the row keeps whatever was set
        // before the failure.
        try {
            ArrayList<ProductReferencesModel> arrayList = this.items;
            if (arrayList == null) {
                ArrayList<ProductModel2> arrayList2 = this.products;
                ProductModel2 product = arrayList2 == null ? null : arrayList2.get(i);
                if (product != null) {
                    ArrayList<ImageModel> arrayList3 = product.images;
                    Integer num = null;

                    if (arrayList3 != null) {
                        num = Integer.valueOf(arrayList3.size());
                    }
                    // The image is loaded only when there is at least one image. With none, the
                    // image view is left as it was.
                    if (num != null && num.intValue() > 0) {
                        ArrayList<ImageModel> arrayList4 = product.images;
                        Intrinsics.checkNotNull(arrayList4);
                        String str = arrayList4.get(0).url;
                        RequestManager with = Glide.with(this.rootView);

                        StringBuilder sb = new StringBuilder();
                        sb.append("https://api.shop.example/");
                        sb.append(str == null ? null : StringsKt.drop(str, 1));

                        // The same placeholder drawable is shown while loading and on failure.
                        with.load(new GlideUrl(sb.toString())).
                                placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(productCompareViewHolder.getProductImage());
                    }
                    productCompareViewHolder.getProductName().setText(product.name);

                    // Position 0 gets the best-deal colour, and other positions get the name's
                    // original colours back.
                    if (i == 0) {
                        productCompareViewHolder.getProductName().setTextColor(rootView.getContext()
                                .getColor(R.color.best_deal_color));
                    } else {
                        productCompareViewHolder.getProductName().setTextColor(productCompareViewHolder.defaultNameColors);
                    }
                    String str2 = product.averageRating;
                    // parseFloat throws on non-numeric text such as an empty string. Such text is
                    // treated as no rating, so the rest of the row is still bound.
                    Float boxFloat = null;
                    if (str2 != null) {
                        try {
                            boxFloat = Float.parseFloat(str2);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    // With no usable rating, the bar keeps whatever rating it last showed.
                    if (boxFloat != null) {
                        productCompareViewHolder.getRatingBar().setRating(boxFloat.floatValue());
                    }
                    // Only an explicit TRUE attaches the cart action. A null or FALSE value gets
                    // the disabled background and any earlier listener is cleared.
                    if (Intrinsics.areEqual(product.isCallToActionEnabled, Boolean.TRUE)) {
                        productCompareViewHolder.getAddCartButton().setOnClickListener(new ActionClickListener6(this, 4, product));
                    } else {
                        productCompareViewHolder.getAddCartButton().setBackgroundResource(R.drawable.add_cart_shape_disabled);
                        productCompareViewHolder.getAddCartButton().setOnClickListener(null);
                    }
                    // A missing price or formatted value shows empty text.
                    TextView rateText = productCompareViewHolder.getRateText();
                    Price price = product.price;
                    String formattedValue;
                    if (price == null || (formattedValue = price.formattedValue) == null) {
                        formattedValue = "";
                    }
                    rateText.setText(formattedValue);
                    // Without comparisons, the nested list keeps whatever adapter it already had.
                    if (product.comparisons != null) {
                        Context context = this.context;
                        Intrinsics.checkNotNullExpressionValue("baseContext", context);
                        ArrayList<Feature> features = product.comparisons.getFeatures();
                        CompareValuesAdapter compareValuesAdapter = new CompareValuesAdapter(context, features, i);
                        // Here 1 is LinearLayoutManager.VERTICAL and false keeps the order
                        // unreversed. The layout manager is set before the adapter.
                        productCompareViewHolder.getCompareValues().setLayoutManager(new LinearLayoutManager(productCompareViewHolder.getCompareValues().getContext(), 1, false));
                        productCompareViewHolder.getCompareValues()
                                .setLayoutManager(new LinearLayoutManager(context, 1, false));
                        productCompareViewHolder.getCompareValues().setAdapter(compareValuesAdapter);
                    }
                    // Clicks anywhere on the product layout go to a NavigationClickListener
                    // holding this adapter and the product.
                    productCompareViewHolder.getProductLayout().setOnClickListener(new NavigationClickListener(this, 4, product));

                    // The out-of-stock overlay is hidden only when the status is not outOfStock
                    // and stockLevel is above zero. For example, status inStock with level 3 hides
                    // it, level 0 shows it, and status outOfStock shows it without reading the
                    // level.
                    Stock stock = product.stock;
                    if (!Intrinsics.areEqual(
                            stock == null ? null : stock.stockLevelStatus,
                            "outOfStock")) {
                        Stock stock2 = product.stock;
                        Integer stockLevel = stock2 == null ? null : stock2.stockLevel;
                        // A null stockLevel with any status other than outOfStock goes to
                        // checkNotNull instead of to either branch.
                        Intrinsics.checkNotNull(stockLevel);
                        if (stockLevel.intValue() > 0) {
                            productCompareViewHolder.getOutOfStockLayout().setVisibility(View.GONE);
                            // Returning here skips the line below that shows the overlay.
                            return;
                        }
                    }
                    productCompareViewHolder.getOutOfStockLayout().setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            // reference items are not bound; the resulting exception is swallowed below
            arrayList.get(i);
            Intrinsics.checkNotNull(null);
            throw null;
        } catch (Exception e) {
        }
    }
    /**
     * Takes a variant id. The instance passed to the constructor is kept in the listener field.
     */
    public interface OnSelectListener {
        void onSelect(String variantId);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_pdp_compare__list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("view", view);
        return new CompareViewHolder(view);
    }

    /**
     * Looks up each child view once when the row is created, so binding only reads fields.
     */
    public static final class CompareViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final TextView productName;
        public final ColorStateList defaultNameColors;
        public final RatingBar ratingBar;
        public final ConstraintLayout productLayout;
        public final RecyclerView compareValues;
        public final TextView rateText;
        public final TextView addCartButton;
        public final ConstraintLayout outOfStockLayout;

        public CompareViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.outOfStock);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.outOfStock)", findViewById);
            this.outOfStockLayout = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.productView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.productView)", findViewById2);
            this.productLayout = (ConstraintLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.compareValues);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.compareValues)", findViewById3);
            this.compareValues = (RecyclerView) findViewById3;
            View findViewById4 = view.findViewById(R.id.pdpCompareImage);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpCompareImage)", findViewById4);
            this.productImage = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.pdpCompareProductName);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpCompareProductName)", findViewById5);
            this.productName = (TextView) findViewById5;
            // Captured before any bind changes the colour, so rows after position 0 can restore it
            // when a holder that showed the best-deal colour is reused.
            this.defaultNameColors = this.productName.getTextColors();
            View findViewById6 = view.findViewById(R.id.pdpCompareRatingBar);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpCompareRatingBar)", findViewById6);
            this.ratingBar = (RatingBar) findViewById6;
            View findViewById7 = view.findViewById(R.id.pdpCompareRatings);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpCompareRatings)", findViewById7);
            TextView ratingsText = (TextView) findViewById7;
            View findViewById8 = view.findViewById(R.id.pdpCompareRate);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpCompareRate)", findViewById8);
            this.rateText = (TextView) findViewById8;
            View findViewById9 = view.findViewById(R.id.pdpCompareAddCart);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpCompareAddCart)", findViewById9);
            this.addCartButton = (TextView) findViewById9;
        }

        public final RecyclerView getCompareValues() {
            return this.compareValues;
        }

        public final ImageView getProductImage() {
            return this.productImage;
        }

        public final TextView getProductName() {
            return this.productName;
        }

        public final RatingBar getRatingBar() {
            return this.ratingBar;
        }

        public final ConstraintLayout getProductLayout() {
            return this.productLayout;
        }

        public final TextView getAddCartButton() {
            return this.addCartButton;
        }

        public final TextView getRateText() {
            return this.rateText;
        }

        public final ConstraintLayout getOutOfStockLayout() {
            return this.outOfStockLayout;
        }
    }
}
