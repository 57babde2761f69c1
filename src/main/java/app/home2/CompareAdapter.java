/*
 * Feeds the product comparison list: every entry in items is bound as a product card showing
 * brand, code, first image, formatted price and a remove button, except the last position, which
 * becomes an add card. Because both card types come from items, the entry at the last position is
 * never shown as a product. headerView only anchors Glide requests. Removal and add clicks are
 * delegated to ItemClickListener2 and ClickHandler, and both receive this adapter.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.account.ClickHandler;
import app.callbacks.CompareLimitAction;
import app.callbacks.CompareProductFinisher;
import app.model3.ProductDetail;
import app.model3.ProductImageDataModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model2.ProductPriceDataModel;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class CompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ProductDetail> items;
    /**
     * Stored exactly as passed in; nothing in this class calls them directly.
     */
    public final Function0<Unit> onAddClick, onCompareClick;
    public final View headerView;
    /**
     * Type 0 is a product card, and this value marks the add card.
     */
    public final int viewTypeAdd = 1;

    public static final class AddCardHolder extends RecyclerView.ViewHolder {
        public final CardView addCard;

        public AddCardHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.comparigProduct);
            this.addCard = (CardView) findViewById;
        }
    }

    public static final class CompareProductHolder extends RecyclerView.ViewHolder {
        public final TextView brandView;
        public final ImageView productImage, removeButton;
        public final TextView priceView, skuView;

        public CompareProductHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.brandValue);
            this.brandView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.skuValue);
            this.skuView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.productImg);
            this.productImage = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.bigPrice);
            this.priceView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.crossButton);
            this.removeButton = (ImageView) findViewById5;
        }
    }

    public CompareAdapter(ArrayList arrayList, View view, CompareLimitAction compareLimitAction, CompareProductFinisher compareProductFinisher) {
        this.items = arrayList;
        this.headerView = view;
        this.onAddClick = compareLimitAction;
        this.onCompareClick = compareProductFinisher;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // With 3 items, positions 0 and 1 are products and 2 is the add card. With 1 item,
        // position 0 is also the last one but stays a product because the first check wins.
        return (position == 0 || position != this.items.size() - 1) ? 0 : this.viewTypeAdd;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Fetched and cast for every position, including the add slot, so that entry must also be
        // a ProductDetail or null.
        Object obj = this.items.get(position);
        ProductDetail productDetail = (ProductDetail) obj;
        // Branches on the holder's own type, which onCreateViewHolder fixed from getItemViewType.
        if (viewHolder.getItemViewType() == 0) {
            CompareProductHolder compareProductHolder = (CompareProductHolder) viewHolder;
            compareProductHolder.brandView.setText(productDetail.brand);
            compareProductHolder.skuView.setText(productDetail.code);
            ArrayList<ProductImageDataModel> images = productDetail.images;
            String imagePath = null;
            Integer imageCount = images != null ? Integer.valueOf(images.size()) : null;
            RequestBuilder requestBuilder;
            // A null or empty image list skips straight to the bare placeholder.
            if (imageCount != null && imageCount.intValue() > 0) {
                ArrayList<ProductImageDataModel> images2 = productDetail.images;
                if (images2 != null) {
                    ProductImageDataModel productImageDataModel = images2.get(0);
                    if (productImageDataModel != null) {
                        String url = productImageDataModel.url;
                        if (url != null) {
                            // the stored path starts with a slash that the base URL already ends with
                            imagePath = ke.l.s0(url, 1);
                        }
                    }
                }
                // The placeholder is passed to the helper and also set as the error image, so a
                // failed load still shows it.
                requestBuilder = (RequestBuilder) ((RequestBuilder) CommonUtilsKt.loadGlideImage(StringUtils.concat("https://api.shop.example/", imagePath),
                        Glide.with(this.headerView), R.mipmap.placeholder)).error(R.mipmap.placeholder);
            } else {
                requestBuilder = Glide.with(this.headerView).load(R.mipmap.placeholder);
            }
            requestBuilder.into(compareProductHolder.productImage);
            ProductPriceDataModel price = productDetail.price;
            // Price text is shown only when the price and its numeric value are present, and the
            // formatted string is what is shown.
            if (price != null && price.value != null) {
                compareProductHolder.priceView.setText(price.formattedValue);
            } else {
                // Cleared so that a recycled holder does not keep another product's price.
                compareProductHolder.priceView.setText("");
            }
            // Position and product are captured at bind time; removal later uses these values.
            compareProductHolder.removeButton.setOnClickListener(new ItemClickListener2(this, position, productDetail));
            return;
        }
        ((AddCardHolder) viewHolder).addCard.setOnClickListener(new ClickHandler(1, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        if (viewType == this.viewTypeAdd) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.compare_product_add_card, (ViewGroup) viewGroup, false);
            return new AddCardHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_compare_card, (ViewGroup) viewGroup, false);
        return new CompareProductHolder(inflate2);
    }
}
