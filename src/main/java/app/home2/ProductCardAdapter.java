/*
 * Fills product cards in a RecyclerView from a list of ProductModel objects. Each card shows an
 * image, prices, rating, discount, credit offer, delivery options, badges, a wishlist heart and
 * stock state. onBindViewHolder sets each optional section visible or gone on every bind, so a
 * recycled card takes its state from the current item. An access token read from the App_PREF
 * shared preferences decides whether the wishlist heart shows. Clicks on the card and on the heart
 * go to ActionClickListener2 and MultiActionClickListener2.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvoro.alyousifi.R;

import java.util.ArrayList;
import java.util.Objects;

import app.model.ProductModel;
import app.model2.ProductStockDataModel;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class ProductCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<ProductModel> items;

    /**
     * Holds the views that onBindViewHolder writes, found once when the row layout is inflated.
     */
    public static final class ProductCardViewHolder extends RecyclerView.ViewHolder {
        public final CardView productCard;
        public final TextView badgeLabel;
        public final ConstraintLayout badgeView;
        public final TextView badgeCount;
        public final ImageView productImage;
        public final TextView oldPrice;
        public final TextView newPrice;
        public final TextView productName;
        public final RatingBar ratingBar;
        public final TextView ratingText;
        public final ConstraintLayout onCreditView;
        public final ImageView compareIcon;
        public final ImageView favIcon;
        public final LinearLayoutCompat priceDivider;
        public final TextView offerText;
        public final ConstraintLayout homeDeliveryView;
        public final ConstraintLayout pickUpDeliveryView;
        public final ConstraintLayout ratingAndBadgeView;
        public final ConstraintLayout outOfStockView;
        public final TextView onCreditText;

        public ProductCardViewHolder(View view) {
            super(view);

            view.findViewById(R.id.cardDivider);

            View findViewById = view.findViewById(R.id.homeProductCard);
            this.productCard = (CardView) findViewById;

            View findViewById2 = view.findViewById(R.id.badgeLabel);
            this.badgeLabel = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.badgeView);
            this.badgeView = (ConstraintLayout) findViewById3;

            View findViewById4 = view.findViewById(R.id.badgeCount);
            this.badgeCount = (TextView) findViewById4;

            View findViewById5 = view.findViewById(R.id.ImageViewProductImage);
            this.productImage = (ImageView) findViewById5;

            View findViewById6 = view.findViewById(R.id.oldPrice);
            this.oldPrice = (TextView) findViewById6;

            View findViewById7 = view.findViewById(R.id.newPrice);
            this.newPrice = (TextView) findViewById7;

            View findViewById8 = view.findViewById(R.id.txtViewProductName);
            this.productName = (TextView) findViewById8;

            View findViewById9 = view.findViewById(R.id.ratingBar);
            this.ratingBar = (RatingBar) findViewById9;

            View findViewById10 = view.findViewById(R.id.txtViewProductRating);
            this.ratingText = (TextView) findViewById10;

            View findViewById11 = view.findViewById(R.id.onCreditView);
            this.onCreditView = (ConstraintLayout) findViewById11;

            View findViewById12 = view.findViewById(R.id.onCredit);
            TextView textView = (TextView) findViewById12;

            View findViewById13 = view.findViewById(R.id.imageViewCompareIcon);
            this.compareIcon = (ImageView) findViewById13;

            View findViewById14 = view.findViewById(R.id.imageViewFavIcon);
            this.favIcon = (ImageView) findViewById14;

            View findViewById15 = view.findViewById(R.id.expressText);
            TextView textView2 = (TextView) findViewById15;

            View findViewById16 = view.findViewById(R.id.expressIcon);
            ImageView imageView = (ImageView) findViewById16;

            View findViewById17 = view.findViewById(R.id.pickUpText);
            TextView textView3 = (TextView) findViewById17;

            View findViewById18 = view.findViewById(R.id.pickUpIcon);
            ImageView imageView2 = (ImageView) findViewById18;

            View findViewById19 = view.findViewById(R.id.priceDivider);
            this.priceDivider = (LinearLayoutCompat) findViewById19;

            View findViewById20 = view.findViewById(R.id.txtViewOffer);
            this.offerText = (TextView) findViewById20;

            View findViewById21 = view.findViewById(R.id.homeDeliveryView);
            this.homeDeliveryView = (ConstraintLayout) findViewById21;

            View findViewById22 = view.findViewById(R.id.pickUpDeliveryView);
            this.pickUpDeliveryView = (ConstraintLayout) findViewById22;

            View findViewById23 = view.findViewById(R.id.ratingAndBadgeView);
            this.ratingAndBadgeView = (ConstraintLayout) findViewById23;

            View findViewById24 = view.findViewById(R.id.outOfStock);
            this.outOfStockView = (ConstraintLayout) findViewById24;

            View findViewById25 = view.findViewById(R.id.onCreditText1);
            this.onCreditText = (TextView) findViewById25;
        }
    }

    /**
     * The context serves Glide loads, string and drawable resources, and preference reads. The
     * list is kept by reference, so callers must notify the adapter after changing it.
     */
    public ProductCardAdapter(Context context, ArrayList<ProductModel> mList) {
        this.context = context;
        this.items = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.home_product_detailed_card_shadow, parent, false);
        return new ProductCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestBuilder<Drawable> request;
        final ProductCardViewHolder viewHolder = (ProductCardViewHolder)holder;


        final ProductModel model = items.get(position);
        // The combined rating and badge row is hidden for every item, whatever its rating or
        // badges hold.
        viewHolder.ratingAndBadgeView.setVisibility(View.GONE);
        // Only the first image is used, and a null or empty image list loads the placeholder
        // directly. A present url is passed through ke.l.s0 with argument 1 before the API base is
        // prefixed.
        if (model.images != null && model.images.size() > 0) {
            String url = model.images.get(0).url;
            request = CommonUtilsKt.loadGlideRequest(StringUtils.concat("https://api.shop.example/",
                            url != null ? ke.l.s0(url, 1) : null), Glide.with(context), R.mipmap.placeholder)
                    .error(R.mipmap.placeholder);
        } else {
            request = Glide.with(context).load(R.mipmap.placeholder);
        }
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // row does not end up showing the previous product's image.
        request.into(viewHolder.productImage);

        viewHolder.newPrice.setText(model.price != null ? model.price.formattedValue : null);
        viewHolder.newPrice.setText(model.price != null ? model.price.formattedValue : null);
        viewHolder.productName.setText(model.name);
        // OR-ing adds flag 16 to the existing paint flags instead of replacing them.
        viewHolder.oldPrice.setPaintFlags(viewHolder.oldPrice.getPaintFlags() | 16);

        // A null rating shows an empty bar and "(0.0)". For example, a rating of 4.5 sets 4.5
        // stars and the text "(4.5)".
        if (model.averageRating != null) {
            viewHolder.ratingBar.setRating((float) model.averageRating.doubleValue());
            viewHolder.ratingText.setText("(" + model.averageRating + ")");
        } else {
            viewHolder.ratingBar.setRating(0.0f);
            viewHolder.ratingText.setText("(0.0)");
        }
        String percentText = model.discountPercentage;
        boolean hasDiscount = true;
        // A null or empty percentage counts as no discount. For example, "20" shows "20" followed
        // by the offPercent string.
        if (percentText == null || !(percentText.length() > 0)) {
            hasDiscount = false;
        }
        if (hasDiscount) {
            viewHolder.offerText.setVisibility(View.VISIBLE);
            viewHolder.offerText.setText(model.discountPercentage + context.getString(R.string.offPercent));
        } else {
            viewHolder.offerText.setVisibility(View.GONE);
        }
        if (model.isAvailableOnCredit) {
            viewHolder.onCreditView.setVisibility(View.VISIBLE);
            // installmentPrice fills the placeholder in the label_on_credit_amount resource
            // string.
            String format = String.format(context.getResources().getString(R.string.label_on_credit_amount), model.installmentPrice);
            viewHolder.onCreditText.setText(format);
        } else {
            viewHolder.onCreditView.setVisibility(View.GONE);
        }
        // A null or empty wasPrice hides the old price and its divider together, so neither is
        // shown alone.
        if (model.wasPrice != null && !Objects.equals(model.wasPrice, "")) {
            viewHolder.oldPrice.setVisibility(View.VISIBLE);
            viewHolder.oldPrice.setText(model.wasPrice);
            viewHolder.priceDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.oldPrice.setVisibility(View.GONE);
            viewHolder.priceDivider.setVisibility(View.GONE);
        }
        // Comparing with Boolean.TRUE treats a null flag as false, so missing wishlist, express or
        // pick-up data picks the off state instead of failing on unboxing.
        if (Objects.equals(model.isAddedToWishlist, Boolean.TRUE)) {
            viewHolder.favIcon.setBackground(ContextCompat.getDrawable(context, R.mipmap.red_heart_icon));
        } else {
            viewHolder.favIcon.setBackground(ContextCompat.getDrawable(context, R.mipmap.white_heart_icon));
        }
        if (Objects.equals(model.isExpressDelivery, Boolean.TRUE)) {
            viewHolder.homeDeliveryView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.homeDeliveryView.setVisibility(View.GONE);
        }
        if (Objects.equals(model.isAvailableForPickUp, Boolean.TRUE)) {
            viewHolder.pickUpDeliveryView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.pickUpDeliveryView.setVisibility(View.GONE);
        }
        // An absent or empty access_token hides the heart. The heart's visibility is set again
        // from the same token after the badges.
        SharedPreferences preferences = context.getSharedPreferences("App_PREF", 0);
        String headerToken = preferences.getString("access_token", "");
        // Guards the string comparisons below against a null token.
        Objects.requireNonNull(headerToken);
        if (headerToken.equals("")) {
            viewHolder.favIcon.setVisibility(View.GONE);
        }
        // Only the first badge gets a label and the rest are counted. Three badges show the first
        // name and " +2". With one badge the count view is made visible with empty text.
        ArrayList<String> productBadges = model.productBadges;
        if (!productBadges.isEmpty()) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
            viewHolder.badgeCount.setVisibility(View.VISIBLE);
            viewHolder.badgeLabel.setText(model.productBadges.get(0));
            if (model.productBadges.size() > 1) {
                viewHolder.badgeCount.setText(" +" + (model.productBadges.size() - 1));
            } else {
                viewHolder.badgeCount.setText("");
            }
        } else {
            viewHolder.badgeView.setVisibility(View.GONE);
            viewHolder.badgeCount.setVisibility(View.GONE);
        }
        // The card listener captures the model, not the position.
        viewHolder.productCard.setOnClickListener(new ActionClickListener2(this, 0, model));
        viewHolder.favIcon.setVisibility(headerToken.equals("") ? View.GONE : View.VISIBLE);
        // The heart listener also gets the holder and position, so its handling can reach this
        // row's views.
        viewHolder.favIcon.setOnClickListener(new MultiActionClickListener2(this, model, viewHolder, position, 0));
        Context mContext = this.context;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("App_PREF", 0);
        sharedPreferences.getString("COMPARE_LIST", "");
        // INVISIBLE keeps the compare icon's space in the layout while hiding it for every
        // product.
        viewHolder.compareIcon.setVisibility(View.INVISIBLE);
        // The overlay needs both the outOfStock status and a known stock level of zero or below.
        // For example, status outOfStock with level 3, or with no level at all, leaves the overlay
        // hidden.
        if (Objects.equals(model.stock != null ? model.stock.stockLevelStatus : null, "outOfStock")) {
            ProductStockDataModel stock = model.stock;
            Integer stockLevel = stock != null ? stock.stockLevel : null;
            if (stockLevel != null && stockLevel.intValue() <= 0) {
                viewHolder.outOfStockView.setVisibility(View.VISIBLE);
                // Returning early skips the hide below, which every other case reaches.
                return;
            }
        }
        viewHolder.outOfStockView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
