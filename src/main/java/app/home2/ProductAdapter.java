/*
 * Binds a list of products to RecyclerView rows in one of two card styles, chosen once by the
 * viewType string given to the constructor. "HOME_PRODUCT_CARD" gives a compact card holding only
 * an image and a price; any other value, null included, gives a detailed card. The products list
 * is held by reference, so getItemCount and every bind read its current contents. Each bind fills
 * views from the product, from the "App_PREF" shared preferences (access token and COMPARE_LIST)
 * and from Glide loads whose addresses are built on a fixed base. It then attaches click listeners
 * that carry the product and row position. toggleWishlist sends an add or remove wishlist request
 * and, when its callback flag is set, flips the product's wishlist flag and redraws all rows.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;

import api.ApiClient;
import api.model2.Price;
import app.model.ProductModel;
import app.model2.ProductStockDataModel;
import app.model3.ProductImageDataModel;
import functions.Function3;
import de.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import m6.AppContextHolder;
import pa.TextUtils2;
import pf.Call;
import kotlin.Unit;
import td.CollectionUtils;
import app.cart.ui.MultiActionClickListener;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import ke.StringExtensions;
import ke.StringSlices;

/**
 * One adapter instance serves only one card style, because the style comes from a field and not
 * from a per-item view type.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the context for shared preferences, strings, drawables and toasts, and is the view
     * that Glide.with scopes the product image loads to.
     */
    public final View rootView;
    /**
     * Fixed for the adapter's life. onCreateViewHolder uses it to pick the layout, and
     * onBindViewHolder uses it to pick a branch and a cast, so both depend on the same test.
     */
    public final String viewType;
    public final Function3<Integer, ArrayList<ProductModel>, String, Unit> onAction;
    /**
     * The caller's list, not a copy. Changes the caller makes appear on the next count or bind,
     * and toggleWishlist writes the wishlist flag into its elements.
     */
    public final ArrayList<ProductModel> products;

    /**
     * rootView and products are checked for null; viewType and onAction are not. A null viewType
     * fails the "HOME_PRODUCT_CARD" comparison and so selects the detailed layout.
     */
    public ProductAdapter(View rootView, ArrayList<ProductModel> products, String viewType, Function3<? super Integer, ? super ArrayList<ProductModel>, ? super String, Unit> onAction) {
        Intrinsics.checkNotNullParameter("mView", rootView);
        Intrinsics.checkNotNullParameter("mList", products);
        this.rootView = rootView;
        this.products = products;
        this.viewType = viewType;
        // The double cast only narrows the wildcard generic type to the field's exact type.
        // Generics are erased, so it does nothing at runtime.
        this.onAction = (Function3<Integer, ArrayList<ProductModel>, String, Unit>) (Function3) onAction;
    }

    /**
     * The int viewType parameter is not read. The layout depends only on the adapter's viewType
     * field, so every holder one adapter makes has the same class, and onBindViewHolder's casts
     * rely on that.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);

        // The string comparison here must stay identical to the one in onBindViewHolder, or the
        // bind would cast a holder to the wrong class.
        if (Intrinsics.areEqual(this.viewType, "HOME_PRODUCT_CARD")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_product_card, parent, false);
            Intrinsics.checkNotNullExpressionValue("view", view);
            return new CompactViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_product_detailed_card, parent, false);
            Intrinsics.checkNotNullExpressionValue("view", view);
            return new DetailedViewHolder(view);
        }
    }

    /**
     * Fills a possibly recycled holder for the product at position. Each visibility and text is
     * written in both directions, because a reused holder still shows the previous row's state.
     * Every step runs inside one try, so the first failure stops the rest of that bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // An index outside the list throws here, and the catch below absorbs it, so the holder
            // keeps its old content.
            ProductModel product = products.get(position);
            Intrinsics.checkNotNullExpressionValue("mList[position]", product);

            Log.d("TAG", "mViewType: " + viewType);

            // This is the same test onCreateViewHolder used, so this branch gets a
            // CompactViewHolder and the else branch gets a DetailedViewHolder.
            if (Intrinsics.areEqual(viewType, "HOME_PRODUCT_CARD")) {

                //COMPACT VIEW
                CompactViewHolder compactViewHolder = (CompactViewHolder) viewHolder;
                // Only the first image is used. A null or empty image list takes the placeholder
                // path instead.
                if (product.getImages() != null && product.getImages().size() > 0) {
                    String url = ((ProductImageDataModel) product.getImages().get(0)).getUrl();
                    // The first image's url is appended to the fixed base address after
                    // StringSlices.drop(url, 1). A null url makes Java string concatenation append
                    // the text "null". A null first element makes getUrl throw, and the catch
                    // absorbs that.
                    String imageUrl = "https://api.shop-backend.example/" + (url != null ? StringSlices.drop(url, 1) : null);

                    // A null price leaves the price empty.
                    compactViewHolder.getPrice().setText(product.getPrice() != null ? product.getPrice().getFormattedValue() : null);
                    // The placeholder shows while the request loads, and the same placeholder is
                    // shown if the load fails, so the image view is never left blank.
                    Glide.with(rootView)
                            .load(new GlideUrl(imageUrl))
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(compactViewHolder.getProductImage());
                } else {
                    // Loading the placeholder explicitly also replaces any product image left in a
                    // recycled holder from an earlier row.
                    Glide.with(rootView)
                            .load(R.mipmap.placeholder)
                            .into(compactViewHolder.getProductImage());
                }
                // The detailed-card steps below run only when the holder is a DetailedViewHolder.
                // They follow the product-list branch further down, but they read badges without a
                // null fallback and give the compare listener 0 instead of 1.
                if (viewHolder instanceof DetailedViewHolder) {

                    //DETAILED VIEW
                    DetailedViewHolder detailedViewHolder = (DetailedViewHolder) viewHolder;
                    // Every row except the last shows its divider. With 5 products, positions 0 to
                    // 3 show it and position 4 hides it.
                    if (position != products.size() - 1) {
                        detailedViewHolder.getDivider().setVisibility(View.VISIBLE);
                    } else {
                        detailedViewHolder.getDivider().setVisibility(View.GONE);
                    }
                    if (product.getImages() != null && product.getImages().size() > 0) {

                        ProductImageDataModel image = (ProductImageDataModel) product.getImages().get(0);
                        String url;
                        String path;
                        // A null image or a null url gives a null path, so the address ends in the
                        // text "null" and Glide falls back to the error placeholder if that load
                        // fails.
                        if (image != null && (url = image.getUrl()) != null) {
                            path = StringSlices.drop(url, 1);
                        } else {
                            path = null;
                        }
                        String imageUrl = "https://api.shop-backend.example/" + path;

                        Glide.with(rootView)
                                .load(new GlideUrl(imageUrl))
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(detailedViewHolder.getProductImage());
                    } else {
                        Glide.with(rootView)
                                .load(R.mipmap.placeholder)
                                .into(detailedViewHolder.getProductImage());
                    }

                    // A null price skips setText, so the view keeps whatever text the recycled
                    // holder already had.
                    if (product.getPrice() != null) {
                        detailedViewHolder.getNewPrice().setText(product.getPrice().getFormattedValue());
                    }
                    detailedViewHolder.getProductName().setText(product.getName());

                    // OR-ing the flag keeps the text's other paint flags, and repeated binds leave
                    // the strike-through set only once.
                    detailedViewHolder.getOldPrice().setPaintFlags(detailedViewHolder.getOldPrice().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // A rating printed as 4.5 fills the bar to 4.5 and shows "(4.5)". A null
                    // rating resets both the bar and the text, so a recycled row does not show the
                    // old rating.
                    if (product.getAverageRating() != null) {
                        detailedViewHolder.getRatingBar().setRating(product.getAverageRating().floatValue());
                        detailedViewHolder.getRatingText().setText("(" + product.getAverageRating() + ")");
                    } else {
                        detailedViewHolder.getRatingBar().setRating(0f);
                        detailedViewHolder.getRatingText().setText("(0.0)");
                    }

                    // INVISIBLE rather than GONE keeps the on-credit label's space, so cards with
                    // and without credit keep the same layout.
                    detailedViewHolder.getOnCredit().setVisibility(product.isAvailableOnCredit() ? View.VISIBLE : View.INVISIBLE);

                    // Comparing with true makes a null wishlist flag count as not added, giving
                    // the white heart. The icon is swapped through its background, not its image.
                    if (Intrinsics.areEqual(product.isAddedToWishlist(), true)) {
                        detailedViewHolder.getFavIcon().setBackground(ContextCompat.getDrawable(rootView.getContext(), R.mipmap.red_heart_icon));
                    } else {
                        detailedViewHolder.getFavIcon().setBackground(ContextCompat.getDrawable(rootView.getContext(), R.mipmap.white_heart_icon));
                    }

                    // Preferences are read on every bind, so a login or logout shows up on the
                    // next bind without rebuilding the adapter. Mode 0 is Context.MODE_PRIVATE.
                    Context context = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue("mView.context", context);
                    SharedPreferences prefs = context.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", prefs);
                    String token = prefs.getString("access_token", "");
                    Intrinsics.checkNotNull(token);
                    // An empty stored access token hides the favourite icon with GONE, so it takes
                    // no space. Otherwise it is shown.
                    if (Intrinsics.areEqual(token, "")) {
                        detailedViewHolder.getFavIcon().setVisibility(View.GONE);
                    } else {
                        detailedViewHolder.getFavIcon().setVisibility(View.VISIBLE);
                    }

                    // A null badge list fails checkNotNull here, and the catch ends the bind, so
                    // the compare icon and the three click listeners below are not set for that
                    // row.
                    Collection badges = product.getProductBadges();
                    Intrinsics.checkNotNull(badges);
                    if (!badges.isEmpty()) {
                        detailedViewHolder.getBadgeView().setVisibility(View.VISIBLE);
                        detailedViewHolder.getBadgeCount().setVisibility(View.VISIBLE);
                        detailedViewHolder.getTagView().setVisibility(View.VISIBLE);
                        detailedViewHolder.getBadgeLabel().setText(product.getProductBadges().get(0));
                        // The first badge is shown as the label and the rest as a count. For
                        // example, 3 badges show the first one plus " +2". With exactly one badge
                        // the count text is cleared.
                        if (product.getProductBadges().size() > 1)
                            detailedViewHolder.getBadgeCount().setText(" +" + (product.getProductBadges().size() - 1));
                        else
                            detailedViewHolder.getBadgeCount().setText("");
                    } else {
                        // INVISIBLE keeps the badge area's space, so rows with and without badges
                        // line up.
                        detailedViewHolder.getBadgeView().setVisibility(View.INVISIBLE);
                        detailedViewHolder.getBadgeCount().setVisibility(View.INVISIBLE);
                        detailedViewHolder.getTagView().setVisibility(View.INVISIBLE);
                    }

                    Context context1 = rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue("mView.context", context1);
                    SharedPreferences preferences = context1.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", preferences);
                    // String.valueOf turns a null from getString into the text "null", so the
                    // comparison below never receives null.
                    String compareList = String.valueOf(preferences.getString("COMPARE_LIST", ""));

                    // With an empty compare list the plain compare icon is loaded.
                    // COMPARE_LIST holds product codes joined by commas, e.g. "A1,B2" gives
                    // the set {A1, B2}. A code in that set gets the highlighted compare icon.
                    if (!Intrinsics.areEqual(compareList, "")
                            && CollectionUtils.contains(CollectionUtils.toSet(StringExtensions.split(compareList, new String[]{","}, 0, 6)), product.getCode())) {
                        Glide.with(rootView.getContext())
                                .load(R.mipmap.compare_yellow_icon)
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(detailedViewHolder.getCompareIcon());
                    } else {
                        Glide.with(rootView.getContext())
                                .load(R.mipmap.compare_icon)
                                .placeholder(R.mipmap.placeholder)
                                .error(R.mipmap.placeholder)
                                .into(detailedViewHolder.getCompareIcon());
                    }
                    // Listeners are replaced on every bind, so each one carries this row's
                    // product, holder and position instead of those of the holder's previous row.
                    detailedViewHolder.getCompareIcon().setOnClickListener(new CompareClickListener(this, detailedViewHolder, product, position, 0));
                    detailedViewHolder.getFavIcon().setOnClickListener(new ActionClickListener4(this, product, detailedViewHolder, position, 3));
                    detailedViewHolder.getCard().setOnClickListener(new ActionClickListener2(this, 2,product));
                }

                // The compact price is set again after the image step, so a product without
                // images, which skipped the earlier setText, still gets its price written.
                compactViewHolder.getPrice().setText(product.getPrice() != null ? product.getPrice().getFormattedValue() : null);



            } else {

                //PRODUCT LIST VIEW
                DetailedViewHolder detailedViewHolder = (DetailedViewHolder) viewHolder;
                detailedViewHolder.getNewPrice().setText(product.getPrice() != null ? product.getPrice().getFormattedValue() : null);
                // The rating-and-badge container is hidden with GONE for every product-list row,
                // and the rating and badge steps below still fill their views.
                detailedViewHolder.getRatingAndBadgeView().setVisibility(View.GONE);

                // The divider follows the same last-row rule as above: every row except the final
                // one shows it.
                if (position != products.size() - 1) {
                    detailedViewHolder.getDivider().setVisibility(View.VISIBLE);
                } else {
                    detailedViewHolder.getDivider().setVisibility(View.GONE);
                }
                if (product.getImages() != null && product.getImages().size() > 0) {

                    String url = ((ProductImageDataModel) product.getImages().get(0)).getUrl();
                    // Builds the image address the same way as the compact branch. A null url
                    // appends "null", and a null first element throws into the catch.
                    String imageUrl = "https://api.shop-backend.example/" + (url != null ? StringSlices.drop(url, 1) : null);

                    Glide.with(rootView)
                            .load(new GlideUrl(imageUrl))
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(detailedViewHolder.getProductImage());
                } else {
                    Glide.with(rootView)
                            .load(R.mipmap.placeholder)
                            .into(detailedViewHolder.getProductImage());
                }

                // newPrice was already set from the same value at the top of this branch, so this
                // second write changes nothing.
                Price price = product.getPrice();
                detailedViewHolder.getNewPrice().setText(price != null ? price.getFormattedValue() : null);
                detailedViewHolder.getProductName().setText(product.getName());
                detailedViewHolder.getBrand().setText(product.getManufacturer());

                // A product with compare disabled hides the compare icon with GONE, though the
                // icon's image and click listener are still set further down.
                if (!product.isCompareEnabled()) {
                    ((DetailedViewHolder) viewHolder).getCompareIcon().setVisibility(View.GONE);
                } else {
                    ((DetailedViewHolder) viewHolder).getCompareIcon().setVisibility(View.VISIBLE);
                }

                // OR-ing keeps the old price's other paint flags, and binding again does not stack
                // the strike-through.
                detailedViewHolder.getOldPrice().setPaintFlags(detailedViewHolder.getOldPrice().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // A null rating writes 0 and "(0.0)" explicitly, so a recycled row does not keep
                // the previous product's rating.
                if (product.getAverageRating() != null) {
                    detailedViewHolder.getRatingBar().setRating(product.getAverageRating().floatValue());
                    detailedViewHolder.getRatingText().setText("(" + product.getAverageRating() + ")");
                } else {
                    detailedViewHolder.getRatingBar().setRating(0f);
                    detailedViewHolder.getRatingText().setText("(0.0)");
                }

                // Only a non-null, non-empty discount string counts. For example, "15" is shown as
                // "15" followed by the offPercent string resource, while null or "" hides the
                // offer text.
                String discountPercentage = product.getDiscountPercentage();
                boolean show;
                if (discountPercentage != null && discountPercentage.length() > 0) {
                    show = true;
                } else {
                    show = false;
                }

                if (show) {
                    detailedViewHolder.getOfferText().setVisibility(View.VISIBLE);
                    detailedViewHolder.getOfferText().setText((product.getDiscountPercentage()) + rootView.getContext().getString(R.string.offPercent));
                } else {
                    detailedViewHolder.getOfferText().setVisibility(View.INVISIBLE);
                }

                // The installment price is passed to String.format with the label_on_credit_amount
                // resource as the pattern, so that resource decides where and how the amount
                // appears. A product off credit hides the block with INVISIBLE.
                if (product.isAvailableOnCredit()) {
                    detailedViewHolder.getOnCreditView().setVisibility(View.VISIBLE);


                    String format = String.format(rootView.getResources().getString(R.string.label_on_credit_amount),
                            product.getInstallmentPrice()
                    );
                    Intrinsics.checkNotNullExpressionValue("format(\n                …ice\n                    )", format);
                    ((DetailedViewHolder) viewHolder).getOnCreditText().setText(format);
                } else {
                    detailedViewHolder.getOnCreditView().setVisibility(View.INVISIBLE);
                }

                // A null or empty was-price hides the struck-through old price with INVISIBLE,
                // keeping its space. Any other value is shown as-is, without formatting.
                if (product.getWasPrice() == null || Intrinsics.areEqual(product.getWasPrice(), "")) {
                    detailedViewHolder.getOldPrice().setVisibility(View.INVISIBLE);
                } else {
                    detailedViewHolder.getOldPrice().setVisibility(View.VISIBLE);
                    detailedViewHolder.getOldPrice().setText(product.getWasPrice());
                    Log.d("wasprice", "wasprice : " + product.getWasPrice());
                    Log.d("wasprice", "name : " + product.getName());
                }
                // Comparing with true treats a null wishlist flag as not added, giving the white
                // heart.
                if (Intrinsics.areEqual(product.isAddedToWishlist(), true)) {
                    detailedViewHolder.getFavIcon().setBackground(ContextCompat.getDrawable(rootView.getContext(), R.mipmap.red_heart_icon));
                } else {
                    detailedViewHolder.getFavIcon().setBackground(ContextCompat.getDrawable(rootView.getContext(), R.mipmap.white_heart_icon));
                }

                // Both delivery flags are nullable Booleans. Null counts as false and hides the
                // view with INVISIBLE.
                if (Intrinsics.areEqual(product.isExpressDelivery(), true)) {
                    detailedViewHolder.getHomeDeliveryView().setVisibility(View.VISIBLE);
                } else {
                    detailedViewHolder.getHomeDeliveryView().setVisibility(View.INVISIBLE);
                }

                if (Intrinsics.areEqual(product.isAvailableForPickUp(), true)) {
                    detailedViewHolder.getPickUpDeliveryView().setVisibility(View.VISIBLE);
                } else {
                    detailedViewHolder.getPickUpDeliveryView().setVisibility(View.INVISIBLE);
                }

                // An empty stored access token hides the favourite icon with GONE; any other token
                // shows it.
                Context context2 = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue("mView.context", context2);
                SharedPreferences prefs = context2.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", prefs);
                String token = prefs.getString("access_token", "");
                Intrinsics.checkNotNull(token);
                if (Intrinsics.areEqual(token, "")) {
                    detailedViewHolder.getFavIcon().setVisibility(View.GONE);
                } else {
                    detailedViewHolder.getFavIcon().setVisibility(View.VISIBLE);
                }

                // Unlike the home branch, a null badge list is treated as empty here instead of
                // failing the bind.
                Collection badges = product.getProductBadges();
                if (badges != null && !badges.isEmpty()) {
                    detailedViewHolder.getBadgeView().setVisibility(View.VISIBLE);
                    detailedViewHolder.getBadgeCount().setVisibility(View.VISIBLE);
                    detailedViewHolder.getTagView().setVisibility(View.VISIBLE);
                    detailedViewHolder.getBadgeLabel().setText(product.getProductBadges().get(0));
                    if (product.getProductBadges().size() > 1)
                        detailedViewHolder.getBadgeCount().setText(" +" + (product.getProductBadges().size() - 1));
                    else
                        detailedViewHolder.getBadgeCount().setText("");
                } else {
                    detailedViewHolder.getBadgeView().setVisibility(View.INVISIBLE);
                    detailedViewHolder.getBadgeCount().setVisibility(View.INVISIBLE);
                    detailedViewHolder.getTagView().setVisibility(View.INVISIBLE);
                }

                // The card listener receives 3, and the favourite icon gets a
                // MultiActionClickListener here instead of the ActionClickListener4 used in the
                // home branch. Both capture this row's product and position at bind time.
                detailedViewHolder.getCard().setOnClickListener(new ActionClickListener6(this, 3, product));
                detailedViewHolder.getFavIcon().setOnClickListener(new MultiActionClickListener(this, product, detailedViewHolder, position, 3));

                Context context3 = rootView.getContext();
                Intrinsics.checkNotNullExpressionValue("mView.context", context3);
                SharedPreferences preferences2 = context3.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", preferences2);
                String compareList2 = String.valueOf(preferences2.getString("COMPARE_LIST", ""));

                // The same COMPARE_LIST test as the home branch. The stored string is split into a
                // set on every bind, and the row's product code is looked up in it.
                if (!Intrinsics.areEqual(compareList2, "")
                        && CollectionUtils.contains(CollectionUtils.toSet(StringExtensions.split(compareList2, new String[]{","}, 0, 6)), product.getCode())) {
                    Glide.with(rootView.getContext())
                            .load(R.mipmap.compare_yellow_icon)
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(detailedViewHolder.getCompareIcon());
                } else {
                    Glide.with(rootView.getContext())
                            .load(R.mipmap.compare_icon)
                            .placeholder(R.mipmap.placeholder)
                            .error(R.mipmap.placeholder)
                            .into(detailedViewHolder.getCompareIcon());
                }
                // The compare listener receives 1 here, against 0 in the home branch, with the
                // same holder, product and position.
                detailedViewHolder.getCompareIcon().setOnClickListener(new CompareClickListener(this, detailedViewHolder, product, position, 1));

                ProductStockDataModel stock = product.getStock();
                String stockLevelStatus = stock != null ? stock.getStockLevelStatus() : null;
                // An "outOfStock" status shows the overlay whatever the stock level is. Any other
                // status, or none, falls through to the level check below.
                if (Intrinsics.areEqual(stockLevelStatus, "outOfStock")) {
                    detailedViewHolder.getOutOfStockView().setVisibility(View.VISIBLE);

                } else {
                    // A level of 0 or below shows the overlay, so a level of 0 shows it while a
                    // level of 3 hides it.
                    ProductStockDataModel stock1 = product.getStock();
                    // A missing stock or stock level hides the overlay, as a level above 0 does.
                    if (stock1 == null || stock1.getStockLevel() == null || stock1.getStockLevel() > 0) {
                        detailedViewHolder.getOutOfStockView().setVisibility(View.GONE);
                    } else {
                        detailedViewHolder.getOutOfStockView().setVisibility(View.VISIBLE);
                    }
                }

                // This step must stay after the discount step: a voucher hides the offer text with
                // GONE, so a product with both a voucher and a discount shows only the voucher
                // line.
                if(product.getVoucherDiscount() != null) {
                    String format = String.format(rootView.getContext().getString(R.string.label_voucher_on_purchase), product.getVoucherDiscount().getFormattedValue());
                    Intrinsics.checkNotNullExpressionValue("format(\n                …lue\n                    )", format);
                    detailedViewHolder.getVoucherText().setText(format);
                    detailedViewHolder.getVoucherText().setVisibility(View.VISIBLE);
                    detailedViewHolder.getOfferText().setVisibility(View.GONE);
                } else {
                    detailedViewHolder.getVoucherText().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

            // Any exception thrown while binding, such as a failed checkNotNull or a failed cast,
            // lands here and is only logged. The holder then keeps whatever the earlier steps of
            // this bind, or a previous bind, left in its views.
            Log.d("TAG", "Exception: " + e);
        }

    }

    /**
     * Adds or removes productCode from the signed-in user's wishlist. It picks remove when
     * isAddedToWishlist is true, and add when it is false or null. Nothing here catches
     * exceptions, so a failed check propagates to the caller.
     */
    public final void toggleWishlist(String productCode, DetailedViewHolder detailedViewHolder, Boolean isAddedToWishlist, int position) {
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue("mView.context", context);
        SharedPreferences prefs = context.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", prefs);
        // The user id is read through rootView's context. An empty id, which is also the default
        // when the key is absent, skips the request and shows the login_to_wishlist toast.
        String credential = prefs.getString("user_uid", "");
        if (!Intrinsics.areEqual(credential, "")) {
            Context context1 = AppContextHolder.context;
            // The token is read through AppContextHolder.context rather than rootView. If that
            // context is null, the token is null and checkNotNull rejects it.
            String token = context1 != null ? CommonUtilsKt.getPrefString(context1, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "") : null;
            Intrinsics.checkNotNull(token);
            // A stored token "abc" becomes the header value "Bearer abc".
            String accessToken = "Bearer " + token;
            Context context2;
            // The flag starts false and is handed to the callback. The list is updated below only
            // if the flag is true when it is checked.
            BooleanRef toastProduct = new BooleanRef();
            if (Intrinsics.areEqual(isAddedToWishlist, true)) {
                Intrinsics.checkNotNullParameter("accessToken", accessToken);
                context2 = AppContextHolder.context;
                // The path is built from the parts "occ/v2/shop/users/", the user id,
                // "/wishlist/remove/", the product code and "?fields=DEFAULT", passed in that
                // order. The id is read again through AppContextHolder.context, and a null context
                // gives the text "null" via String.valueOf.
                String removeUrl = StringUtils.buildString5("occ/v2/shop/users/", String.valueOf(context2 != null ? TextUtils2.getPrefString(context2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null), "/wishlist/remove/", productCode, "?fields=DEFAULT");
                // A null Call from the client means nothing is sent. The flag then stays false,
                // and the method returns at the check below.
                Call<Object> call = ApiClient.getInstance().removeFromWishlist(removeUrl, "application/json", accessToken);
                if (call != null) {
                    call.enqueue(new WishlistCallback(toastProduct, detailedViewHolder, this));
                }

                // The check runs right after enqueue, so the list changes here only if
                // WishlistCallback has already set the flag. Otherwise the method returns without
                // touching the list or redrawing.
                if (!toastProduct.element) return;

                // position comes from the bind that created the listener, so it must still index
                // the same product in the list when this runs.
                products.get(position).isAddedToWishlist = Boolean.FALSE;
            } else {
                Intrinsics.checkNotNullParameter("accessToken", accessToken);
                context2 = AppContextHolder.context;
                String addUrl = StringUtils.buildString5("occ/v2/shop/users/", String.valueOf(context2 != null ? TextUtils2.getPrefString(context2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null), "/wishlist/add/", productCode, "?fields=DEFAULT");
                Call<Object> call = ApiClient.getInstance().addToWishlist(addUrl, "application/json", accessToken);
                if (call != null) {
                    call.enqueue(new WishlistCallback2(toastProduct, detailedViewHolder, this));
                }
                // The add path follows the same rule: it returns unless WishlistCallback2 has set
                // the flag by this point.
                if (!toastProduct.element) return;
                products.get(position).isAddedToWishlist = Boolean.TRUE;
            }
            // Rebinding every row redraws each heart from its product's isAddedToWishlist,
            // including the one just flipped.
            notifyDataSetChanged();
        } else {
            // The toast uses rootView's context, so it needs rootView to still be attached to a
            // live context.
            Toast.makeText(rootView.getContext(), rootView.getContext().getString(R.string.login_to_wishlist), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The count tracks the shared list, so the caller must notify the adapter after it changes
     * that list.
     */
    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Holder for the compact home_product_card layout. It keeps only the image and price views
     * that the compact bind writes.
     */
    public static final class CompactViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final TextView price;

        /**
         * All four ids must exist in the inflated layout, or the null check fails, and each found
         * view must match its cast. The card and name views are looked up into locals only and are
         * not kept.
         */
        public CompactViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.homeProductCard);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.homeProductCard)", findViewById);
            CardView card = (CardView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.ImageViewProductImage);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.ImageViewProductImage)", findViewById2);
            this.productImage = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.newPrice);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.newPrice)", findViewById3);
            this.price = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.txtViewProductName);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.txtViewProductName)", findViewById4);
            TextView productName = (TextView) findViewById4;
        }

        public final TextView getPrice() {
            return this.price;
        }

        public final ImageView getProductImage() {
            return this.productImage;
        }
    }

    /**
     * Holds every view the detailed and product-list binds touch. Each view is looked up once in
     * the constructor, so binds do not repeat findViewById.
     */
    public static final class DetailedViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only non-final field, though only the constructor assigns it in the code here.
         */
        public View divider;
        public final CardView card;
        public final ImageView compareIcon;
        public final TextView brand;
        public final TextView offerText;
        public final TextView badgeLabel;
        public final ConstraintLayout badgeView;
        public final TextView badgeCount;
        public final ConstraintLayout tagView;
        public final ImageView productImage;
        public final TextView oldPrice;
        public final TextView newPrice;
        public final TextView productName;
        public final TextView ratingText;
        public final RatingBar ratingBar;
        public final TextView onCredit;
        public final TextView onCreditText;
        public final ConstraintLayout onCreditView;
        public final ImageView favIcon;
        public final ConstraintLayout homeDeliveryView;
        public final ConstraintLayout pickUpDeliveryView;
        public final ConstraintLayout ratingAndBadgeView;
        public final ConstraintLayout outOfStockView;
        public final TextView voucherText;

        public final TextView getVoucherText() {
            return voucherText;
        }

        public final ConstraintLayout getOutOfStockView() {
            return outOfStockView;
        }

        public final ConstraintLayout getRatingAndBadgeView() {
            return ratingAndBadgeView;
        }

        public final ConstraintLayout getPickUpDeliveryView() {
            return pickUpDeliveryView;
        }

        public final ConstraintLayout getHomeDeliveryView() {
            return homeDeliveryView;
        }

        public final ImageView getFavIcon() {
            return favIcon;
        }

        public final TextView getOnCreditText() {
            return onCreditText;
        }

        public final ConstraintLayout getOnCreditView() {
            return onCreditView;
        }

        public final TextView getOnCredit() {
            return onCredit;
        }

        public final TextView getRatingText() {
            return ratingText;
        }

        public final RatingBar getRatingBar() {
            return ratingBar;
        }

        public final ConstraintLayout getTagView() {
            return tagView;
        }

        public final ConstraintLayout getBadgeView() {
            return badgeView;
        }

        public final TextView getBadgeCount() {
            return badgeCount;
        }

        public final TextView getBadgeLabel() {
            return badgeLabel;
        }

        public final TextView getOfferText() {
            return offerText;
        }

        public final TextView getBrand() {
            return this.brand;
        }

        public final CardView getCard() {
            return this.card;
        }

        public final View getDivider() {
            return this.divider;
        }

        public final ImageView getCompareIcon() {
            return this.compareIcon;
        }

        public final TextView getNewPrice() {
            return this.newPrice;
        }

        public final TextView getOldPrice() {
            return this.oldPrice;
        }

        public final ImageView getProductImage() {
            return this.productImage;
        }

        public final TextView getProductName() {
            return this.productName;
        }

        /**
         * Every id must exist in home_product_detailed_card and match its cast; a missing view
         * fails its null check and stops holder creation.
         */
        public DetailedViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.cardDivider);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.cardDivider)", findViewById);
            this.divider = findViewById;
            View findViewById2 = itemView.findViewById(R.id.homeProductCard);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.homeProductCard)", findViewById2);
            this.card = (CardView) findViewById2;
            View findViewById2_1 = itemView.findViewById(R.id.badgeLabel);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.badgeLabel)", findViewById2_1);
            this.badgeLabel = (TextView) findViewById2_1;
            View findViewById3 = itemView.findViewById(R.id.tagView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.tagView)", findViewById3);
            this.tagView = (ConstraintLayout) findViewById3;
            View findViewById3_1 = itemView.findViewById(R.id.badgeView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.badgeView)", findViewById3_1);
            this.badgeView = (ConstraintLayout) findViewById3_1;
            View findViewById4 = itemView.findViewById(R.id.badgeCount);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.badgeCount)", findViewById4);
            this.badgeCount = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.ImageViewProductImage);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.ImageViewProductImage)", findViewById5);
            this.productImage = (ImageView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.oldPrice);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.oldPrice)", findViewById6);
            this.oldPrice = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.newPrice);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.newPrice)", findViewById7);
            this.newPrice = (TextView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.txtViewProductName);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.txtViewProductName)", findViewById8);
            this.productName = (TextView) findViewById8;
            View findViewById9 = itemView.findViewById(R.id.brand);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.brand)", findViewById9);
            this.brand = (TextView) findViewById9;
            View findViewById10 = itemView.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.ratingBar)", findViewById10);
            this.ratingBar = (RatingBar) findViewById10;
            View findViewById11 = itemView.findViewById(R.id.txtViewProductRating);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.txtViewProductRating)", findViewById11);
            this.ratingText = (TextView) findViewById11;
            View findViewById12 = itemView.findViewById(R.id.onCreditView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.onCreditView)", findViewById12);
            this.onCreditView = (ConstraintLayout) findViewById12;
            View findViewById14 = itemView.findViewById(R.id.onCredit);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.onCredit)", findViewById14);
            this.onCredit = (TextView) findViewById14;
            View findViewById15 = itemView.findViewById(R.id.imageViewCompareIcon);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.imageViewCompareIcon)", findViewById15);
            this.compareIcon = (ImageView) findViewById15;
            View findViewById16 = itemView.findViewById(R.id.imageViewFavIcon);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.imageViewFavIcon)", findViewById16);
            this.favIcon = (ImageView) findViewById16;
            // The express and pick-up text and icon views are checked but kept only as locals.
            // Binds toggle their containers, homeDeliveryView and pickUpDeliveryView, instead.
            View findViewById17 = itemView.findViewById(R.id.expressText);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.expressText)", findViewById17);
            TextView expressText = (TextView) findViewById17;
            View findViewById18 = itemView.findViewById(R.id.expressIcon);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.expressIcon)", findViewById18);
            ImageView expressIcon = (ImageView) findViewById18;
            View findViewById19 = itemView.findViewById(R.id.pickUpText);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pickUpText)", findViewById19);
            TextView pickUpText = (TextView) findViewById19;
            View findViewById20 = itemView.findViewById(R.id.pickUpIcon);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pickUpIcon)", findViewById20);
            ImageView pickUpIcon = (ImageView) findViewById20;
            View findViewById21 = itemView.findViewById(R.id.txtViewOffer);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.txtViewOffer)", findViewById21);
            this.offerText = (TextView) findViewById21;

            View findViewById22 = itemView.findViewById(R.id.homeDeliveryView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.homeDeliveryView)", findViewById22);
            this.homeDeliveryView = (ConstraintLayout) findViewById22;

            View findViewById23 = itemView.findViewById(R.id.pickUpDeliveryView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pickUpDeliveryView)", findViewById23);
            this.pickUpDeliveryView = (ConstraintLayout) findViewById23;

            View findViewById24 = itemView.findViewById(R.id.ratingAndBadgeView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.ratingAndBadgeView)", findViewById24);
            this.ratingAndBadgeView = (ConstraintLayout) findViewById24;

            View findViewById25 = itemView.findViewById(R.id.outOfStock);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.outOfStock)", findViewById25);
            this.outOfStockView = (ConstraintLayout) findViewById25;

            View findViewById26 = itemView.findViewById(R.id.voucher);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.voucher)", findViewById26);
            this.voucherText = (TextView) findViewById26;

            // onCreditText is kept apart from onCredit: the detailed home bind toggles onCredit,
            // while the product-list bind writes the formatted installment into onCreditText.
            View findViewById27 = itemView.findViewById(R.id.onCreditText1);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.onCreditText1)", findViewById27);
            this.onCreditText = (TextView) findViewById27;
        }
    }
}
