/*
 * Turns a view click into one of many small screen actions, chosen by the integer kind fixed at
 * construction and applied to the target object stored with it. onClick casts target to the type
 * its kind expects, so a mismatched kind and target fail with a ClassCastException only when the
 * view is clicked. Most kinds finish an activity, dismiss a dialog, step an image slider or clear
 * the stored compare list. Kind 3 validates an address form and enqueues an add or update request
 * whose result goes to a callback built around the same form. Any kind without its own case,
 * including negative values, falls to the default, which clears a search field.
 */
package app.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ActivityFilters;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.DigitalCardsActivity;
import com.ixvoro.alyousifi.ui.More__webview;
import com.ixvoro.alyousifi.ui.MyProfileActivity;
import com.ixvoro.alyousifi.ui.NotificationScreen;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import com.ixvoro.alyousifi.ui.Search_layout;
import com.ixvoro.alyousifi.ui.WalletActivity;

import java.util.ArrayList;

import api.ApiClient;
import app.cart.ui.CartItemAdapter;
import app.address.AddressDto;
import app.address.CountryModel;
import app.address.RegionModel;
import app.callbacks.ImageSliderFragment;
import app.config.AppContextHolder;
import app.home.AddressAddCallback;
import app.home.AddressFormSheet;
import app.home.AddressUpdateCallback;
import app.home.HomeFragment;
import app.home2.CompareAdapter;
import app.prefs.PrefsHelper;
import app.search.SearchInputController;
import app.text.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;

