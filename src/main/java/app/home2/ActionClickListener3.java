/*
 * Handles clicks for two unrelated screens, chosen by the mode each constructor sets: mode 0
 * toggles a product card's wishlist state, and the other branch submits a four-field OTP for
 * verification. In the wishlist mode a logged-in user flips the product's flag, a relative add or
 * remove path is built from a stored uid and the product code, the call is enqueued with the
 * access token, and the heart icon and adapter are refreshed. Otherwise a toast asks the user to
 * log in. In the OTP mode all four fields must be non-empty; their joined text goes into the
 * shared ref and is sent in a verify URL with a Bearer header. The five Object fields hold
 * different types per mode, so each constructor's assignments must match the casts in onClick.
 */
package app.home2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.Objects;

import api.ApiClient;
import api.model.LoginWithOtpResponse;
import app.callbacks.LoginResponseCallback;
import core.AppContextHolder;
import core.WishlistAddCallback;
import helpers.TextUtils2;
import kotlin.jvm.internal.Ref;
import app.model2.ProductDataModel;
import retrofit2.Call;
import unnamed.StringUtils;
import util.UrlBuilder;
import wishlist.WishlistRemoveCallback;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Meaning depends on mode. In mode 0, user is the logged-in BooleanRef, isLoggedIn is the
     * product's added-to-wishlist state captured at construction, viewModel is the product, owner
     * is the adapter and holder is the card. In mode 1 the first four are the OTP fields in order
     * (user, isLoggedIn, viewModel, owner) and holder is the login activity.
     */
    public final Object user, isLoggedIn, viewModel, holder, owner;
    public final int mode;
    /**
     * Supplies the raw access token in mode 0 and receives the joined OTP in mode 1, so whoever
     * else holds the same ref sees it.
     */
    public final Ref.ObjectRef token;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Only 0 is matched explicitly, so any other mode value, including the 1 set by the OTP
        // constructor, runs the OTP branch.
        switch (mode) {
            case 0:
                Ref.BooleanRef loggedInRef = (Ref.BooleanRef) user;
                Boolean bool = (Boolean) isLoggedIn;
                ProductDataModel productDataModel = (ProductDataModel) viewModel;
                ProductCardAdapter2 productCardAdapter2 = (ProductCardAdapter2) owner;
                Ref.ObjectRef objectRef = token;
                ProductCardAdapter2.ProductCardHolder productCardHolder = (ProductCardAdapter2.ProductCardHolder) holder;
                // The ref is read at click time, so a login state change after the listener was
                // built is honoured.
                if (loggedInRef.element) {
                    // Objects.equals treats a null state as not added, so a null sends the click
                    // to the add branch.
                    if (Objects.equals(bool, Boolean.TRUE)) {
                        // The model flag is changed locally before the request is even enqueued.
                        productDataModel.isAddedToWishlist = Boolean.FALSE;
                        String accessToken = (String) objectRef.element;
                        String code = productDataModel.code;
                        StringBuilder removeUrl = new StringBuilder("occ/v2/shop/users/");
                        Context context = AppContextHolder.context;
                        // If AppContextHolder.context is null, StringBuilder appends the text
                        // "null". With uid u1 and code P9 the path becomes
                        // occ/v2/shop/users/u1/wishlist/remove/P9?fields=DEFAULT.
                        removeUrl.append(context != null ? TextUtils2.getPreference(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null);
                        removeUrl.append("/wishlist/remove/");
                        removeUrl.append(code);
                        removeUrl.append("?fields=DEFAULT");
                        // The token goes in unchanged here, unlike the OTP branch, which adds a
                        // Bearer prefix.
                        Call removeCall = ApiClient.getApi().removeFromWishlist(removeUrl.toString(), "application/json", accessToken);
                        // A null call skips the request, but the icon and adapter below are still
                        // updated.
                        if (removeCall != null) {
                            removeCall.enqueue(new WishlistRemoveCallback());
                        }
                        View favIcon = productCardHolder.favIcon;
                        ContextWrapper contextWrapper = productCardAdapter2.mActivity;
                        // Throws NullPointerException if the adapter has no activity, before any
                        // drawable is loaded.
                        Objects.requireNonNull(contextWrapper);
                        Context removeBaseContext = contextWrapper.getBaseContext();
                        favIcon.setBackground(ContextCompat.getDrawable(removeBaseContext, R.mipmap.white_heart_icon));
                        // Rebinds every card, not only this one, so all cards redraw from their
                        // models.
                        productCardAdapter2.notifyDataSetChanged();
                        return;
                    }
                    productDataModel.isAddedToWishlist = Boolean.TRUE;
                    String accessToken2 = (String) objectRef.element;
                    String code2 = productDataModel.code;
                    StringBuilder addUrl = new StringBuilder("occ/v2/shop/users/");
                    Context context2 = AppContextHolder.context;
                    addUrl.append(context2 != null ? TextUtils2.getPreference(context2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null);
                    addUrl.append("/wishlist/add/");
                    addUrl.append(code2);
                    addUrl.append("?fields=DEFAULT");
                    Call addCall = ApiClient.getApi().addToWishlist(addUrl.toString(), "application/json", accessToken2);
                    if (addCall != null) {
                        addCall.enqueue(new WishlistAddCallback());
                    }
                    View favIcon2 = productCardHolder.favIcon;
                    ContextWrapper contextWrapper2 = productCardAdapter2.mActivity;
                    Objects.requireNonNull(contextWrapper2);
                    Context addBaseContext = contextWrapper2.getBaseContext();
                    favIcon2.setBackground(ContextCompat.getDrawable(addBaseContext, R.mipmap.red_heart_icon));
                    productCardAdapter2.notifyDataSetChanged();
                    return;
                }
                // Not logged in: nothing changes and no request is made; only the toast below is
                // shown.
                ContextWrapper contextWrapper3 = productCardAdapter2.mActivity;
                Objects.requireNonNull(contextWrapper3);
                Context baseContext = contextWrapper3.getBaseContext();
                ContextWrapper contextWrapper4 = productCardAdapter2.mActivity;
                Objects.requireNonNull(contextWrapper4);
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(baseContext, contextWrapper4.getBaseContext().getString(R.string.login_to_wishlist), 1).show();
                return;
            default:
                EditText otpField1 = (EditText) user;
                EditText otpField2 = (EditText) isLoggedIn;
                EditText otpField3 = (EditText) viewModel;
                EditText otpField4 = (EditText) owner;
                LoginActivity loginActivity = (LoginActivity) holder;
                Ref.ObjectRef otpRef = token;
                int defaultFlag = LoginActivity.DEFAULT_FLAG;
                Editable text = otpField1.getText();
                // Fields are checked in order, and the first empty one falls through to the
                // otp_empty toast.
                if (ke.k_2.r0(text).length() != 0) {
                    Editable text2 = otpField2.getText();
                    if (ke.k_2.r0(text2).length() != 0) {
                        Editable text3 = otpField3.getText();
                        if (ke.k_2.r0(text3).length() != 0) {
                            Editable text4 = otpField4.getText();
                            if (ke.k_2.r0(text4).length() != 0) {
                                String otp = UrlBuilder.join(TextUtils2.textOf(otpField1), TextUtils2.textOf(otpField2), TextUtils2.textOf(otpField3), TextUtils2.textOf(otpField4));
                                otpRef.element = otp;
                                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("App_PREF", 0);
                                String string = sharedPreferences.getString("access_token", "");
                                // Throws if a null was stored under access_token; a missing key
                                // yields "" and so a bare "Bearer " header.
                                Objects.requireNonNull(string);
                                String authorization = StringUtils.concat("Bearer ", string);
                                SharedPreferences sharedPreferences2 = loginActivity.getSharedPreferences("App_PREF", 0);
                                sharedPreferences2.getString("user_uid", "");
                                SharedPreferences sharedPreferences3 = loginActivity.getSharedPreferences("App_PREF", 0);
                                // The OTP sits in the path, and the language falls back to "en"
                                // when none is stored.
                                String verifyUrl = UrlBuilder.join("https://api.shop.example/occ/v2/shop/otp/users/current/verify/", otp, "?lang=", sharedPreferences3.getString("Language", "en"));
                                Call<LoginWithOtpResponse> verifyCall = ApiClient.getApi().verifyOtp("application/json", authorization, verifyUrl);
                                if (verifyCall != null) {
                                    // The callback gets the activity, so the login result is
                                    // handled against that screen.
                                    verifyCall.enqueue(new LoginResponseCallback(loginActivity));
                                }
                                return;
                            }
                        }
                    }
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(loginActivity, loginActivity.getString(R.string.otp_empty), 0).show();
                return;
        }
    }

    /**
     * OTP listener: sets mode 1 and stores the fields in the order the OTP is later joined.
     */
    public ActionClickListener3(EditText otpField1, EditText otpField2, EditText otpField3, EditText otpField4, LoginActivity loginActivity, Ref.ObjectRef otpRef) {
        this.mode = 1;
        this.user = otpField1;
        this.isLoggedIn = otpField2;
        this.viewModel = otpField3;
        this.owner = otpField4;
        this.holder = loginActivity;
        this.token = otpRef;
    }

    /**
     * Wishlist listener: sets mode 0; isAdded is copied once, so later clicks on this same
     * instance still see this value.
     */
    public ActionClickListener3(Ref.BooleanRef loggedInRef, Boolean isAdded, ProductDataModel productDataModel, ProductCardAdapter2 productCardAdapter2, Ref.ObjectRef accessTokenRef, ProductCardAdapter2.ProductCardHolder productCardHolder) {
        this.mode = 0;
        this.user = loggedInRef;
        this.isLoggedIn = isAdded;
        this.viewModel = productDataModel;
        this.owner = productCardAdapter2;
        this.token = accessTokenRef;
        this.holder = productCardHolder;
    }
}
