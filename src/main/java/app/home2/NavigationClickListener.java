/*
 * Handles clicks for several screens with one listener class: kind picks the branch, host is the
 * screen or adapter that created the listener, and data is the bound item, view or network
 * response. Branches open category or product screens, show an address edit sheet, reveal the home
 * menu or post an OTP check. The last branch routes the splash screen to a destination chosen from
 * the first splash component's link. That branch finishes the splash screen on every path, so the
 * screen does not stay on the back stack after the click.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.ContactUs;
import com.ixvoro.alyousifi.ui.DigitalCardsActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.More__webview;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.ixvoro.alyousifi.ui.OrderListActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.Search_layout;
import com.ixvoro.alyousifi.ui.SplashScreen;
import com.ixvoro.alyousifi.ui.StoreLocator;
import com.ixvoro.alyousifi.ui.WalletActivity;

import app.address.AddressDto;

import ui.address.SavedAddressAdapter;

import api.ApiClient;

import app.model3.BundleComponentModel;

import app.callbacks.MyProfileUpdateCallback;

import core.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import app.home.AddressFormSheet;
import app.home.HomeFragment;

import app.model.CmsComponentModel;
import app.model.ComponentModel;
import app.model.MediasModel;
import app.model.ProductModel2;
import app.model.SplashModel;

import pf.Response;

import app.productdetail.adapter.BundleProductAdapter;
import app.productdetail.adapter.ProductCompareAdapter;

import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Selects the branch; any value other than 0 to 6 reaches the default splash routing, which
     * casts host to SplashScreen and data to a Response.
     */
    public final int kind;
    public final Object host;
    public final Object data;

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                HomeBannerAdapter2 homeBannerAdapter2 = (HomeBannerAdapter2) host;
                MediasModel mediasModel = (MediasModel) data;
                Intrinsics.checkNotNullParameter(homeBannerAdapter2, "this$0");
                Intent intent = new Intent(homeBannerAdapter2.rootView.getContext(), CategoriesDetails.class);
                // This branch accepts a null model and still opens CategoriesDetails, only without
                // the PRODUCT_TYPE and CATEGORY_NAME extras.
                if (mediasModel != null) {
                    intent.putExtra("PRODUCT_TYPE", mediasModel.categoryUrl);
                    intent.putExtra("CATEGORY_NAME", mediasModel.name);
                }
                homeBannerAdapter2.rootView.getContext().startActivity(intent);
                return;
            }
            case 1: {
                SavedAddressAdapter savedAddressAdapter = (SavedAddressAdapter) host;
                AddressDto addressDto = (AddressDto) data;
                Intrinsics.checkNotNullParameter(savedAddressAdapter, "this$0");
                Intrinsics.checkNotNullParameter(addressDto, "$itemsViewModel");
                // The sheet gets the adapter's activity, the tapped address and the adapter's
                // reset action, and is shown on the adapter's fragment manager under a fixed tag.
                AddressFormSheet bottomSheet = new AddressFormSheet(savedAddressAdapter.activity, addressDto, savedAddressAdapter.resetAction);
                bottomSheet.show(savedAddressAdapter.fragmentManager, "ModalBottomSheet");
                return;
            }
            case 2: {
                HomeSectionAdapter categoryAdapter = (HomeSectionAdapter) host;
                CmsComponentModel cmsComponentModel = (CmsComponentModel) data;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cmsComponentModel, "$data");
                Intent intent = new Intent(categoryAdapter.getMView().getContext(), CategoriesDetails.class);
                // The section's view-all link is passed as PRODUCT_TYPE; unlike the banner
                // branches, no CATEGORY_NAME is set.
                intent.putExtra("PRODUCT_TYPE", cmsComponentModel.viewAllLink);
                categoryAdapter.getMView().getContext().startActivity(intent);
                return;
            }
            case 3: {
                BundleProductAdapter bundleProductAdapter = (BundleProductAdapter) host;
                BundleComponentModel componentModel = (BundleComponentModel) data;
                Intrinsics.checkNotNullParameter(bundleProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(componentModel, "$data");
                // Taps do nothing when the adapter is not showing images; otherwise the bundle
                // component's product code opens the detail page.
                if (bundleProductAdapter.showImages) {
                    Intent intent = new Intent(bundleProductAdapter.activity, ProductDetailPage.class);
                    intent.putExtra("product_code", componentModel.product.code);
                    bundleProductAdapter.activity.startActivity(intent);
                    return;
                }
                return;
            }
            case 4: {
                ProductCompareAdapter productCompareAdapter = (ProductCompareAdapter) host;
                ProductModel2 productModel2 = (ProductModel2) data;
                Intrinsics.checkNotNullParameter(productCompareAdapter, "this$0");
                Intent intent = new Intent(productCompareAdapter.context, ProductDetailPage.class);
                // Unlike kind 4 in ActionClickListener6, which hands the code to a select
                // listener, this branch opens the detail page directly.
                intent.putExtra("product_code", productModel2.code);
                productCompareAdapter.context.startActivity(intent);
                return;
            }
            case 5: {
                HomeFragment homeFragment = (HomeFragment) host;
                EditText editText = (EditText) data;
                int defaultIndex = HomeFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(editText, "$toolbar");
                // menuLayout and scanBarCodeView are late-initialised fields of HomeFragment;
                // either one unassigned throws the uninitialised-property exception.
                View menuLayout = homeFragment.menuLayout;
                if (menuLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMenuLayout");
                    throw null;
                }
                // The menu is shown and the toolbar field disabled before the scan view is
                // checked, so an unassigned scan view throws after those two changes have already
                // taken effect.
                menuLayout.setVisibility(0);
                editText.setEnabled(false);
                View scanBarCodeView = homeFragment.scanBarCodeView;
                if (scanBarCodeView != null) {
                    scanBarCodeView.setClickable(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mImageViewScanBarCode");
                    throw null;
                }
            }
            case 6: {
                MyProfileActivity myProfileActivity = (MyProfileActivity) host;
                EditText editText = (EditText) data;
                int defaultMode = MyProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileActivity, "this$0");
                // The text in the field is read at click time and appended as-is as the last path
                // segment of the verify URL.
                String otp = editText.getText().toString();
                Context context = AppContextHolder.appContext;
                String accessToken = null;
                if (context != null) {
                    accessToken = CommonUtilsKt.getPrefString(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "");
                }
                // Throws when AppContextHolder has no context, because the token then stays null.
                Intrinsics.checkNotNull(accessToken);
                // An empty token sends an empty Authorization value; a token such as abc becomes
                // "Bearer abc".
                String authorization = !(accessToken.length() > 0) ? "" : "Bearer " + accessToken;
                SharedPreferences sharedPreferences = myProfileActivity.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                String userUid = sharedPreferences.getString("user_uid", "");
                boolean isAnonymous = true;
                // A null or empty stored uid falls back to the path segment "anonymous".
                if (userUid != null && userUid.length() > 0) {
                    isAnonymous = false;
                }
                if (isAnonymous) {
                    userUid = "anonymous";
                }
                String url = "https://api.shop.example/occ/v2/store/otp//users/" + userUid + "/verify/" + otp;
                // Runs asynchronously; MyProfileUpdateCallback receives the profile activity to
                // handle the reply.
                ApiClient.getService().verifyOtp(url, authorization).enqueue(new MyProfileUpdateCallback(myProfileActivity));
                return;
            }
            default: {
                SplashScreen splashScreen = (SplashScreen) host;
                Response response = (Response) data;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                // Only the first component of the splash body is used. A null body or a null
                // component list leaves it null, while an empty list throws from get(0).
                SplashModel splashModel = (SplashModel) response.body;
                ArrayList<ComponentModel> components;
                ComponentModel componentModel = (splashModel == null || (components = splashModel.component) == null) ? null : components.get(0);

                // String.valueOf on a null link gives the text "null", so productCode itself is
                // never null.
                splashScreen.productCode = String.valueOf(componentModel != null ? componentModel.urlLink : null);
                // Markers are tested in a fixed order and the first that passes wins, so
                // reordering these tests changes where a link that passes more than one of them
                // goes.
                if (ke.k_2.Y(splashScreen.productCode, "c/")) {
                    // setIntent replaces the splash screen's own intent, and getIntent then
                    // returns that new object, so the extra lands in the intent that is started.
                    splashScreen.setIntent(new Intent(splashScreen, CategoriesDetails.class));
                    splashScreen.getIntent().putExtra("PRODUCT_TYPE", splashScreen.productCode);
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "p/")) {
                    splashScreen.setIntent(new Intent(splashScreen, ProductDetailPage.class));
                    splashScreen.getIntent().putExtra("product_code", splashScreen.productCode);
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "/store-finder")) {
                    splashScreen.setIntent(new Intent(splashScreen, StoreLocator.class));
                    // The store locator, contact, digital cards, wallet and order screens all
                    // receive the full link under navigationId.
                    splashScreen.getIntent().putExtra("navigationId", splashScreen.productCode);
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "/contactUs")) {
                    splashScreen.setIntent(new Intent(splashScreen, ContactUs.class));
                    splashScreen.getIntent().putExtra("navigationId", splashScreen.productCode);
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "/cart")) {
                    // Cart and account both open the bottom navigation activity and choose the tab
                    // through fragmentToLoad.
                    splashScreen.setIntent(new Intent(splashScreen, BottomNavigationActivity.class));
                    splashScreen.getIntent().putExtra("fragmentToLoad", "MY_CART");
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                Intent intent;
                if (ke.k_2.Y(splashScreen.productCode, "/myAccount")) {
                    splashScreen.setIntent(new Intent(splashScreen, BottomNavigationActivity.class));
                    splashScreen.getIntent().putExtra("fragmentToLoad", "MY_ACCOUNT");
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "/digitalcards")) {
                    // Digital cards, wallet and orders require isLoggedIn; otherwise LoginActivity
                    // starts and receives the same navigationId extra.
                    if (splashScreen.isLoggedIn) {
                        intent = new Intent(splashScreen, DigitalCardsActivity.class);
                        splashScreen.setIntent(intent);
                        splashScreen.getIntent().putExtra("navigationId", splashScreen.productCode);
                        splashScreen.startActivity(splashScreen.getIntent());
                        splashScreen.finish();
                        return;
                    }
                    // This path starts its own intent and leaves the splash screen's intent
                    // unchanged.
                    intent = new Intent(splashScreen, LoginActivity.class);
                    intent.putExtra("navigationId", splashScreen.productCode);
                    splashScreen.startActivity(intent);
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "/ewallet")) {
                    if (splashScreen.isLoggedIn) {
                        intent = new Intent(splashScreen, WalletActivity.class);
                        splashScreen.setIntent(intent);
                        splashScreen.getIntent().putExtra("navigationId", splashScreen.productCode);
                        splashScreen.startActivity(splashScreen.getIntent());
                        splashScreen.finish();
                        return;
                    }
                    intent = new Intent(splashScreen, LoginActivity.class);
                    intent.putExtra("navigationId", splashScreen.productCode);
                    splashScreen.startActivity(intent);
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "/orders")) {
                    if (splashScreen.isLoggedIn) {
                        intent = new Intent(splashScreen, OrderListActivity.class);
                        splashScreen.setIntent(intent);
                        splashScreen.getIntent().putExtra("navigationId", splashScreen.productCode);
                        splashScreen.startActivity(splashScreen.getIntent());
                        splashScreen.finish();
                        return;
                    }
                    intent = new Intent(splashScreen, LoginActivity.class);
                    intent.putExtra("navigationId", splashScreen.productCode);
                    splashScreen.startActivity(intent);
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "https://")) {
                    splashScreen.setIntent(new Intent(splashScreen, More__webview.class));
                    // The whole link is handed to the web view under url.
                    splashScreen.getIntent().putExtra("url", splashScreen.productCode);
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                if (ke.k_2.Y(splashScreen.productCode, "/search")) {
                    splashScreen.setIntent(new Intent(splashScreen, Search_layout.class));
                    // Search receives the link under navigationUrl rather than navigationId.
                    splashScreen.getIntent().putExtra("navigationUrl", splashScreen.productCode);
                    splashScreen.startActivity(splashScreen.getIntent());
                    splashScreen.finish();
                    return;
                }
                // When no marker passes, the bottom navigation activity opens with no
                // fragmentToLoad extra.
                Intent homeIntent = new Intent(splashScreen, BottomNavigationActivity.class);
                splashScreen.setIntent(homeIntent);
                splashScreen.startActivity(splashScreen.getIntent());
                splashScreen.finish();
                return;

            }
        }
    }

    /**
     * Arguments come in the order host, kind, data, matching the call shape used by
     * ActionClickListener6.
     */
    public NavigationClickListener(Object host, int kind, Object data) {
        this.kind = kind;
        this.host = host;
        this.data = data;
    }
}
