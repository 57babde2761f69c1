/*
 * Routes a click to a screen-specific action chosen by the integer type given at construction, and
 * casts target to the class that action expects when the click arrives. Types 0 to 14 each have
 * their own branch and any other value runs the cart branch, so a type paired with an object of
 * another class fails with a ClassCastException on click. Some branches start network requests
 * whose replies go to separate callback objects. Others open activities, toggle views or close
 * dialogs.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiClient;

import app.cart.CartFragment;

import app.home.AddressFormSheet;
import app.home.HomeFragment;

import app.callbacks.CompareProductsCallback;
import app.callbacks.ImageSliderFragment;
import app.callbacks.WalletCallback;

import checkout.CheckoutAdapter;

import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ActivityFilters;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import com.ixvoro.alyousifi.ui.CustomerReviewListActivity;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.Search_layout;
import com.ixvoro.alyousifi.ui.SplashScreen;
import com.ixvoro.alyousifi.ui.WalletActivity;

import common.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import util.TextUtils2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed for the listener's life.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; it must be of the class that branch expects.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // type selects the screen whose click action runs; target is that screen's object
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                GiftCard giftCard = (GiftCard) this.target;
                Intrinsics.checkNotNullParameter(giftCard, "this$0");
                Context context = AppContextHolder.appContext;
                // The search screen is opened with the application context held in
                // AppContextHolder as the intent's source context, not the gift card screen
                // itself.
                giftCard.startActivity(new Intent(context, Search_layout.class));
                return;
            }
            case 1: {
                View accountScreen = (View) this.target;
                Intrinsics.checkNotNullParameter(accountScreen, "$MyAccountScreen");
                // A fresh BottomNavigationActivity instance is built only to call
                // showLanguageDialog; the account view's context supplies the dialog's window, and
                // false is passed as the second argument.
                BottomNavigationActivity activity = new BottomNavigationActivity();
                Context context = accountScreen.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "MyAccountScreen.context");
                activity.showLanguageDialog(context, false);
                return;
            }
            case 2: {
                CheckoutAdapter.CheckoutItemHolder holder = (CheckoutAdapter.CheckoutItemHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                ImageView icon;
                int iconRes;
                // Toggles the delivery modes list, where 8 is View.GONE and 0 is View.VISIBLE. A
                // hidden list is shown with the collapse icon, and a shown list is hidden with the
                // see-more icon.
                if (holder.deliveryModes.getVisibility() == 8) {
                    holder.deliveryModes.setVisibility(0);
                    icon = holder.expandIcon;
                    iconRes = R.mipmap.collapse;
                } else {
                    holder.deliveryModes.setVisibility(8);
                    icon = holder.expandIcon;
                    iconRes = R.mipmap.see_more;
                }
                icon.setImageResource(iconRes);
                return;
            }
            case 3: {
                AddressFormSheet sheet = (AddressFormSheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 4: {
                HomeFragment fragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View homeScreen = fragment.homeScreen;
                // homeScreen must be set before this click, or the property-access exception is
                // thrown and no activity opens.
                if (homeScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                    throw null;
                }
                Context context = homeScreen.getContext();
                fragment.startActivity(new Intent(context, CompareProductActivity.class));
                return;
            }
            case 5: {
                ActivityFilters activity = (ActivityFilters) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The filters screen's button behaves exactly like the system back press.
                activity.onBackPressed();
                return;
            }
            case 6: {
                CategoriesDetails activity = (CategoriesDetails) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, CompareProductActivity.class));
                return;
            }
            case 7: {
                CompareProductActivity activity = (CompareProductActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A comparison request is sent only when getProductList() holds more than two
                // entries. Otherwise a long toast (1 is Toast.LENGTH_LONG) shows
                // compare_prod_two_req.
                if (activity.getProductList().size() > 2) {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    // Builds the entries to compare from the COMPARE_LIST preference in App_PREF
                    // (mode 0, private) with a comma separator; a missing key is read as an empty
                    // string.
                    ArrayList list = td.k_2.q1(ke.k_2.n0(String.valueOf(sharedPreferences.getString("COMPARE_LIST",
                            "")), new String[]{","}, 0, 6));
                    String url = StringUtils.concat("https://api.store.example/occ/v2/site/compare?lang=",
                            activity.language);
                    // the stored list starts with a comma, leaving an empty first entry
                    if (Intrinsics.areEqual(list.get(0), "")) {
                        list.remove(0);
                    }
                    // CompareProductsCallback handles the reply and is given the activity.
                    ApiClient.getApi().compareProducts(url, list).enqueue(new CompareProductsCallback(activity));
                } else {
                    Toast.makeText(activity, activity.getString(R.string.compare_prod_two_req), 1).show();
                }
                return;
            }
            case 8: {
                CustomerReviewListActivity activity = (CustomerReviewListActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Re-sorts the review list by the MOST_RECENT key.
                activity.updateSortSelection("MOST_RECENT");
                return;
            }
            case 9: {
                ImageSliderFragment fragment = (ImageSliderFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Runs the function held in onImageSelected; what happens on selection is decided
                // by whoever set it.
                fragment.onImageSelected.invoke();
                return;
            }
            case 10: {
                MyProfileActivity activity = (MyProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.dialog;
                // checkNotNull throws if the profile dialog was never created, and hide() keeps
                // the dialog object so it can be shown again later.
                Intrinsics.checkNotNull(dialog);
                dialog.hide();
                return;
            }
            case 11: {
                OrderDetails activity = (OrderDetails) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With an empty productCode the click does nothing. Otherwise paymentLayout is
                // hidden, discountLayout is shown and productName is written into orderStatus;
                // each of these views must be initialised, or the exception is thrown before the
                // next step.
                if (!Intrinsics.areEqual(activity.productCode, "")) {
                    View orderLayout = activity.paymentLayout;
                    if (orderLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order_layout");
                        throw null;
                    }
                    orderLayout.setVisibility(8);
                    View reviewLayout = activity.discountLayout;
                    if (reviewLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("review_layout");
                        throw null;
                    }
                    reviewLayout.setVisibility(0);
                    TextView productNameView = activity.orderStatus;
                    if (productNameView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prod_name");
                        throw null;
                    }
                    productNameView.setText(activity.productName);
                }
                return;
            }
            case 12: {
                Search_layout activity = (Search_layout) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView searchView = activity.mTxtViewSearch;
                if (searchView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearch");
                    throw null;
                }
                // Clears the field, the stored searchText and the results together, running search
                // with an empty query so the three stay in step.
                searchView.setText("");
                activity.searchText = "";
                activity.search("");
                return;
            }
            case 13: {
                SplashScreen activity = (SplashScreen) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds a store details URI from this app's package name and hands it to
                // whichever activity handles ACTION_VIEW.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 14: {
                WalletActivity activity = (WalletActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                EditText couponField = activity.couponCode;
                if (couponField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCouponCode");
                    throw null;
                }
                // An empty coupon field ends the click without a request.
                if (!TextUtils2.textEquals(couponField, "")) {
                    EditText couponField2 = activity.couponCode;
                    if (couponField2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCouponCode");
                        throw null;
                    }
                    String couponCode = couponField2.getText().toString();
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String uid = sharedPreferences.getString("user_uid", "");
                    // A null or empty stored uid becomes anonymous, so the user segment of the
                    // path is never empty.
                    String userId = uid == null || uid.length() == 0 ? "anonymous" : uid;
                    String accessToken = null;
                    Context context = AppContextHolder.appContext;
                    if (context != null) {
                        // The token is read only when AppContextHolder has a context. Without one,
                        // accessToken stays null and checkNotNull below throws.
                        accessToken = CommonUtilsKt.getPreference(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)",
                                "access_token", "");
                    }
                    Intrinsics.checkNotNull(accessToken);
                    // A non-empty token becomes a Bearer value, and an empty token sends an empty
                    // Authorization value.
                    String authorization = accessToken.length() > 0 ? StringUtils.concat("Bearer ", accessToken) : "";
                    String language = activity.language;
                    // Only the coupon is URL-encoded, for example AB 12 becomes AB%2012; userId
                    // and language are inserted as they are.
                    String url = CommonUtilsKt.concatToBuilder("https://api.store.example/occ/v2/site/users/",
                            userId, "/addMoney?couponCode=", Uri.encode(couponCode), "&lang=").append(language).toString();
                    // WalletCallback handles the reply and is given the activity.
                    ApiClient.getApi().addMoney(url, authorization).enqueue(new WalletCallback(activity));
                }
                return;
            }
            default: {
                // Reached by every type outside 0 to 14. It dismisses the cart's popup when one
                // exists and does nothing otherwise.
                CartFragment fragment = (CartFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialog popupDialog = fragment.popupDialog;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                return;
            }
        }
    }
}