// Shared click listener; kind selects which screen action runs on target.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 0 to 18 have their own cases and every other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Cast inside each case to the one type that kind expects; nothing checks the pairing before a
     * click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no case falls through into the next.
        switch (kind) {
            case 0: {
                Activity giftCard = (GiftCard) target;
                giftCard.finish();
                return;
            }
            case 1: {
                CompareAdapter popup = (CompareAdapter) target;
                // Runs whatever function the adapter holds in onAddClick; the click passes no data
                // into it.
                popup.onAddClick.invoke();
                return;
            }
            case 2: {
                CartItemAdapter.CartItemViewHolder holder = (CartItemAdapter.CartItemViewHolder) target;
                holder.emailDeliveryRadio.setChecked(true);
                return;
            }
            case 3: {
                // Validates the address form, then adds a new address or updates the edited one
                AddressFormSheet form = (AddressFormSheet) target;
                // Set by exactly one failing check below and shown by the toast after the chain;
                // the branch that sends a request returns before that toast.
                String message;
                // The checks run in this order and stop at the first match, so with first name
                // filled and both last name and phone blank only the last-name message appears;
                // avenue and email are read into the request below but have no check here.
                if (TextUtils2.textEquals(form.firstNameField, "")) {
                    int resId = R.string.firstNameRequired;
                    message = form.getString(resId);
                } else if (TextUtils2.textEquals(form.lastNameField, "")) {
                    int resId = R.string.lastNameRequired;
                    message = form.getString(resId);
                } else if (TextUtils2.textEquals(form.line1Field, "")) {
                    // Messages follow the fields they are written into below: line1Field becomes
                    // building, blockField becomes town and line2Field becomes flat.
                    message = "Building no is required";
                } else if (TextUtils2.textEquals(form.blockField, "")) {
                    message = "Town is required";
                } else if (TextUtils2.textEquals(form.floorField, "")) {
                    message = "Floor is required";
                } else if (TextUtils2.textEquals(form.streetField, "")) {
                    message = "Street is required";
                } else if (TextUtils2.textEquals(form.line2Field, "")) {
                    message = "Flat is required";
                } else if (TextUtils2.textEquals(form.phoneNumberField, "")) {
                    message = "Phone number is required";
                } else {
                    Context context = form.activity;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                    // The token is read from the "App_PREF" preferences file; checkNotNull throws
                    // if the stored value is null.
                    String accessToken = sharedPreferences.getString("access_token", "");
                    Intrinsics.checkNotNull(accessToken);
                    // Header value is the prefix plus the token, so a token "abc" gives "Bearer
                    // abc".
                    String authorization = "Bearer " + accessToken;
                    Context userContext = form.activity;
                    SharedPreferences userPreferences = userContext.getSharedPreferences("App_PREF", 0);
                    // String.valueOf turns a null stored uid into the text "null" before it goes
                    // through ke.k_2.r0; the result becomes a path segment of both request URLs.
                    String userUid = ke.k_2.r0(String.valueOf(userPreferences.getString("user_uid", ""))).toString();

                    // Request body is filled from the form's current text, each field converted
                    // with toString at click time.
                    AddressDto address = new AddressDto(0);
                    address.firstName = form.firstNameField.getText().toString();
                    address.lastName = form.lastNameField.getText().toString();
                    address.phone = form.phoneNumberField.getText().toString();
                    // The loop runs to the end, so if two regions share the selected name the
                    // later one is kept; if none matches, region is not assigned here.
                    String selectedArea = form.areaDropDown.getSelectedItem().toString();
                    ArrayList<RegionModel> areaList = form.areaList;
                    for (RegionModel area : areaList) {
                        if (Intrinsics.areEqual(selectedArea, area.name)) {
                            address.region = area;
                        }
                    }
                    address.town = form.blockField.getText().toString();
                    address.street = form.streetField.getText().toString();
                    address.avenue = form.avenueField.getText().toString();
                    address.building = form.line1Field.getText().toString();
                    address.floor = form.floorField.getText().toString();
                    address.flat = form.line2Field.getText().toString();
                    address.email = form.emailField.getText().toString();
                    // Country and the default flag are fixed, whatever the form shows.
                    address.country = new CountryModel("KW", "Kuwait");
                    address.defaultAddress = Boolean.FALSE;

                    // A non-null form.address means the sheet is editing an existing address: its
                    // id is appended to the URL and the update call is used; otherwise the add
                    // call posts to the collection URL with the same body and header.
                    AddressDto editAddress = form.address;
                    Call call;
                    Callback callback;
                    if (editAddress != null) {
                        String url = "https://api.shop.example/occ/v2/store/users/" + userUid + "/addresses/" + editAddress.id;
                        call = ApiClient.getService().updateAddress(url, "application/json", authorization, address);
                        // If the service hands back no call, the click ends with neither a request
                        // nor a toast.
                        if (call == null) {
                            return;
                        }
                        callback = new AddressUpdateCallback(form);
                    } else {
                        String url = "https://api.shop.example/occ/v2/store/users/" + userUid + "/addresses/";
                        call = ApiClient.getService().addAddress(url, "application/json", authorization, address);
                        if (call == null) {
                            return;
                        }
                        callback = new AddressAddCallback(form);
                    }
                    // Enqueue returns at once; the callback, holding the same form, handles the
                    // response later.
                    call.enqueue(callback);
                    return;
                }
                // Reached only when a validation check failed; the long toast shows that one
                // message.
                Toast.makeText(form.activity, message, Toast.LENGTH_LONG).show();
                return;
            }
            case 4: {
                HomeFragment homeFragment = (HomeFragment) target;
                Context context = homeFragment.homeScreen.getContext();
                // Saving an empty value under "COMPARE_LIST" clears the list; the same key is
                // cleared by kind 7, and the visibility update makes the screen follow the new
                // value.
                PrefsHelper.save(context, "COMPARE_LIST", "");
                homeFragment.updateCompareVisibility();
                return;
            }
            case 5: {
                ActivityFilters activityFilters = (ActivityFilters) target;
                Intent intent = new Intent(activityFilters, CategoriesDetails.class);
                // The extra key is spelled "querry", so the receiving screen must read that exact
                // key; finishing the filter screen afterwards keeps it off the back stack.
                intent.putExtra("querry", activityFilters.filterQuery.toString().toString());
                activityFilters.startActivity(intent);
                activityFilters.finish();
                Toast.makeText(activityFilters, "Filters apply", Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                // Here the target is the dialog itself, so the listener closes its own dialog.
                Dialog alertDialog = (AlertDialog) target;
                alertDialog.dismiss();
                return;
            }
            case 7: {
                CategoriesDetails categoriesDetails = (CategoriesDetails) target;
                PrefsHelper.save(categoriesDetails, "COMPARE_LIST", "");
                categoriesDetails.updateCompareState();
                return;
            }
            case 8: {
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                Dialog popupDialog = checkoutActivity.popupDialog;
                // Null check lets the click do nothing when no popup has been created.
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                return;
            }
            case 9: {
                // The dialog is read from the ObjectRef at click time, so a dialog assigned to
                // element after this listener was built is still found.
                Ref.ObjectRef popupRef = (Ref.ObjectRef) target;
                Dialog popup = (AlertDialog) popupRef.element;
                if (popup != null) {
                    popup.dismiss();
                }
                return;
            }
            case 10: {
                Activity compareProductActivity = (CompareProductActivity) target;
                compareProductActivity.finish();
                return;
            }
            case 11: {
                Context context = (CreateAccountActivity) target;
                SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                String language = sharedPreferences.getString("Language", "en");
                Intrinsics.checkNotNull(language);
                // The path segment comes from the stored "Language" value, defaulting to "en", so
                // a stored "ar" gives an "ar" segment; the URL is kept in the static
                // AppContextHolder.webUrl and also passed in the intent with a title and
                // shouldFinish set to true.
                String url = "https://www.shop.example/" + language + "/termsandconditionInfo?source=app";
                AppContextHolder.webUrl = url;
                Intent intent = new Intent(context, More__webview.class);
                intent.putExtra("url", AppContextHolder.webUrl);
                intent.putExtra("appbar", "Terms & Conditions");
                intent.putExtra("shouldFinish", true);
                context.startActivity(intent);
                return;
            }
            case 12: {
                DigitalCardsActivity digitalCardsActivity = (DigitalCardsActivity) target;
                digitalCardsActivity.navigateBack();
                return;
            }
            case 13: {
                ImageSliderFragment slider = (ImageSliderFragment) target;
                int currentIndex = slider.selectedImagePosition;
                // Steps back one image and stops at the first: at index 3 it becomes 2 and the
                // view refreshes, at index 0 nothing happens.
                if (currentIndex > 0) {
                    currentIndex--;
                    slider.selectedImagePosition = currentIndex;
                    slider.refreshView();
                }
                return;
            }
            case 14: {
                MyProfileActivity myProfileActivity = (MyProfileActivity) target;
                Dialog popupDialog = myProfileActivity.dialog;
                // Unlike kind 8, a null dialog is not skipped here: checkNotNull throws.
                Intrinsics.checkNotNull(popupDialog);
                popupDialog.dismiss();
                return;
            }
            case 15: {
                Activity notificationScreen = (NotificationScreen) target;
                notificationScreen.finish();
                return;
            }
            case 16: {
                Activity reviewActivity = (ReviewActivity) target;
                reviewActivity.finish();
                return;
            }
            case 17: {
                Activity searchLayout = (Search_layout) target;
                searchLayout.finish();
                return;
            }
            case 18: {
                WalletActivity walletActivity = (WalletActivity) target;
                walletActivity.navigateBack();
                return;
            }
            default: {
                // Handles every kind not listed above.
                SearchInputController controller = (SearchInputController) target;
                EditText editText = controller.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Called whenever the EditText exists, even if its text was null and nothing
                    // was cleared.
                    controller.onTextCleared();
                }
                return;
            }
        }
    }

    /**
     * Stores the pair as given; no check ties target's type to kind.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
