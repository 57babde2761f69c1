/*
 * Routes clicks from many unrelated screens through one listener: actionId picks the branch and
 * target is cast to the type that branch expects. The branches close dialogs, finish activities
 * and open others, or reset filter, slider or selection state. The credit-sales branch reads the
 * form, builds a cart-specific endpoint from SharedPreferences and posts it through ApiClient. A
 * target whose type does not match its actionId fails with ClassCastException on the first cast.
 */
package checkout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import api.ApiClient;

import app.callbacks.AddressListRefresher;
import app.callbacks.FilterBottomSheet;
import app.callbacks.ImageSliderFragment;

import app.cart.CartFragment;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.AllAnswersActivity;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.ContactUs;
import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.CreditSales;
import com.ixvoro.alyousifi.ui.NotificationScreen;
import com.ixvoro.alyousifi.ui.OrderConfirmation;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.SavedAddresses;
import com.ixvoro.alyousifi.ui.Search_layout;
import com.ixvoro.alyousifi.ui.WishListActivity;


import app.model2.PriceValuesModel;

import app.home.AddressFormSheet;
import app.home.HomeFragment;

import ke.g_2;
import ke.k_2;

import app.payment.model.CreditSalesModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;

/**
 * Has no state beyond the pair passed in, so one instance performs the same action on every click.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public SwitchClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 through 11 have their own branch; any other value, negative ones included, reaches
        // default and treats target as a CartFragment.
        switch (this.actionId) {
            case 0: {
                ObjectRef popupRef = (ObjectRef) target;
                Intrinsics.checkNotNullParameter(popupRef, "$mPopup");
                Object popupDialog = popupRef.element;
                Intrinsics.checkNotNull(popupDialog);
                ((androidx.appcompat.app.AlertDialog) popupDialog).hide();
                return;
            }
            case 1: {
                Fragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context = homeFragment.getContext();
                homeFragment.startActivity(new Intent(context, NotificationScreen.class));
                return;
            }
            case 2: {
                Activity answersActivity = (AllAnswersActivity) target;
                Intrinsics.checkNotNullParameter(answersActivity, "this$0");
                answersActivity.finish();
                return;
            }
            case 3: {
                ContactUs contactUs = (ContactUs) target;
                Intrinsics.checkNotNullParameter(contactUs, "this$0");
                Intent intent = new Intent(contactUs, BottomNavigationActivity.class);
                String fragmentToLoad;
                // When opened from the /contactUs route, the screen closes and HOME is loaded.
                // Otherwise shouldFinish is read before finish: true means just close, false means
                // close and open MORE. For example, a navigationId of "/x" with shouldFinish false
                // starts BottomNavigationActivity with fragmentToLoad MORE.
                if (Intrinsics.areEqual(contactUs.getNavigationId(), "/contactUs")) {
                    contactUs.finish();
                    fragmentToLoad = "HOME";
                } else {
                    boolean shouldFinish = contactUs.getShouldFinish();
                    contactUs.finish();
                    if (shouldFinish) {
                        return;
                    }
                    fragmentToLoad = "MORE";
                }
                intent.putExtra("fragmentToLoad", fragmentToLoad);
                contactUs.startActivity(intent);
                return;
            }
            case 4: {
                CreditSales creditSales = (CreditSales) target;
                Intrinsics.checkNotNullParameter(creditSales, "this$0");
                AdapterView areaView = creditSales.preferredAreaSpinner;
                if (areaView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefered_area");
                    throw null;
                }
                // A spinner with no selected item makes toString fail. When k_2.Y returns true for
                // the area and a space, the value becomes g_2.U's result with space and underscore
                // arguments; otherwise the selected text is used unchanged. Tenure is handled the
                // same way; nationality and income type are not.
                String area = areaView.getSelectedItem().toString();
                String areaValue = k_2.Y(area, " ") ? g_2.U(area, " ", "_") : area;
                AdapterView tenureView = creditSales.tenureSpinner;
                if (tenureView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tenure");
                    throw null;
                }
                String tenure = tenureView.getSelectedItem().toString();
                String tenureValue = k_2.Y(tenure, " ") ? g_2.U(tenure, " ", "_") : tenure;
                AdapterView nationalityView = creditSales.nationalitySpinner;
                if (nationalityView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nationality");
                    throw null;
                }
                String nationality = nationalityView.getSelectedItem().toString();
                EditText incomeInput = creditSales.incomeEditText;
                if (incomeInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income");
                    throw null;
                }
                Editable incomeText = incomeInput.getText();
                Intrinsics.checkNotNullExpressionValue(incomeText, "income.text");
                // Income and civil id pass through k_2.r0 before toString; no emptiness check on
                // them is made here.
                String income = k_2.r0(incomeText).toString();
                EditText civilIdInput = creditSales.civilIdEditText;
                if (civilIdInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("civilId");
                    throw null;
                }
                Editable civilIdText = civilIdInput.getText();
                Intrinsics.checkNotNullExpressionValue(civilIdText, "civilId.text");
                String civilId = k_2.r0(civilIdText).toString();
                AdapterView incomeTypeView = creditSales.incomeTypeSpinner;
                if (incomeTypeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("income_type");
                    throw null;
                }
                String incomeType = incomeTypeView.getSelectedItem().toString();
                CreditSalesModel model = new CreditSalesModel(nationality, income, civilId, incomeType, tenureValue, areaValue);
                SharedPreferences tokenPrefs = creditSales.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(tokenPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                // A missing token yields the header "Bearer " with nothing after it, and the
                // request is still sent.
                String accessToken = tokenPrefs.getString("access_token", "");
                Intrinsics.checkNotNull(accessToken);
                String authorization = "Bearer " + accessToken;
                SharedPreferences userPrefs = creditSales.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(userPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                String userUid = userPrefs.getString("user_uid", "");
                SharedPreferences languagePrefs = creditSales.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(languagePrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                // Language defaults to en when unset.
                String language = languagePrefs.getString("Language", "en");
                SharedPreferences loginPrefs = creditSales.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(loginPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                // Any non-empty stored user_uid marks the cart as the user's current cart; this
                // code only ever sets the flag to true, so a value already true stays true.
                if (!Intrinsics.areEqual(loginPrefs.getString("user_uid", ""), "")) {
                    creditSales.isCurrentCart = true;
                }
                String cartId;
                StringBuilder builder;
                String cartsPath;
                // Logged-in path: users/<user_uid>/carts/<currentCartId>. Guest path:
                // users/anonymous/carts/<guest_user_cart_gui>, with that id also copied into
                // creditSales.cartId. For example, uid u1, cart c9 and language en give
                // users/u1/carts/c9/creditsalesapplication?lang=en&curr=KWD after the shared
                // prefix.
                if (creditSales.isCurrentCart) {
                    cartId = creditSales.currentCartId;
                    builder = new StringBuilder("https://api.shop.example/occ/v2/shop/users/");
                    builder.append(userUid);
                    cartsPath = "/carts/";
                } else {
                    SharedPreferences guestPrefs = creditSales.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(guestPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                    cartId = guestPrefs.getString("guest_user_cart_gui", "");
                    Intrinsics.checkNotNull(cartId);
                    creditSales.cartId = cartId;
                    builder = new StringBuilder();
                    cartsPath = "https://api.shop.example/occ/v2/shop/users/anonymous/carts/";
                }
                builder.append(cartsPath);
                builder.append(cartId);
                builder.append("/creditsalesapplication?lang=");
                builder.append(language);
                String url = builder.append("&curr=KWD").toString();
                // A null Call sends nothing and shows nothing; otherwise CreditSalesCallback
                // receives the response, with the screen passed to it.
                Call<Object> call = ApiClient.getInstance().postCreditSales(url, "application/json", authorization, model);
                if (call != null) {
                    call.enqueue(new com.ixvoro.alyousifi.ui.CreditSalesCallback(creditSales));
                }
                return;
            }
            case 5: {
                FilterBottomSheet filterSheet = (FilterBottomSheet) target;
                Intrinsics.checkNotNullParameter(filterSheet, "this$0");
                // With no facets the click does nothing, not even the toast.
                if (filterSheet.facetsList.size() > 0) {
                    // onFilterChanged.o gets an empty value with ACTION_LIST_RETURN, then
                    // onPriceSelected.q gets a PriceValuesModel built from Selected_Price, "0" and
                    // Selected_Price again.
                    filterSheet.onFilterChanged.o("", "ACTION_LIST_RETURN");
                    String maximumPriceValue = filterSheet.Selected_Price;
                    if (maximumPriceValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("maximumPriceValue");
                        throw null;
                    }
                    PriceValuesModel priceValues = new PriceValuesModel(maximumPriceValue, "0", maximumPriceValue);
                    filterSheet.onPriceSelected.q(priceValues);
                    Context context = filterSheet.context;
                    // A short toast (length 0) from the sheet's own context confirms the clear.
                    Toast.makeText(context, context.getText(R.string.filter_cleared), 0).show();
                }
                return;
            }
            case 6: {
                ImageSliderFragment slider = (ImageSliderFragment) target;
                Intrinsics.checkNotNullParameter(slider, "this$0");
                // The index advances only while it is below the list size, and refreshView then
                // redraws with the new index.
                if (slider.selectedImagePosition < slider.imageList.size()) {
                    slider.selectedImagePosition++;
                    slider.refreshView();
                }
                return;
            }
            case 7: {
                OrderConfirmation confirmation = (OrderConfirmation) target;
                Intrinsics.checkNotNullParameter(confirmation, "this$0");
                Intent intent = new Intent(confirmation, CreateAccountActivity.class);
                // Launches account creation with fixed intent flags, then finishes this screen.
                intent.setFlags(268468224);
                confirmation.startActivity(intent);
                confirmation.finish();
                return;
            }
            case 8: {
                OrderDetails orderDetails = (OrderDetails) target;
                Intrinsics.checkNotNullParameter(orderDetails, "this$0");
                androidx.appcompat.app.AlertDialog alertDialog = orderDetails.alertDialog;
                if (alertDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
                // Dismissal also clears the three selection strings to empty, so no earlier choice
                // survives it.
                alertDialog.dismiss();
                orderDetails.selectedOption = "";
                orderDetails.selectedOptionText = "";
                orderDetails.selectedValue = "";
                return;
            }
            case 9: {
                SavedAddresses savedAddresses = (SavedAddresses) target;
                Intrinsics.checkNotNullParameter(savedAddresses, "this$0");
                AddressListRefresher refresher = new AddressListRefresher(savedAddresses);
                // A new AddressFormSheet is created on each click, with null as its second
                // argument and an AddressListRefresher bound to this screen, and shown under the
                // tag ModalBottomSheet.
                new AddressFormSheet(savedAddresses, null, refresher).show(savedAddresses.getSupportFragmentManager(), "ModalBottomSheet");
                return;
            }
            case 10: {
                Search_layout searchLayout = (Search_layout) target;
                Intrinsics.checkNotNullParameter(searchLayout, "this$0");
                searchLayout.getDialog().dismiss();
                return;
            }
            case 11: {
                WishListActivity wishList = (WishListActivity) target;
                Intrinsics.checkNotNullParameter(wishList, "this$0");
                // finish is called before startActivity; the new BottomNavigationActivity opens on
                // MY_ACCOUNT.
                wishList.finish();
                Intent intent = new Intent(wishList, BottomNavigationActivity.class);
                intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
                wishList.startActivity(intent);
                return;
            }
            default: {
                CartFragment cartFragment = (CartFragment) target;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // The cart's popupDialog must be set before this click; a null one throws rather
                // than being ignored.
                Dialog dialog = cartFragment.popupDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.hide();
                return;
            }
        }
    }
}
