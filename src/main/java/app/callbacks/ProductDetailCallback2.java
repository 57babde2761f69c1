/*
 * Fills a product detail page from a Retrofit ProductDetail response. onFailure, and any exception
 * in onResponse, end with a short toast of the error message. A 401 clears the stored session and
 * cart ids and sends the user to LoginActivity. A 200 walks the body from top to bottom, storing
 * values on ProductDetailPage through its access$ accessors and showing or hiding its views.
 * Several later steps read values stored earlier in the same pass, so the order of the 200 branch
 * matters; other status codes leave the page as it is.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.adapter.BadgeAdapter;
import app.productdetail.adapter.BundleProductAdapter;
import core.AppContextHolder;
import app.model2.ProductPriceDataModel;
import app.model2.ProductStockDataModel;
import app.home2.ActionClickListener2;
import app.model3.ClassificationDataModel;
import app.model3.ProductDetail;
import app.model3.ProductImageDataModel;
import app.model3.ProductOptionDataModel;
import preferences.PrefsHelper;
import tracking.KeywordTracker;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductDetailCallback2 implements Callback<ProductDetail> {
    /**
     * The page whose views and fields are read and written. It is also the Activity and Context
     * used for toasts, preferences, resource strings and drawables.
     */
    public final ProductDetailPage productPage;

    public ProductDetailCallback2(ProductDetailPage productDetailPage) {
        this.productPage = productDetailPage;
    }

    /**
     * Shows the failure message as a short toast (duration 0 is Toast.LENGTH_SHORT).
     * String.valueOf turns a null message into the text "null" instead of throwing, and nothing on
     * the page is reset.
     */
    @Override
    public void onFailure(Call<ProductDetail> call, Throwable th) {
        Toast.makeText(this.productPage, String.valueOf(th.getMessage()), 0).show();
    }

    /**
     * Only codes 401 and 200 are handled. Any other code, such as 404 or 500, falls through both
     * checks and returns without a toast or any view change.
     */
    @Override
    public void onResponse(Call<ProductDetail> call, Response<ProductDetail> response) {
        // Any exception in this handler ends the update with a toast of its message, including
        // the requireNonNull checks below. Views already changed keep their new state, and every
        // later step is skipped.
        try {
            if (response.code() == 401) {
                // Session expired: clear the stored login and cart state and go back to login
                Activity requireActivity = this.productPage;
                // All seven keys are set to null through PrefsHelper. This covers the token, the
                // customer and user ids, the user name, and the guest, buy-now and user cart ids,
                // so none of them survives into the next login.
                PrefsHelper.put(requireActivity, "access_token", null);
                PrefsHelper.put(requireActivity, "customer_id", null);
                PrefsHelper.put(requireActivity, "user_uid", null);
                PrefsHelper.put(requireActivity, "user_name", null);
                PrefsHelper.put(requireActivity, "guest_user_cart_gui", null);
                PrefsHelper.put(requireActivity, "saved_buy_now_cart_id", null);
                PrefsHelper.put(requireActivity, "saved_user_cart_id", null);
                Intent intent = new Intent(requireActivity, LoginActivity.class);
                // The product page is finished before the login page starts, so it is not left on
                // the back stack behind login.
                requireActivity.finish();
                intent.setFlags(268435456);
                requireActivity.startActivity(intent);
                return;
            }
            if (response.code() == 200) {
                ProductDetail product = response.body();
                // A 200 response with no body throws here and is shown by the catch below, so
                // nothing on the page changes.
                Objects.requireNonNull(product);
                Log.d("dkfsjdkjsdkjfjdf", "loadProductDetails: " + product);
                // The analytics bundle is built only when the global app context has been set.
                // When AppContextHolder.appContext is null this step is skipped and the page
                // update goes on.
                Context context = AppContextHolder.appContext;
                if (context != null) {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", product.code);
                    bundle.putString("item_name", product.name);
                    ProductPriceDataModel productPriceDataModel = product.price;
                    // The price field is read directly and may be null. In that case the bundle
                    // gets a null "price" string instead of throwing.
                    bundle.putString("price", productPriceDataModel != null ? productPriceDataModel.formattedValue : null);
                    bundle.putString("item_brand", product.brand);
                    firebaseAnalytics.a(bundle, "view_item");
                }
                // The product must be stored on the page first. The bundle, badge, express
                // delivery and pickup checks below read it back through access$getProductDetail$p rather
                // than using the local variable.
                ProductDetailPage.access$setProductDetail$p(this.productPage, product);
                ProductDetailPage.access$setProductDetail$p(this.productPage, product);
                // String.valueOf keeps the test null-safe whatever type soldBy has. Only a
                // non-empty value shows the row and puts its text in the sold-by view; null or ""
                // sets visibility 8 (View.GONE), so the row takes no space.
                if (product.getSoldBy() != null && !String.valueOf(product.getSoldBy()).equals("")) {
                    View soldByLayout = ProductDetailPage.access$getSoldByLayout$p(this.productPage);
                    soldByLayout.setVisibility(0);
                    TextView soldByText = ProductDetailPage.access$getSoldBy$p(this.productPage);
                    soldByText.setText(String.valueOf(product.getSoldBy()));
                } else {
                    View soldByLayout = ProductDetailPage.access$getSoldByLayout$p(this.productPage);
                    soldByLayout.setVisibility(8);
                }
                // A non-null getFlixMediaMpn value makes the see-more link visible and attaches an
                // ActionClickListener2 holding this product, the code 7 and the page. A null value
                // leaves the link at whatever visibility it already had.
                if (product.getFlixMediaMpn() != null) {
                    View seeMore = ProductDetailPage.access$getSeeMoreLink$p(this.productPage);
                    seeMore.setVisibility(0);
                    seeMore.setOnClickListener(new ActionClickListener2(product, 7, this.productPage));
                }
                // Runs only for a non-null, non-empty 24ttl id. The tracked keyword is the page
                // language prefixed with "kw_".
                if (!((product.getProductId24ttl() == null || product.getProductId24ttl().length() == 0))) {
                    // This hides the same see-more link that the step above may have just shown. A
                    // product with both an MPN and a 24ttl id therefore ends with the link hidden,
                    // with its click listener still attached.
                    View seeMore = ProductDetailPage.access$getSeeMoreLink$p(this.productPage);
                    seeMore.setVisibility(8);
                    ProductDetailPage productDetailPage = this.productPage;
                    String brand = product.getBrand();
                    String productId24ttl = product.getProductId24ttl();
                    // Example: for brand "B" on a page whose language is "en", the keyword passed
                    // is "kw_en".
                    KeywordTracker.track(brand, productId24ttl, "kw_" + ProductDetailPage.access$getLanguage$p(productDetailPage));
                    // The 24ttl web view is only configured here: JavaScript on, no scroll bars,
                    // and a plain WebViewClient so navigation stays inside the view. No content is
                    // loaded into it in this method.
                    WebView description24Ttl = ProductDetailPage.access$getDescription24Ttl$p(this.productPage);
                    WebSettings settings = description24Ttl.getSettings();
                    settings.setJavaScriptEnabled(true);
                    description24Ttl.setVerticalScrollBarEnabled(false);
                    description24Ttl.setHorizontalScrollBarEnabled(false);
                    description24Ttl.setWebViewClient(new WebViewClient());
                }
                // Mirrors the sold-by rule: no or empty text hides the fulfilled-by layout,
                // anything else is shown as given.
                if (product.getFulfilledBy() == null || String.valueOf(product.getFulfilledBy()).equals("")) {
                    View fulfilledByLayout = ProductDetailPage.access$getFulfilledByLayout$p(this.productPage);
                    fulfilledByLayout.setVisibility(8);
                } else {
                    View fulfilledByLayout = ProductDetailPage.access$getFulfilledByLayout$p(this.productPage);
                    fulfilledByLayout.setVisibility(0);
                    TextView fulfilledByText = ProductDetailPage.access$getFulfilledBy$p(this.productPage);
                    fulfilledByText.setText(String.valueOf(product.getFulfilledBy()));
                }
                // The page builds its product URL from the name and starts loading reviews before
                // the remaining fields are applied. A later exception in this handler does not
                // undo either step.
                ProductDetailPage.buildProductUrl(this.productPage, product.getName());
                ProductDetailPage.loadReviews(this.productPage);
                // Pre-order takes precedence over digital. A product flagged as both gets the
                // pre-order label, and both buy-now and click-and-collect are hidden. A
                // digital-only product keeps buy-now and loses only click-and-collect. Null flags
                // count as false through Objects.equals.
                if (Objects.equals(product.isPreOrderOnly(), Boolean.TRUE)) {
                    TextView addToCartButton = ProductDetailPage.access$getAddToCartButton$p(this.productPage);
                    addToCartButton.setText(this.productPage.getString(R.string.preorder_now));
                    View buyNowButton = ProductDetailPage.access$getBuyNowButton$p(this.productPage);
                    buyNowButton.setVisibility(8);
                    View clickNCollect = ProductDetailPage.access$getClickAndCollect$p(this.productPage);
                    clickNCollect.setVisibility(8);
                } else if (Objects.equals(product.isDigitalProduct(), Boolean.TRUE)) {
                    View clickNCollect = ProductDetailPage.access$getClickAndCollect$p(this.productPage);
                    clickNCollect.setVisibility(8);
                }
                ProductDetailPage productDetailPage2 = this.productPage;
                // Both limits must be present, or a NullPointerException reaches the catch. The
                // max is stored before the min is checked, so a null min leaves the new max paired
                // with the previous min and the stepper text unchanged.
                Integer maxQuantity = product.getMaxQuantity();
                Objects.requireNonNull(maxQuantity);
                ProductDetailPage.access$setMaxQuantity$p(productDetailPage2, maxQuantity);
                Integer minQuantity = product.getMinQuantity();
                Objects.requireNonNull(minQuantity);
                ProductDetailPage.access$setMinQuantity$p(productDetailPage2, minQuantity);
                TextView showCounts = ProductDetailPage.access$getShowCounts$p(this.productPage);
                // After the new limits are stored, the stepper starts at the minimum quantity, on
                // screen and in the page's quantity.
                showCounts.setText(String.valueOf(ProductDetailPage.access$getMinQuantity$p(this.productPage)));
                // Example: with min 2 and max 5, the stepper shows "2" and the page quantity
                // becomes 2.
                ProductDetailPage.access$setQuantity$p(productDetailPage2, ProductDetailPage.access$getMinQuantity$p(this.productPage));
                // The gift-wrap price is formatted into the additional-price string now, but the
                // text is only written to the gift-wrap label after the summary and credit steps.
                // It is written even for products without gift wrap.
                String format = String.format(this.productPage.getResources().getString(R.string.label_additional_price), product.getGiftWrapPrice());
                TextView shortDescription = (TextView) this.productPage.findViewById(R.id.productShortDescription);
                // Only an exact empty summary hides the short description; any other value,
                // including null, is passed to setText. A present summary sets the text but does
                // not change the view's visibility.
                if (Objects.equals(product.getSummary(), "")) {
                    shortDescription.setVisibility(8);
                } else {
                    shortDescription.setText(product.getSummary());
                }
                // The extra-charge text and the credit label are shown or hidden together. The
                // text is the on-credit label formatted with the installment price. A null
                // isAvailableOnCredit counts as not on credit.
                if (Objects.equals(product.isAvailableOnCredit(), Boolean.TRUE)) {
                    String creditAmount = String.format(this.productPage.getResources().getString(R.string.label_on_credit_amount), product.getInstallmentPrice());
                    TextView pdpExtraCharge = ProductDetailPage.access$getExtraCharge$p(this.productPage);
                    pdpExtraCharge.setText(creditAmount);
                    pdpExtraCharge.setVisibility(0);
                    View creditLabel = ProductDetailPage.access$getCreditLabel$p(this.productPage);
                    creditLabel.setVisibility(0);
                } else {
                    View pdpExtraCharge = ProductDetailPage.access$getExtraCharge$p(this.productPage);
                    pdpExtraCharge.setVisibility(8);
                    View creditLabel = ProductDetailPage.access$getCreditLabel$p(this.productPage);
                    creditLabel.setVisibility(8);
                }
                TextView giftWrapChargeLabel = ProductDetailPage.access$getGiftWrapChargeLabel$p(this.productPage);
                giftWrapChargeLabel.setText(format);
                // A null gift-wrap flag throws here, after the label text has already been set.
                // Only false hides the gift-wrap view; true leaves it at its current visibility.
                Boolean isGiftWrap = product.isGiftWrap();
                Objects.requireNonNull(isGiftWrap);
                if (!isGiftWrap.booleanValue()) {
                    View giftWrapView = ProductDetailPage.access$getGiftWrapView$p(this.productPage);
                    giftWrapView.setVisibility(8);
                }
                // Bundle components are read from the product stored on the page at the start of
                // this branch. An empty list hides both the bundle card and its layout; a
                // non-empty list shows both.
                if (ProductDetailPage.access$getProductDetail$p(this.productPage).getBundleComponent().isEmpty()) {
                    View bundleCardView = ProductDetailPage.access$getBundleCard$p(this.productPage);
                    bundleCardView.setVisibility(8);
                    View bundleLayout = ProductDetailPage.access$getBundleLayout$p(this.productPage);
                    bundleLayout.setVisibility(8);
                } else {
                    View bundleCardView = ProductDetailPage.access$getBundleCard$p(this.productPage);
                    bundleCardView.setVisibility(0);
                    View bundleLayout = ProductDetailPage.access$getBundleLayout$p(this.productPage);
                    bundleLayout.setVisibility(0);
                }
                // A non-empty bundle also hides the compare toggle and fills the bundle list. It
                // uses a vertical LinearLayoutManager (orientation 1, not reversed) and a
                // BundleProductAdapter over the same component list and the page.
                if (!ProductDetailPage.access$getProductDetail$p(this.productPage).getBundleComponent().isEmpty()) {
                    View bundleLayout = ProductDetailPage.access$getBundleLayout$p(this.productPage);
                    bundleLayout.setVisibility(0);
                    View pdpCompareIcon = ProductDetailPage.access$getToggleBtnCompare$p(this.productPage);
                    pdpCompareIcon.setVisibility(8);
                    RecyclerView bundleProductsRView = ProductDetailPage.access$getBundleRecycler$p(this.productPage);
                    bundleProductsRView.setLayoutManager(new LinearLayoutManager(bundleProductsRView.getContext(), 1, false));
                    BundleProductAdapter bundleProductAdapter = new BundleProductAdapter(ProductDetailPage.access$getProductDetail$p(this.productPage).getBundleComponent(), this.productPage);
                    bundleProductsRView.setAdapter(bundleProductAdapter);
                }
                // Badges are shown in a horizontal list (orientation 0) through a BadgeAdapter
                // over the product's badges. An empty badge list gives the recycler no new layout
                // manager or adapter.
                if (!ProductDetailPage.access$getProductDetail$p(this.productPage).getProductBadges().isEmpty()) {
                    RecyclerView labelFlagRView = ProductDetailPage.access$getLabelFlagRecycler$p(this.productPage);
                    labelFlagRView.setLayoutManager(new LinearLayoutManager(labelFlagRView.getContext(), 0, false));
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("Trending");
                    arrayList.add("Most Popular");
                    arrayList.add("Best Seller");
                    BadgeAdapter badgeAdapter = new BadgeAdapter(product.getProductBadges(), this.productPage);
                    labelFlagRView.setAdapter(badgeAdapter);
                }
                ProductDetailPage productDetailPage3 = this.productPage;
                // The page's pickup flag is always written, with null stored as false. The pickup
                // icon further down, by contrast, is only ever made visible.
                productDetailPage3.setPickupAvailable(Objects.equals(product.isAvailableForPickUp(), Boolean.TRUE));
                ProductDetailPage productDetailPage4 = this.productPage;
                ArrayList<ClassificationDataModel> classifications = product.getClassifications();
                // Null classifications throw before setClassifications, so the size check a few
                // steps below never sees a null list.
                Objects.requireNonNull(classifications);
                productDetailPage4.setClassifications(classifications);
                // A non-empty was-price is written as text without touching visibility. Null or ""
                // hides the old-price view.
                if (product.getWasPrice() != null && !Objects.equals(product.getWasPrice(), "")) {
                    TextView oldPrice = ProductDetailPage.access$getOldPrice$p(this.productPage);
                    oldPrice.setText(product.getWasPrice());
                } else {
                    View oldPrice = ProductDetailPage.access$getOldPrice$p(this.productPage);
                    oldPrice.setVisibility(8);
                }
                // The list size comes from the classifications stored on the page just above.
                if (this.productPage.getClassifications().size() > 0) {
                    ProductDetailPage.showAdditionalInfo(this.productPage);
                }
                // Only an explicit FALSE hides the special-price view. TRUE and null both show it,
                // with String.valueOf of the bank price as its text.
                if (Objects.equals(product.isBankPriceExist(), Boolean.FALSE)) {
                    View specialPriceView = ProductDetailPage.access$getSpecialPriceView$p(this.productPage);
                    specialPriceView.setVisibility(8);
                } else if (!Objects.equals(product.isBankPriceExist(), Boolean.FALSE)) {
                    View specialPriceView = ProductDetailPage.access$getSpecialPriceView$p(this.productPage);
                    specialPriceView.setVisibility(0);
                    TextView pdpSpecialPrice = ProductDetailPage.access$getSpecialPrice$p(this.productPage);
                    pdpSpecialPrice.setText(String.valueOf(product.getBankPrice()));
                }
                // The in-stock label is looked up here but written only at the end, once the
                // purchasable flag is stored.
                TextView inStockText = (TextView) this.productPage.findViewById(R.id.txtViewPdpInStock);
                // Only an exact empty discount hides the offer text. Otherwise the discount is
                // joined directly to the offPercent string with no space added; for example, "20"
                // becomes "20" followed by that text.
                if (!Objects.equals(product.getDiscountPercentage(), "")) {
                    View offerText = ProductDetailPage.access$getOfferText$p(this.productPage);
                    offerText.setVisibility(0);
                    TextView offerTextView = ProductDetailPage.access$getOfferText$p(this.productPage);
                    offerTextView.setText(product.getDiscountPercentage() + this.productPage.getString(R.string.offPercent));
                } else {
                    View offerText = ProductDetailPage.access$getOfferText$p(this.productPage);
                    offerText.setVisibility(8);
                }
                // A voucher overrides the discount step. The voucher layout is shown with the
                // voucher value formatted into its label, and the offer text set just above is
                // hidden again, so this step must stay after the discount step.
                if (product.getVoucherDiscount() != null) {
                    String voucherText = String.format(this.productPage.getResources().getString(R.string.label_voucher_on_purchase),
                            product.getVoucherDiscount().value);
                    TextView voucher = ProductDetailPage.access$getVoucherText$p(this.productPage);
                    voucher.setText(voucherText);
                    View voucherView = ProductDetailPage.access$getVoucherLayout$p(this.productPage);
                    voucherView.setVisibility(0);
                    View offerText = ProductDetailPage.access$getOfferText$p(this.productPage);
                    offerText.setVisibility(8);
                }
                // The express-delivery and pickup icons are read from the stored product and are
                // only ever switched on here. A product without these options leaves the icons at
                // whatever visibility they already had.
                if (Objects.equals(ProductDetailPage.access$getProductDetail$p(this.productPage).isExpressDelivery(), Boolean.TRUE)) {
                    View expressDeliveryIcon = ProductDetailPage.access$getOptionExpressDelivery$p(this.productPage);
                    expressDeliveryIcon.setVisibility(0);
                }
                if (Objects.equals(ProductDetailPage.access$getProductDetail$p(this.productPage).isAvailableForPickUp(), Boolean.TRUE)) {
                    View storePickupIcon = ProductDetailPage.access$getOptionPickup$p(this.productPage);
                    storePickupIcon.setVisibility(0);
                }
                // A null warranty list throws. An empty list hides eight views: divider, safety
                // label, warranty layout, warranty card, label layout, shield, protect info and
                // plan-details link. A non-empty list changes none of them here.
                ArrayList<ProductOptionDataModel> warranties = product.getWarranties();
                Objects.requireNonNull(warranties);
                if (warranties.isEmpty()) {
                    View divider = ProductDetailPage.access$getDivider$p(this.productPage);
                    divider.setVisibility(8);
                    View pdpSafetyLabel = ProductDetailPage.access$getPdpSafetyLabel$p(this.productPage);
                    pdpSafetyLabel.setVisibility(8);
                    View warrantyLayout = ProductDetailPage.access$getWarrantyLayout$p(this.productPage);
                    warrantyLayout.setVisibility(8);
                    View warrantyCard = ProductDetailPage.access$getWarrantyCard$p(this.productPage);
                    warrantyCard.setVisibility(8);
                    View warrentyLabelLayout = ProductDetailPage.access$getWarrantyLabelLayout$p(this.productPage);
                    warrentyLabelLayout.setVisibility(8);
                    ImageView shiledImage = ProductDetailPage.access$getShield$p(this.productPage);
                    shiledImage.setVisibility(8);
                    View protectInfo = ProductDetailPage.access$getProtectInfo$p(this.productPage);
                    protectInfo.setVisibility(8);
                    View seePlanDetailsLink = ProductDetailPage.access$getSeePlanDetailsLink$p(this.productPage);
                    seePlanDetailsLink.setVisibility(8);
                }
                ((TextView) this.productPage.findViewById(R.id.txtViewPdpName)).setText(product.getName());
                ((TextView) this.productPage.findViewById(R.id.pdpProductBrand)).setText(product.getBrand());
                // The same wishlist value goes to both the icon and the page's state flag, so the
                // two start out matching.
                ProductDetailPage.updateWishlistIcon(this.productPage, product.isAddedToWishlist());
                ProductDetailPage.access$setStateFlag$p(this.productPage, product.isAddedToWishlist());
                // The formatted price is written only when both the price object and its value are
                // present. Otherwise the new-price view keeps its previous text.
                ProductPriceDataModel price = product.getPrice();
                if (price != null && price.getValue() != null) {
                    TextView newPrice = ProductDetailPage.access$getNewPrice$p(this.productPage);
                    newPrice.setText(product.getPrice().getFormattedValue());
                }
                WebView webView = ProductDetailPage.access$getFullDescription$p(this.productPage);
                WebSettings settings2 = webView.getSettings();
                // The description HTML is loaded with a null base URL, prefixed by a style block
                // that keeps images inline with auto height. Wide viewport and overview mode lay
                // the content out wide and zoom it to fit the view. The default font size of 50
                // applies to text that sets no size of its own.
                webView.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: auto;}</style>" + product.getDescription(), "text/html", "UTF-8", null);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                settings2.setDefaultFontSize(50);
                webView.getSettings().setUseWideViewPort(true);
                // Each image and video model is tagged with its kind in place before merging, so
                // every entry in the combined list still carries its type.
                ArrayList<ProductImageDataModel> mobileImages = product.getMobileImages();
                ArrayList<ProductImageDataModel> videos = product.getVideos();
                if (mobileImages != null) {
                    for (ProductImageDataModel image : mobileImages) {
                        image.setType("TYPE_IMAGE");
                    }
                }
                if (videos != null) {
                    for (ProductImageDataModel video : videos) {
                        video.setType("TYPE_VIDEO");
                    }
                }
                // Images come first, then videos. Example: 3 images and 1 video give a list of 4,
                // with the video at index 3.
                ArrayList arrayList2 = new ArrayList();
                if (mobileImages != null) {
                    arrayList2.addAll(mobileImages);
                }
                if (videos != null) {
                    arrayList2.addAll(videos);
                }
                // The gallery is shown only when mobileImages is non-null. A product with videos
                // but a null image list gets no call to showProductImages.
                if (mobileImages != null) {
                    ProductDetailPage.showProductImages(this.productPage, arrayList2);
                }
                TextView skuTextValue = ProductDetailPage.access$getSkuText$p(this.productPage);
                skuTextValue.setText(product.getCode());
                ProductStockDataModel stock = product.getStock();
                Integer stockLevel = stock != null ? stock.getStockLevel() : null;
                // A null stock object or a null stock level throws here. By then the name, price,
                // description and gallery are already on screen.
                Objects.requireNonNull(stockLevel);
                ProductDetailPage.access$setStockLevel$p(this.productPage, stockLevel);
                TextView totalRatings = (TextView) this.productPage.findViewById(R.id.pdpTotalRatings);
                Integer numberOfReviews = product.getNumberOfReviews();
                // The singular label is used only for exactly 1; 0, 2 or more, and null all take
                // the plural ratings string. Flag 8 is Paint.UNDERLINE_TEXT_FLAG, and it is OR-ed
                // in so the other paint flags stay set.
                if (numberOfReviews == null || numberOfReviews.intValue() != 1) {
                    totalRatings.setText(String.valueOf(product.getNumberOfReviews()) + " " + this.productPage.getString(R.string.ratings));
                } else {
                    totalRatings.setText(String.valueOf(product.getNumberOfReviews()) + " " + this.productPage.getString(R.string.rating_one));
                }
                totalRatings.setPaintFlags(totalRatings.getPaintFlags() | 8);
                // The call-to-action flag is the page's purchasable flag, stored before
                // updatePurchaseButtons reads it.
                ProductDetailPage.access$setPurchasable$p(this.productPage, Objects.equals(product.isCallToActionEnabled(), Boolean.TRUE));
                ProductDetailPage.updatePurchaseButtons(this.productPage);
                // The in-stock check reads that purchasable flag, after the stock level is stored.
                // When out of stock, the cart, buy-now and click-and-collect buttons get the
                // disabled background.
                if (ProductDetailPage.access$isPurchasable$p(this.productPage)) {
                    inStockText.setText(this.productPage.getString(R.string.label_in_stock));
                } else {
                    inStockText.setText(this.productPage.getString(R.string.label_out_of_stock));
                    // The out-of-stock text colour and background are taken from the context of
                    // the page's main view.
                    View mainView = ProductDetailPage.access$getView$p(this.productPage);
                    inStockText.setTextColor(mainView.getContext().getColor(R.color.out_of_stock_text));
                    View clickNCollect = ProductDetailPage.access$getClickAndCollect$p(this.productPage);
                    clickNCollect.setBackground(ContextCompat.getDrawable(this.productPage, R.drawable.button_disabled));
                    View addToCartButton = ProductDetailPage.access$getAddToCartButton$p(this.productPage);
                    addToCartButton.setBackground(ContextCompat.getDrawable(this.productPage, R.drawable.button_disabled));
                    View buyNowButton = ProductDetailPage.access$getBuyNowButton$p(this.productPage);
                    buyNowButton.setBackground(ContextCompat.getDrawable(this.productPage, R.drawable.button_disabled));
                    View mainView2 = ProductDetailPage.access$getView$p(this.productPage);
                    inStockText.setBackground(mainView2.getContext().getDrawable(R.drawable.pdp_outofstock));
                }
                // The stock label becomes visible in both cases, but only once every earlier step
                // in the branch has run without throwing.
                inStockText.setVisibility(0);
            }
        } catch (Exception e) {
            Toast.makeText(this.productPage, String.valueOf(e.getMessage()), 0).show();
        }
    }
}
