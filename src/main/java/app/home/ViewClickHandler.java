/*
 * Routes a click to one of fifteen screen actions chosen by the type given at construction, with
 * target cast to the screen or fragment that type expects; any other type calls u() on the target.
 * Most cases close the current screen, start another screen with a fragmentToLoad extra naming the
 * tab to show, or queue a network request whose callback receives the screen. Type and target must
 * be paired correctly, because a mismatch only fails as a ClassCastException at click time, and
 * each numbered case rejects a null target through checkNotNullParameter.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ScanBarCode;
import com.ixvoro.alyousifi.ui.ActivityFilters;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.CustomerReviewListActivity;
import com.ixvoro.alyousifi.ui.GiftCardSelect;
import com.ixvoro.alyousifi.ui.LoyaltyPoints;
import com.ixvoro.alyousifi.ui.More__webview;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.OrderListActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.Search_layout;
import com.ixvoro.alyousifi.ui.SplashScreen;
import com.ixvoro.alyousifi.ui.View_order_details;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import api.ApiClient;

import app.callbacks.CheckoutOtpCallback;
import app.callbacks.MoreFragment;
import app.callbacks.ProfileUpdateCallback2;

import app.model2.SortDataModel;

import app.search2.SortAdapter;

import app.shared.AppContextHolder;

import app.util.TextUtils2;

import checkout.SwitchClickListener;

public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickHandler(int type, Object object) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // These are shared scratch values: token is used only by case 9 and valid only by case 3.
        String token = null;
        int valid = 0;
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int homeIndex = HomeFragment.defaultIndex;
                de.Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                View homeScreen = homeFragment.homeScreen;
                if (homeScreen == null) {
                    de.Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                    throw null;
                }
                // Case 0 opens the barcode scanner; homeScreen must already be set, or the check
                // above throws.
                homeFragment.startActivity(new Intent(homeScreen.getContext(), (Class<?>) ScanBarCode.class));
                return;
            case 1:
                ActivityFilters filtersActivity = (ActivityFilters) this.target;
                int filtersIndex = ActivityFilters.DEFAULT_INDEX;
                de.Intrinsics.checkNotNullParameter(filtersActivity, "this$0");
                // Case 1 behaves like the system back button on the filters screen.
                filtersActivity.onBackPressed();
                return;
            case 2:
                CategoriesDetails categoriesDetails = (CategoriesDetails) this.target;
                int categoriesPage = CategoriesDetails.DEFAULT_PAGE;
                de.Intrinsics.checkNotNullParameter(categoriesDetails, "this$0");
                // Case 2 expects the details screen's bottom sheet to exist and only dismisses it.
                categoriesDetails.getBottomSheetDialog().dismiss();
                return;
            case 3:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                int checkoutIndex = CheckoutActivity.defaultIndex;
                de.Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                TextView textView = checkoutActivity.mEnterEmail;
                if (textView == null) {
                    de.Intrinsics.throwUninitializedPropertyAccessException("mEnterEmail");
                    throw null;
                }
                // Case 3 validates in order. An empty email gets the required-field error and the
                // phone is not checked, so when both are empty only the email shows an error.
                // Otherwise an empty phone gets the error, and valid becomes 1 only when both
                // fields have text.
                if ((textView.length() == 0 ? 1 : 0) != 0) {
                    TextView textView2 = checkoutActivity.mEnterEmail;
                    if (textView2 == null) {
                        de.Intrinsics.throwUninitializedPropertyAccessException("mEnterEmail");
                        throw null;
                    }
                    textView2.setError(checkoutActivity.getString(R.string.field_required));
                } else {
                    TextView textView3 = checkoutActivity.mPhoneNumber;
                    if (textView3 == null) {
                        de.Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumber");
                        throw null;
                    }
                    if ((textView3.length() == 0 ? 1 : 0) != 0) {
                        TextView textView4 = checkoutActivity.mPhoneNumber;
                        if (textView4 == null) {
                            de.Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumber");
                            throw null;
                        }
                        textView4.setError(checkoutActivity.getString(R.string.field_required));
                    } else {
                        valid = 1;
                    }
                }
                if (valid != 0) {
                    EditText editText = checkoutActivity.mPhoneNumber;
                    if (editText != null) {
                        String phone = TextUtils2.textOf(editText);
                        EditText editText2 = checkoutActivity.mEnterEmail;
                        if (editText2 == null) {
                            de.Intrinsics.throwUninitializedPropertyAccessException("mEnterEmail");
                            throw null;
                        }
                        String email = editText2.getText().toString();
                        String language = checkoutActivity.language;
                        // Phone and email are percent-encoded with Uri.encode so characters such
                        // as + or @ cannot break the query string; for example, +123 is sent as
                        // %2B123 and @ as %40. The language is appended as is, and the currency is
                        // fixed.
                        pf.Call<Object> call = ApiClient.getService().sendOtpForLogin("application/json", StringUtils.concat3(CommonUtilsKt.concat5("https://api.shop.example/occ/v2/shop/otp/sendOtpForLogin/", Uri.encode(phone), "?source=checkout&email=", Uri.encode(email), "&lang="), language, "&curr=KWD"));
                        // When the service returns no call, nothing is sent and the click just
                        // returns.
                        if (call != null) {
                            // The callback receives the activity and the same phone number that
                            // was sent.
                            call.enqueue(new CheckoutOtpCallback(checkoutActivity, phone));
                        }
                        return;
                    }
                    de.Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumber");
                    throw null;
                }
                return;
            case 4:
                CustomerReviewListActivity reviewListActivity = (CustomerReviewListActivity) this.target;
                int reviewsIndex = CustomerReviewListActivity.DEFAULT_CODE;
                de.Intrinsics.checkNotNullParameter(reviewListActivity, "this$0");
                // Case 4 switches the review list's sort to TOP_REVIEWS.
                reviewListActivity.updateSortSelection("TOP_REVIEWS");
                return;
            case 5:
                GiftCardSelect giftCardSelect = (GiftCardSelect) this.target;
                int giftCardIndex = GiftCardSelect.DEFAULT_VALUE;
                de.Intrinsics.checkNotNullParameter(giftCardSelect, "this$0");
                // Case 5, like cases 10 and 14, simply closes its screen.
                giftCardSelect.finish();
                return;
            case 6:
                LoyaltyPoints loyaltyPoints = (LoyaltyPoints) this.target;
                int loyaltyIndex = LoyaltyPoints.defaultIndex;
                de.Intrinsics.checkNotNullParameter(loyaltyPoints, "this$0");
                // Case 6 closes the loyalty screen and returns to the main navigation screen on
                // its MY_ACCOUNT tab.
                loyaltyPoints.finish();
                Intent intent = new Intent(loyaltyPoints, (Class<?>) BottomNavigationActivity.class);
                // fragmentToLoad tells the main navigation screen which tab to show.
                intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
                loyaltyPoints.startActivity(intent);
                return;
            case 7:
                MoreFragment moreFragment = (MoreFragment) this.target;
                int moreFlag = MoreFragment.initialFlag;
                de.Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                // Case 7 stores the terms page address, built from the fragment's language, in
                // webUrl before handing it to the web view screen. MORE is passed as the tab to
                // return to, along with the terms title for the app bar.
                moreFragment.webUrl = CommonUtilsKt.join3("https://www.shop.example/", moreFragment.language, "/termsandconditionInfo?source=app");
                View moreScreen = moreFragment.moreScreen;
                if (moreScreen == null) {
                    de.Intrinsics.throwUninitializedPropertyAccessException("moreScreen");
                    throw null;
                }
                Intent intent2 = new Intent(moreScreen.getContext(), (Class<?>) More__webview.class);
                intent2.putExtra("url", moreFragment.webUrl);
                intent2.putExtra("fragmentToLoad", "MORE");
                intent2.putExtra("appbar", moreFragment.getResources().getString(R.string.terms_conditions));
                moreFragment.startActivity(intent2);
                return;
            case 8:
                More__webview webview = (More__webview) this.target;
                int webviewIndex = More__webview.defaultIndex;
                de.Intrinsics.checkNotNullParameter(webview, "this$0");
                Intent intent3 = webview.getIntent();
                String stringExtra = intent3.getStringExtra("fragmentToLoad");
                // Case 8 handles leaving the web view. areEqual accepts null, so an empty or a
                // missing fragmentToLoad both take this branch.
                if (de.Intrinsics.areEqual(stringExtra, "") || stringExtra == null) {
                    // Without finishOnBack the user is sent to the MORE tab. With it, the screen
                    // just finishes, after first restarting the main navigation screen when
                    // launchState is not empty.
                    if (!webview.finishOnBack) {
                        webview.finish();
                        Intent intent4 = new Intent(webview, (Class<?>) BottomNavigationActivity.class);
                        intent4.putExtra("fragmentToLoad", "MORE");
                        webview.startActivity(intent4);
                        return;
                    }
                    if (!de.Intrinsics.areEqual(AppContextHolder.launchState, "")) {
                        Intent intent5 = new Intent(webview, (Class<?>) BottomNavigationActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                        intent5.setFlags(335544320);
                        webview.startActivity(intent5);
                    }
                    webview.finish();
                    return;
                }
                // With a named destination, the web view closes first and then opens either the
                // product page or the main screen on that tab, passing productCode in both cases.
                webview.finish();
                if (stringExtra.equals("ProductDetails")) {
                    Intent intent6 = new Intent(webview, (Class<?>) ProductDetailPage.class);
                    intent6.putExtra("product_code", webview.productCode);
                    intent6.putExtra("fragmentToLoad", "ProductDetails");
                    webview.startActivity(intent6);
                    return;
                }
                Intent intent7 = new Intent(webview, (Class<?>) BottomNavigationActivity.class);
                intent7.putExtra("fragmentToLoad", stringExtra);
                intent7.putExtra("product_code", webview.productCode);
                webview.startActivity(intent7);
                return;
            case 9:
                MyProfileActivity profileActivity = (MyProfileActivity) this.target;
                int profileIndex = MyProfileActivity.DEFAULT_VALUE;
                de.Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Context context = AppContextHolder.appContext;
                if (context != null) {
                    // Case 9 reads the access token from App_PREF with an empty default. If
                    // appContext is null, token stays null and checkNotNull below throws.
                    token = CommonUtilsKt.getPreferenceString(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "");
                }
                de.Intrinsics.checkNotNull(token);
                // A non-empty token becomes a bearer value (for example, abc gives "Bearer abc"),
                // while an empty one is sent as an empty string.
                boolean hasToken = token.length() > 0;
                if (!hasToken) {
                    token = "";
                } else if (hasToken) {
                    token = StringUtils.concat("Bearer ", token);
                }
                SharedPreferences sharedPreferences = profileActivity.getSharedPreferences("App_PREF", 0);
                de.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                String userUid = sharedPreferences.getString("user_uid", "");
                boolean noUser = true;
                // A missing or empty user_uid falls back to anonymous in the request path.
                if (userUid != null && userUid.length() > 0) {
                    noUser = false;
                }
                String userId = noUser ? "anonymous" : userUid;
                // The OTP send request is queued, and ProfileUpdateCallback2 handles its result
                // with this activity.
                ApiClient.getService().sendUserOtp(CommonUtilsKt.join3("https://api.shop.example/occ/v2/shop/otp/users/", userId, "/send"), token).enqueue(new ProfileUpdateCallback2(profileActivity));
                return;
            case 10:
                OrderDetails orderDetails = (OrderDetails) this.target;
                int orderDetailsIndex = OrderDetails.defaultMode;
                de.Intrinsics.checkNotNullParameter(orderDetails, "this$0");
                orderDetails.finish();
                return;
            case 11:
                OrderListActivity orderListActivity = (OrderListActivity) this.target;
                int orderListIndex = OrderListActivity.DEFAULT_CODE;
                de.Intrinsics.checkNotNullParameter(orderListActivity, "this$0");
                Intent intent8 = new Intent(orderListActivity, (Class<?>) BottomNavigationActivity.class);
                // Case 11: coming from /orders, the list finishes first and the HOME tab opens.
                // Otherwise MY_ACCOUNT opens and the list finishes afterwards.
                if (de.Intrinsics.areEqual(orderListActivity.navigationId, "/orders")) {
                    orderListActivity.finish();
                    intent8.putExtra("fragmentToLoad", "HOME");
                    orderListActivity.startActivity(intent8);
                    return;
                }
                intent8.putExtra("fragmentToLoad", "MY_ACCOUNT");
                orderListActivity.startActivity(intent8);
                orderListActivity.finish();
                return;
            case 12:
                Search_layout searchLayout = (Search_layout) this.target;
                int searchPage = Search_layout.initialPage;
                de.Intrinsics.checkNotNullParameter(searchLayout, "this$0");
                // Case 12 opens the sort sheet only when sort options exist. Each click builds a
                // fresh dialog and recycler and overwrites the previous ones held in the screen's
                // fields.
                if (searchLayout.hasSortOptions) {
                    searchLayout.bottomSheetDialog = new BottomSheetDialog(searchLayout, R.style.ThemeOverlay_App_BottomSheetDialog);
                    searchLayout.getBottomSheetDialog().setContentView(R.layout.activity_bottom_sort_layout);
                    View findViewById = searchLayout.getBottomSheetDialog().findViewById(R.id.rv_sort_filter);
                    // This throws if the sort layout has no rv_sort_filter recycler.
                    de.Intrinsics.checkNotNull(findViewById);
                    RecyclerView recyclerView = (RecyclerView) findViewById;
                    searchLayout.sortListRV = recyclerView;
                    // Orientation 1 lists the sort options vertically.
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                    View view4 = searchLayout.mView;
                    if (view4 == null) {
                        de.Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                    ArrayList<SortDataModel> arrayList = searchLayout.sortList;
                    if (arrayList == null) {
                        de.Intrinsics.throwUninitializedPropertyAccessException("sortList");
                        throw null;
                    }
                    // mView and sortList must be set before the first click, or the checks above
                    // throw; the screen itself is passed in two argument positions.
                    SortAdapter sortAdapter = new SortAdapter(view4, arrayList, searchLayout, searchLayout);
                    RecyclerView recyclerView2 = searchLayout.sortListRV;
                    if (recyclerView2 == null) {
                        de.Intrinsics.throwUninitializedPropertyAccessException("sortListRV");
                        throw null;
                    }
                    recyclerView2.setAdapter(sortAdapter);
                    DividerItemDecoration divider = new DividerItemDecoration(searchLayout, DividerItemDecoration.VERTICAL);
                    Resources resources = searchLayout.getResources();
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.divhorizental, null);
                    // If the divider drawable cannot be resolved, the decoration keeps its default
                    // divider.
                    if (drawable != null) {
                        divider.setDrawable(drawable);
                    }
                    RecyclerView recyclerView3 = searchLayout.sortListRV;
                    if (recyclerView3 == null) {
                        de.Intrinsics.throwUninitializedPropertyAccessException("sortListRV");
                        throw null;
                    }
                    recyclerView3.addItemDecoration(divider);
                    ImageView imageView = (ImageView) searchLayout.getBottomSheetDialog().findViewById(R.id.imageViewCloseSort);
                    if (imageView != null) {
                        // The close icon is optional; when it is present, it gets a type 10
                        // listener bound to this screen.
                        imageView.setOnClickListener(new SwitchClickListener(10, searchLayout));
                    }
                    searchLayout.getBottomSheetDialog().show();
                    return;
                }
                return;
            case 13:
                SplashScreen splashScreen = (SplashScreen) this.target;
                int splashIndex = SplashScreen.defaultFlag;
                de.Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                // Case 13 sets isNavigated only after authenticateUser returns without throwing.
                splashScreen.authenticateUser();
                splashScreen.isNavigated = true;
                return;
            case 14:
                View_order_details viewOrderDetails = (View_order_details) this.target;
                int viewOrderIndex = View_order_details.DEFAULT_FLAG;
                de.Intrinsics.checkNotNullParameter(viewOrderDetails, "this$0");
                viewOrderDetails.finish();
                return;
            default:
                ((e8.n_2) this.target).u();
                return;
        }
    }
}
