/*
 * Handles clicks for several screens with one listener class: the kind value picks a branch, host
 * is the object that created the listener, and data is the item or view bound to that click. Most
 * branches open a product or category screen with an extra taken from data. One hands a coupon
 * code to the coupon adapter's callback, one validates and posts a product review, and the last
 * dismisses a dialog on the splash screen. Kind and both objects are fixed at construction, so the
 * casts in a branch only hold if the creator passed the matching pair.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.SplashScreen;

import api.ApiClient;

import app.callbacks.ReviewCallback2;

import checkout.CouponAdapter;

import core.AppContextHolder;

import app.checkout.model.CouponItemModel;

import kotlin.jvm.internal.Intrinsics;

import app.model.MediasModel;
import app.model.ProductModel;
import app.model.ProductModel2;

import app.payment.model.ProductWrapper;

import app.productdetail.adapter.ProductCompareAdapter;

import app.search.SearchSuggestionAdapter;

import app.model2.ProductDataModel;

import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.CommonUtilsKt;
import unnamed.OrderReviewModel;

import app.wishlist.WishlistAdapter;

public final class ActionClickListener6 implements View.OnClickListener {

    /**
     * Branch selector. Values 0 to 6 have their own case, and any other value falls to the
     * default, which expects an AlertDialog as host and a SplashScreen as data.
     */
    public final int kind;
    public final Object host;
    public final Object data;

    @Override
    public final void onClick(View view) {
        // Placeholder string resource id; every path that reaches the toast below replaces it with
        // a real message id first.
        int messageId = 1;
        switch (this.kind) {
            case 0: {
                HomeBannerAdapter homeBannerAdapter = (HomeBannerAdapter) this.host;
                MediasModel mediasModel = (MediasModel) this.data;
                Intrinsics.checkNotNullParameter(homeBannerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mediasModel, "$data");
                Context context = homeBannerAdapter.view.getContext();
                Intent intent = new Intent(context, CategoriesDetails.class);
                // CategoriesDetails receives the banner's category link as PRODUCT_TYPE and its
                // name as CATEGORY_NAME.
                intent.putExtra("PRODUCT_TYPE", mediasModel.categoryUrl);
                intent.putExtra("CATEGORY_NAME", mediasModel.name);
                homeBannerAdapter.view.getContext().startActivity(intent);
                return;
            }
            case 1: {
                WishlistAdapter wishlistAdapter = (WishlistAdapter) this.host;
                ProductWrapper productWrapper = (ProductWrapper) this.data;
                Intrinsics.checkNotNullParameter(wishlistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productWrapper, "$data");
                Context context = wishlistAdapter.context;
                Intent intent = new Intent(context, ProductDetailPage.class);
                // The wishlist entry wraps the product, so the code comes from the nested product
                // model.
                intent.putExtra("product_code", productWrapper.product.code);
                wishlistAdapter.context.startActivity(intent);
                return;
            }
            case 2: {
                CouponAdapter couponAdapter = (CouponAdapter) this.host;
                ObjectRef objectRef = (ObjectRef) this.data;
                Intrinsics.checkNotNullParameter(couponAdapter, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$data");
                // The model is read from the ref's element at click time, so a later assignment to
                // that ref changes which coupon code is passed on.
                couponAdapter.couponListener.invoke(((CouponItemModel) objectRef.element).code);
                return;
            }
            case 3: {
                ProductAdapter productAdapter = (ProductAdapter) this.host;
                ProductModel productModel = (ProductModel) this.data;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productModel, "$data");
                Context context = productAdapter.rootView.getContext();
                Intent intent = new Intent(context, ProductDetailPage.class);
                // The code is converted with String.valueOf before it goes into the extra, so the
                // detail page always receives a string extra here.
                intent.putExtra("product_code", String.valueOf(productModel.code));
                productAdapter.rootView.getContext().startActivity(intent);
                return;
            }
            case 4: {
                ProductCompareAdapter productCompareAdapter = (ProductCompareAdapter) this.host;
                ProductModel2 productModel2 = (ProductModel2) this.data;
                Intrinsics.checkNotNullParameter(productCompareAdapter, "this$0");
                ProductCompareAdapter.OnSelectListener onSelectListener = productCompareAdapter.listener;
                // With no select listener the click does nothing; with one, a null product code
                // throws from checkNotNull instead of reaching onSelect.
                if (onSelectListener != null) {
                    String string = productModel2.code;
                    Intrinsics.checkNotNull(string);
                    onSelectListener.onSelect(string);
                    return;
                }
                return;
            }
            case 5: {
                SearchSuggestionAdapter searchSuggestionAdapter = (SearchSuggestionAdapter) this.host;
                ProductDataModel productDataModel = (ProductDataModel) this.data;
                Intrinsics.checkNotNullParameter(searchSuggestionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productDataModel, "$itemsViewModel");
                // The search screen is finished before the detail page starts, so backing out of
                // the product does not return to the suggestions.
                searchSuggestionAdapter.activity.finish();
                Activity activity = searchSuggestionAdapter.activity;
                Intent intent = new Intent(activity, ProductDetailPage.class);
                intent.putExtra("product_code", productDataModel.code);
                searchSuggestionAdapter.activity.startActivity(intent);
                return;
            }
            case 6: {
                OrderDetails orderDetails = (OrderDetails) this.host;
                CheckBox checkBox = (CheckBox) this.data;
                int defaultMode = OrderDetails.defaultMode;
                Intrinsics.checkNotNullParameter(orderDetails, "this$0");
                RatingBar ratingBar = orderDetails.ratingBar;
                // The rating bar and both text fields are late-initialised fields of OrderDetails;
                // clicking before they are set throws the uninitialised-property exception named
                // after the field.
                if (ratingBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdpRatingBar");
                    throw null;
                }
                float rating = ratingBar.getRating();
                TextView titleView = orderDetails.orderNote;
                if (titleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sumup_review");
                    throw null;
                }
                String title = titleView.getText().toString();
                TextView reviewView = orderDetails.orderTime;
                if (reviewView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imp_review");
                    throw null;
                }
                String review = reviewView.getText().toString();
                // A float rating of zero prints as "0.0", so this tests for no stars selected; for
                // example a rating of 3.5 gives "3.5" and moves on to the title check.
                if (Intrinsics.areEqual(String.valueOf(rating), "0.0")) {
                    messageId = R.string.select_rating;
                } else if (!(title.length() == 0)) {
                    if (review.length() == 0) {
                        messageId = R.string.add_review;
                    } else {
                        Context appContext = AppContextHolder.appContext;
                        // Throws when AppContextHolder holds no context, since the whole
                        // expression is then null.
                        Intrinsics.checkNotNull(appContext != null ? CommonUtilsKt.getPrefString(appContext, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "") : null);
                        View mView = orderDetails.mView;
                        if (mView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mView");
                            throw null;
                        }
                        Context viewContext = mView.getContext();
                        Intrinsics.checkNotNullExpressionValue(viewContext, "mView.context");
                        SharedPreferences sharedPreferences = viewContext.getSharedPreferences("App_PREF", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                        // The stored language code becomes the lang query parameter of the review
                        // URL; with no stored value it is the empty default.
                        String languageValue = String.valueOf(sharedPreferences.getString("Language", ""));
                        Context context1 = AppContextHolder.appContext;
                        if (context1 != null) {
                            SharedPreferences userPreferences = context1.getSharedPreferences("App_PREF", 0);
                            Intrinsics.checkNotNullExpressionValue(userPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                            userPreferences.getString("user_uid", "");
                        }
                        // Summary and details are read again from the same two fields checked
                        // above, so they match the texts that passed validation.
                        TextView summaryView = orderDetails.orderNote;
                        if (summaryView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sumup_review");
                            throw null;
                        }
                        String summary = summaryView.getText().toString();
                        TextView detailsView = orderDetails.orderTime;
                        if (detailsView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imp_review");
                            throw null;
                        }
                        String details = detailsView.getText().toString();
                        Boolean checked = checkBox.isChecked();
                        // The review carries title, body, the rating widened to double, an empty
                        // fourth value and the checkbox state.
                        OrderReviewModel orderReviewModel = new OrderReviewModel(summary, details, (double) rating, "", checked);
                        // The URL path is the order screen's product code followed by the reviews
                        // endpoint, with the language and a fixed KWD currency as query
                        // parameters.
                        StringBuilder sb = new StringBuilder("https://api.shop.example/occ/v2/store/products/");
                        sb.append(orderDetails.productCode);
                        sb.append("/reviews?lang=");
                        sb.append(languageValue);
                        sb.append("&curr=KWD");
                        // The post runs asynchronously and ReviewCallback2 receives the order
                        // screen to handle the reply; this path returns without showing a toast.
                        ApiClient.getService().postReview(sb.toString(), orderReviewModel).enqueue(new ReviewCallback2(orderDetails));
                        return;
                    }
                } else {
                    messageId = R.string.add_title;
                }
                // getString resolves the chosen resource; duration 0 is Toast.LENGTH_SHORT.
                String message = orderDetails.getString(messageId);
                Toast.makeText(orderDetails, message, 0).show();
                return;
            }
            default: {
                // Here the dialog is host and the splash screen is data, the reverse of the other
                // branches, where the screen or adapter is host.
                AlertDialog alertDialog = (AlertDialog) this.host;
                SplashScreen splashScreen = (SplashScreen) this.data;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                alertDialog.dismiss();
                splashScreen.setupSkipButtons();
                ImageView imageView = splashScreen.bannerImage;
                // An unassigned banner field throws only after the dialog has been dismissed and
                // the skip buttons set up; 0 below is View.VISIBLE.
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageViewSplash_banner");
                    throw null;
                }
                imageView.setVisibility(0);
                return;
            }
        }
    }

    /**
     * Arguments come in the order host, kind, data, which differs from the field order;
     * HomeBannerAdapter, for example, passes (this, 0, item).
     */
    public ActionClickListener6(Object host, int kind, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }
}
