/*
 * Builds the account screen. onCreateView inflates the layout, wires its rows and buttons to
 * listeners that open other screens, starts fetchUserData to load the profile, and hides the
 * account-only rows when no user id is stored. The fingerprint flag, user id, access token and
 * language are all read from the App_PREF shared preferences. logout() clears the session and cart
 * keys and then switches to the login screen. AccountCallback calls logout() after a 200 response,
 * so the fragment must still be attached then, because logout() uses requireActivity().
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import api.ApiClient;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.model.ProfileModel;
import com.ixvoro.alyousifi.ui.LoginActivity;

import de.Intrinsics;

import retrofit2.Call;

import unnamed.StringUtils;

import util.PrefsHelper;

public final class AccountFragment extends Fragment {
    public ConstraintLayout logoutView;
    public ConstraintLayout editProfileLayout;
    public ConstraintLayout myWalletLayout;
    public ConstraintLayout savedAddressLayout;
    public ConstraintLayout ordersLayout;
    public ConstraintLayout wishListLayout;
    public ConstraintLayout digitalCardsLayout;
    public ConstraintLayout invoicesLayout;
    public ConstraintLayout nameBanner;
    public ConstraintLayout changeLanguageLink;
    public Switch fingerprintSwitch;
    public Button logoutButton;
    public Button loginButton;
    /**
     * Root view returned by onCreateView. It is stored even when the fragment is not added and the
     * other fields stay unbound.
     */
    public View screenView;

    /**
     * Zero is passed as the SharedPreferences mode, which is private mode. The same value is the
     * first argument to the invoices, fingerprint and login listeners.
     */
    public static final int defaultMode = 0;

    /**
     * Writes null for each session and cart key through PrefsHelper, finishes the host activity,
     * then starts LoginActivity. requireActivity() throws IllegalStateException when the fragment
     * is detached.
     */
    public static final void logout(final AccountFragment fragment) {
        Activity activity = fragment.requireActivity();
        PrefsHelper.putString(activity, "access_token", null);
        PrefsHelper.putString(activity, "customer_id", null);
        PrefsHelper.putString(activity, "user_uid", null);
        PrefsHelper.putString(activity, "user_name", null);
        PrefsHelper.putString(activity, "guest_user_cart_gui", null);
        PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
        PrefsHelper.putString(activity, "saved_user_cart_id", null);

        // Finishing the current activity removes it from the back stack, so pressing back on the
        // login screen does not return to the account screen.
        activity.finish();
        fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would give the view a parent twice.
        View view = inflater.inflate(R.layout.activity_my_account, container, false);

        // #findViews
        this.screenView = view;

        // When the fragment is not added, all binding below is skipped and the unbound view is
        // still returned.
        if (this.isAdded()) {

            this.changeLanguageLink = (ConstraintLayout) view.findViewById(R.id.changeLanguageLink);
            this.fingerprintSwitch = (Switch) view.findViewById(R.id.fingerPrintSwitch);
            this.logoutView = (ConstraintLayout) view.findViewById(R.id.constraintLayout);

            ConstraintLayout changePassword = (ConstraintLayout) view.findViewById(R.id.FingerprintLink);
            this.editProfileLayout = (ConstraintLayout) view.findViewById(R.id.editView);
            this.myWalletLayout = (ConstraintLayout) view.findViewById(R.id.myWalletLink);
            this.savedAddressLayout = (ConstraintLayout) view.findViewById(R.id.savedAddressLink);
            this.ordersLayout = (ConstraintLayout) view.findViewById(R.id.myOrdersLink);
            this.wishListLayout = (ConstraintLayout) view.findViewById(R.id.myWhishListLink);
            this.digitalCardsLayout = (ConstraintLayout) view.findViewById(R.id.digitalCardsLink);
            this.invoicesLayout = (ConstraintLayout) view.findViewById(R.id.invoicesLink);
            this.nameBanner = (ConstraintLayout) view.findViewById(R.id.nameBanner);
            this.logoutButton = (Button) view.findViewById(R.id.logoutButton);
            this.loginButton = (Button) view.findViewById(R.id.loginButton);

            // #orders
            this.ordersLayout.setOnClickListener(new OrderListClickListener(view, this));

            // #logout
            this.logoutButton.setOnClickListener(new LogoutClickListener(this));

            // #wish
            this.wishListLayout.setOnClickListener(new WishListClickListener(view, this));

            // #digitalCards
            this.digitalCardsLayout.setOnClickListener(new DigitalCardsClickListener(view, this));

            // #editProfile
            this.editProfileLayout.setOnClickListener(new EditProfileClickListener(view, this));

            // #wallet
            this.myWalletLayout.setOnClickListener(new WalletClickListener(view, this));

            // #invoices
            this.invoicesLayout.setOnClickListener(new IntentClickListener(view, defaultMode, this));

            // #addresses
            this.savedAddressLayout.setOnClickListener(new SavedAddressesClickListener(view, this));


            // #Retrofit
            fetchUserData(view);

            this.changeLanguageLink.setOnClickListener(new ActionClickListener(1, view));

            Context context = this.getContext();

            Boolean isFingerprintEnabled;

            // With no context, the flag becomes null and checkNotNull throws instead of setting
            // the switch. A missing key reads as false, so the switch starts unchecked.
            if (context != null) {
                SharedPreferences sharedPref = context.getSharedPreferences("App_PREF", defaultMode);
                isFingerprintEnabled = sharedPref.getBoolean("fingerprint", false);
            } else {
                isFingerprintEnabled = null;
            }
            Intrinsics.checkNotNull(isFingerprintEnabled);

            this.fingerprintSwitch.setChecked(isFingerprintEnabled);

            SharedPreferences preferences = this.requireActivity().getSharedPreferences("App_PREF", defaultMode);
            String userId = preferences.getString("user_uid", "");
            // An empty user_uid, which is also the default when the key is absent, marks a guest.
            // For a guest, every account-only row, the name banner and the logout button are
            // hidden, and the login button is shown. For a signed-in user, only the login button
            // is hidden.
            if (!userId.equals("")) {
                this.loginButton.setVisibility(View.GONE);
            } else {
                // guest user: hide everything that needs an account
                this.editProfileLayout.setVisibility(View.GONE);
                this.logoutView.setVisibility(View.GONE);
                this.myWalletLayout.setVisibility(View.GONE);
                this.savedAddressLayout.setVisibility(View.GONE);
                this.ordersLayout.setVisibility(View.GONE);
                this.digitalCardsLayout.setVisibility(View.GONE);
                this.wishListLayout.setVisibility(View.GONE);
                this.invoicesLayout.setVisibility(View.GONE);
                this.nameBanner.setVisibility(View.GONE);
                this.logoutButton.setVisibility(View.GONE);
                this.loginButton.setVisibility(View.VISIBLE);
                this.editProfileLayout.setVisibility(View.GONE);
            }

            // The listener is attached after setChecked, so restoring the stored state does not
            // fire ToggleCheckedListener.
            this.fingerprintSwitch.setOnCheckedChangeListener(new ToggleCheckedListener(defaultMode, this));

            this.loginButton.setOnClickListener(new ClickRouter(defaultMode, this));
        }

        return this.screenView;
    }


    // Requests the current user's profile with the stored access token.
    public void fetchUserData(View view) {

        // #auth tokens
        Context context = view.getContext();
        SharedPreferences preferences = context.getSharedPreferences("App_PREF", defaultMode);
        // A missing token reads as "", which makes the header just "Bearer ". A stored "abc" gives
        // "Bearer abc".
        String token = preferences.getString("access_token", "");
        Intrinsics.checkNotNull(token);

        String finalToken = StringUtils.concat("Bearer ", token);

        if (finalToken != null) {
            // This second read of App_PREF goes through requireActivity, so it throws if the
            // fragment is detached. Here it is only reached from onCreateView while the fragment
            // is added.
            SharedPreferences languagePrefs = this.requireActivity().getSharedPreferences("App_PREF", defaultMode);

            // The lang query parameter takes the stored Language preference, with "en" as the
            // default, so a fresh install requests ...current?lang=en.
            String URL = StringUtils.concat(
                    "https://api.shop.example//occ/v2/store/users/current?lang=",
                    languagePrefs.getString("Language", "en")
            );

            // #retrofit: call
            Call<ProfileModel> call = ApiClient.getInstance().fetchProfile(URL, finalToken);

            // enqueue runs the request off the main thread. Retrofit then passes the result to
            // ProfileCallback together with the view and the fragment.
            if (call != null) {
                call.enqueue(new ProfileCallback(view, this));
            }
        }
    }
}
