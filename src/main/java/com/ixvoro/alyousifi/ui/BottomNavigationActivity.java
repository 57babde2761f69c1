/*
 * Hosts the app's five-tab bottom navigation, swapping a new fragment into the fragments container
 * for each selected tab and keeping a cart-count badge current through network calls. onCreate
 * wires views through initViews, then setupBottomNavigation picks the starting tab from the
 * "fragmentToLoad" intent extra, then applies the saved language or asks for one. The cart refresh
 * branches on whether "user_uid" is stored: guests query the anonymous cart, signed-in users fetch
 * their current cart and then its entries with a bearer token. The methods share the
 * bottomNavigation field and settings in the "App_PREF" preferences store, where the language
 * value chooses the localized tab icons.
 */
package com.ixvoro.alyousifi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationBarView;

import app.home.HomeFragment;
import app.cart.CartFragment;
import app.account.AccountFragment;
import app.account.CategoriesSideMenuFragment;
import app.home2.ActionClickListener2;
import app.account.ClickHandler;
import app.callbacks.BottomMenuCallback;
import app.callbacks.BottomNavigationCallback;
import app.callbacks.LanguageChangeListener;
import app.callbacks.MoreFragment;
import app.model.CartCountResponse;
import api.ApiClient;
import api.model2.CurrentCartResponse;
import api.model2.ErrorResponse;

import java.util.ArrayList;
import java.util.Objects;

import app.common.AppContextHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.session.AuthConstants;
import app.session.PrefsHelper;

import app.locale.LocaleUtil;

public final class BottomNavigationActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Passed as the mode argument to every getSharedPreferences call in this class.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Root view found in initViews; onResume reads its context, so initViews must have run first.
     */
    public View mView;
    /**
     * Assigned in initViews, and found again from the same view id by checkSessionAndLoadCart and
     * both static cart-entry fetchers before they run.
     */
    public BottomNavigationView bottomNavigation;
    /**
     * Menu overlay that onClick hides when the close control is tapped.
     */
    public FrameLayout menuFrameLayout;
    /**
     * Registered in onCreate, because a result launcher has to be registered before the activity
     * reaches the started state.
     */
    public ActivityResultLauncher<String> requestPermissionLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        // The permission result itself is not used
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        });

        // initViews must come before setupBottomNavigation, which calls getBottomNavigation and
        // would get a null field otherwise.
        initViews();
        setupBottomNavigation();
        AppContextHolder.currentActivity = this;

        // The language for this startup check is read from the "BestAlYousifi" store, while every
        // other method here reads "Language" from "App_PREF".
        SharedPreferences sharedPrefs = getSharedPreferences("BestAlYousifi", NO_FLAGS);
        String lang = sharedPrefs.getString("Language", "");
        // The first branch applies the stored language, writes "ar" and asks for notification
        // permission one second later; a value that passes neither of the first two checks opens
        // the language dialog with isViewStart true.
        if (ke.g_2.R(lang, "ar", false)) {
            if (lang != null) {
                LocaleUtil.setLocale(this, lang);
                PrefsHelper.putString(this, "Language", "ar");
                new Handler(Looper.getMainLooper()).postDelayed(this::requestNotificationPermission, 1000L);
            }
        } else if (!ke.g_2.R(lang, "en", false)) {
            // No language chosen yet
            showLanguageDialog(this, true);
        } else {
            // Here "en" is written before the locale is applied, and the delayed permission
            // request is scheduled only when lang is not null.
            PrefsHelper.putString(this, "Language", "en");
            if (lang != null) {
                LocaleUtil.setLocale(this, lang);
                new Handler(Looper.getMainLooper()).postDelayed(this::requestNotificationPermission, 1000L);
            }
        }
        // Orientation and light mode are forced after the language handling.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Icons were already set in setupBottomNavigation; this repeats the update at the end of
        // onCreate.
        updateNavigationIcons();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This block runs on every resume. It keeps the existing view hierarchy, the selected
        // tab and the fragment, and only refreshes the cart count and the navigation icons.
        if (mView.getContext() != null) {
            checkSessionAndLoadCart();
            updateNavigationIcons();
        }
    }

    /**
     * Asks for notification permission only on API 33 or later and only while the permission is
     * not yet granted. It is run after delays from onCreate and from scheduleDelayedAction.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            // When the platform says a rationale should be shown, nothing is requested and no
            // rationale is displayed.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    /**
     * Runs on every tab selection, including the ones made by setSelectedItemId in
     * setupBottomNavigation, and refreshes the cart badge before switching.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", NO_FLAGS);
        sharedPreferences.getString("Language", "en");
        checkSessionAndLoadCart();
        // The listener runs before the new item becomes selected, so each check compares against
        // the previous tab, and a new fragment replaces the old one only when the tab actually
        // changes.
        switch (item.getItemId()) {
            case R.id.home:
                if (getBottomNavigation().getSelectedItemId() != R.id.home) {
                    replaceFragment(new HomeFragment());
                }
                return true;
            case R.id.cart:
                if (getBottomNavigation().getSelectedItemId() != R.id.cart) {
                    // Sets the icon at menu index 2 to match the language, as
                    // updateNavigationIcons does; any language other than "ar" or "en" leaves it
                    // unchanged.
                    SharedPreferences cartPreferences = getSharedPreferences("App_PREF", NO_FLAGS);
                    String language = cartPreferences.getString("Language", "en");
                    if (Objects.equals(language, "ar")) {
                        Menu menu = getBottomNavigation().getMenu();
                        menu.getItem(2).setIcon(R.drawable.order_ar);
                    } else if (Objects.equals(language, "en")) {
                        Menu menu2 = getBottomNavigation().getMenu();
                        menu2.getItem(2).setIcon(R.drawable.order);
                    }
                    checkSessionAndLoadCart();
                    replaceFragment(new CartFragment());
                }
                return true;
            case R.id.myAccount:
                if (getBottomNavigation().getSelectedItemId() != R.id.myAccount) {
                    replaceFragment(new AccountFragment());
                }
                return true;
            case R.id.more:
                if (getBottomNavigation().getSelectedItemId() != R.id.more) {
                    replaceFragment(new MoreFragment());
                }
                return true;
            case R.id.search:
                if (getBottomNavigation().getSelectedItemId() != R.id.search) {
                    replaceFragment(new CategoriesSideMenuFragment());
                }
                return true;
            // Returning false for an unknown id keeps that item from being shown as selected.
            default:
                return false;
        }
    }

    /**
     * Registered only on the menuClose view, which initViews casts to a LinearLayout.
     */
    @Override
    public void onClick(View v) {
        Objects.requireNonNull(v);
        // Hides the menu overlay only when it is currently visible; other clicks do nothing.
        if (v.getId() == R.id.menuClose) {
            if (menuFrameLayout.getVisibility() == View.VISIBLE) {
                menuFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fragments are not added to a back stack, so back first returns to the Home tab. On Home it
     * closes this activity and every activity below it in the task.
     */
    @Override
    public final void onBackPressed() {
        BottomNavigationView bottomNavigation = getBottomNavigation();
        if (bottomNavigation.getSelectedItemId() != R.id.home) {
            bottomNavigation.setSelectedItemId(R.id.home);
        } else {
            super.onBackPressed();
            finishAffinity();
        }
    }

    /**
     * Finds the main views, wires the menu close button, starts a cart refresh and loads
     * HomeFragment before any tab is selected.
     */
    public final void initViews() {
        // ApiClient.init must run before checkSessionAndLoadCart calls ApiClient.getInstance.
        ApiClient.init(this);
        View findViewById = findViewById(R.id.bottomNavigationParent);
        mView = findViewById;
        View findViewById2 = findViewById(R.id.cartCountCard);
        CardView cardView = (CardView) findViewById2;
        View findViewById3 = findViewById(R.id.cartCount);
        TextView textView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.bottomNavigationView);
        bottomNavigation = (BottomNavigationView) findViewById4;
        View findViewById5 = findViewById(R.id.sideMenu);
        RecyclerView mRecyclerView = (RecyclerView) findViewById5;
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The transaction is built but never committed
        supportFragmentManager.beginTransaction().replace(R.id.fragmentsContainer, new CartFragment());
        new ArrayList<>();
        View findViewById6 = findViewById(R.id.menuLayout);
        menuFrameLayout = (FrameLayout) findViewById6;
        // The close control routes its clicks to this activity's onClick.
        View findViewById7 = findViewById(R.id.menuClose);
        ((LinearLayout) findViewById7).setOnClickListener(this);
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", NO_FLAGS);
        Objects.equals(sharedPreferences.getString("user_uid", ""), "");
        checkSessionAndLoadCart();
        // Home is shown straight away; the tab selection that setupBottomNavigation makes
        // afterwards may replace it with a different fragment.
        replaceFragment(new HomeFragment());
    }

    public final BottomNavigationView getBottomNavigation() {
        return bottomNavigation;
    }

    /**
     * Commits the replacement asynchronously without adding to the back stack, so the previous
     * fragment is dropped rather than kept for back navigation.
     */
    public final void replaceFragment(Fragment fragment) {
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.replace(R.id.fragmentsContainer, fragment);
        beginTransaction.commit();
    }

    /**
     * Chooses guest or signed-in handling by whether "user_uid" is empty, then starts the matching
     * asynchronous request; the badge itself is updated by the callbacks of the follow-up entry
     * fetch.
     */
    public final void checkSessionAndLoadCart() {
        View findViewById = findViewById(R.id.bottomNavigationView);
        bottomNavigation = (BottomNavigationView) findViewById;
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", NO_FLAGS);
        if (Objects.equals(sharedPreferences.getString("user_uid", ""), "")) {
            // Guest user
            SharedPreferences sharedPreferences2 = getSharedPreferences("App_PREF", NO_FLAGS);
            // Read before the request starts and captured by the callback, so the later entry
            // fetch uses this value even if the prefs are cleared in the 401 branch.
            String guestCartId = sharedPreferences2.getString("guest_user_cart_gui", "");
            Objects.requireNonNull(guestCartId);
            Call<CartCountResponse> call = ApiClient.getInstance().getCartCount();
            if (call != null) {
                call.enqueue(new Callback<CartCountResponse>() {
                    @Override
                    public void onResponse(Call<CartCountResponse> call2, Response<CartCountResponse> response) {
                        try {
                            // On 401 every stored session value is cleared, this activity finishes
                            // and LoginActivity is started.
                            if (response.raw().code() == 401) {
                                Activity activity = BottomNavigationActivity.this;
                                PrefsHelper.putString(activity, "access_token", null);
                                PrefsHelper.putString(activity, "customer_id", null);
                                PrefsHelper.putString(activity, "user_uid", null);
                                PrefsHelper.putString(activity, "user_name", null);
                                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                                Intent intent = new Intent(activity, LoginActivity.class);
                                // finish only marks this activity to close, so the startActivity
                                // call that follows still runs.
                                activity.finish();
                                intent.setFlags(268435456);
                                activity.startActivity(intent);
                            }
                            Objects.toString(response.body());
                            // Runs after the 401 branch as well, using the guest cart id read
                            // before the prefs were cleared.
                            fetchAnonymousCartEntries(BottomNavigationActivity.this, guestCartId);
                        } catch (Exception e) {
                            // Failures while handling the response are ignored
                        }
                    }

                    @Override
                    public void onFailure(Call<CartCountResponse> call2, Throwable t) {
                        // String.valueOf turns a null message into the text "null" rather than
                        // passing null to the toast.
                        Toast.makeText(BottomNavigationActivity.this, String.valueOf(t.getMessage()), 1).show();
                    }
                });
            }
        } else {
            SharedPreferences sharedPreferences3 = getSharedPreferences("App_PREF", NO_FLAGS);
            String savedToken = sharedPreferences3.getString("access_token", "");
            Objects.requireNonNull(savedToken);
            // For a stored token "abc" the header value becomes "Bearer abc"; an empty stored
            // token gives "Bearer ".
            String accessToken = "Bearer " + savedToken;
            String userName = getSharedPreferences("App_PREF", NO_FLAGS).getString("user_uid", "");
            String savedLanguage = getSharedPreferences("App_PREF", NO_FLAGS).getString("Language", "en");
            String cartId = String.valueOf(getSharedPreferences("App_PREF", NO_FLAGS).getString("saved_user_cart_id", ""));
            // The path carries the user id and the saved cart id, and the language goes in the
            // lang query parameter; user "u1", cart "c9" and language "ar" give
            // users/u1/carts/c9?lang=ar.
            String url = "https://api.shop.example/occ/v2/store/users/" + userName + "/carts/" + cartId + "?lang=" + savedLanguage;
            Call<CurrentCartResponse> call = ApiClient.getInstance().getCurrentCart(url, "application/json", accessToken);
            if (call != null) {
                BottomNavigationActivity hostActivity = this;
                call.enqueue(new Callback<CurrentCartResponse>() {
                    @Override
                    public void onResponse(Call<CurrentCartResponse> call2, Response<CurrentCartResponse> response) {
                        try {
                            // A 401 is handed to the shared session manager instead of the inline
                            // prefs clearing used by the guest path.
                            if (response.raw().code() == 401) {
                                AuthConstants.SessionManager.INSTANCE.handleUnauthorized(hostActivity);
                            }
                            // On 200 the cart code from the body is used to request its entries.
                            if (response.raw().code() == 200) {
                                CurrentCartResponse body = response.body();
                                // A null body throws here, and the catch below swallows it, so no
                                // entries are fetched.
                                Objects.requireNonNull(body);
                                fetchAuthenticatedCartEntries(hostActivity, body.code);
                            }
                        } catch (Exception e) {
                            // Failures while handling the response are ignored
                        }
                    }

                    @Override
                    public void onFailure(Call<CurrentCartResponse> call2, Throwable t) {
                        Toast.makeText(BottomNavigationActivity.this, String.valueOf(t.getMessage()), 0).show();
                    }
                });
            }
        }
    }

    /**
     * The listener is set before any setSelectedItemId call, so each selection below runs
     * onNavigationItemSelected and loads its fragment.
     */
    public final void setupBottomNavigation() {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", NO_FLAGS);
        Objects.requireNonNull(sharedPreferences.getString("Language", "en"));
        updateNavigationIcons();
        getBottomNavigation().setOnItemSelectedListener(this);
        String fragmentToLoad = null;
        Intent intent = getIntent();
        Bundle extras;
        if (intent != null && (extras = intent.getExtras()) != null) {
            fragmentToLoad = extras.getString("fragmentToLoad");
        }
        if (fragmentToLoad != null) {
            // The extra value maps to a tab; an unknown value or a missing extra selects Home.
            // Cart, account and more also schedule the permission request three seconds later.
            switch (fragmentToLoad) {
                case "HOME":
                    getBottomNavigation().setSelectedItemId(R.id.home);
                    break;
                case "MY_CART":
                    getBottomNavigation().setSelectedItemId(R.id.cart);
                    scheduleDelayedAction();
                    break;
                case "CATEGORY":
                    getBottomNavigation().setSelectedItemId(R.id.search);
                    break;
                case "MY_ACCOUNT":
                    getBottomNavigation().setSelectedItemId(R.id.myAccount);
                    scheduleDelayedAction();
                    break;
                case "MORE":
                    getBottomNavigation().setSelectedItemId(R.id.more);
                    scheduleDelayedAction();
                    break;
                default:
                    getBottomNavigation().setSelectedItemId(R.id.home);
                    break;
            }
        } else {
            getBottomNavigation().setSelectedItemId(R.id.home);
        }
        // A null tint list makes the tabs draw the icon drawables in their own colors.
        getBottomNavigation().setItemIconTintList(null);
    }

    /**
     * Schedules requestNotificationPermission on the main thread three seconds from now.
     */
    public final void scheduleDelayedAction() {
        new Handler(Looper.getMainLooper()).postDelayed(this::requestNotificationPermission, 3000L);
    }

    /**
     * Sets the five tab icons by menu index from the "App_PREF" language; any value other than
     * "ar" or "en" leaves the current icons unchanged.
     */
    public final void updateNavigationIcons() {
        SharedPreferences sharedPreferences = getSharedPreferences("App_PREF", NO_FLAGS);
        String language = sharedPreferences.getString("Language", "en");
        if (Objects.equals(language, "ar")) {
            Menu menu = getBottomNavigation().getMenu();
            menu.getItem(0).setIcon(R.drawable.home_icons_ar);
            Menu menu2 = getBottomNavigation().getMenu();
            menu2.getItem(1).setIcon(R.drawable.wallet_ar);
            Menu menu3 = getBottomNavigation().getMenu();
            menu3.getItem(2).setIcon(R.drawable.order_ar);
            Menu menu4 = getBottomNavigation().getMenu();
            menu4.getItem(3).setIcon(R.drawable.account_ar);
            Menu menu5 = getBottomNavigation().getMenu();
            menu5.getItem(4).setIcon(R.drawable.more_ar);
        } else if (Objects.equals(language, "en")) {
            Menu menu6 = getBottomNavigation().getMenu();
            menu6.getItem(0).setIcon(R.drawable.home_icons);
            Menu menu7 = getBottomNavigation().getMenu();
            menu7.getItem(1).setIcon(R.drawable.wallet);
            Menu menu8 = getBottomNavigation().getMenu();
            menu8.getItem(2).setIcon(R.drawable.order);
            Menu menu9 = getBottomNavigation().getMenu();
            menu9.getItem(3).setIcon(R.drawable.account);
            Menu menu10 = getBottomNavigation().getMenu();
            menu10.getItem(4).setIcon(R.drawable.more);
        }
    }

    /**
     * Finds the navigation view, badge card and count text under the given root and shows the
     * count. Callers pass a root that contains all three ids.
     */
    public static void updateCartBadge(View v, int i) {
        View findViewById = v.findViewById(R.id.bottomNavigationView);
        BottomNavigationView bottomNavigation = (BottomNavigationView) findViewById;
        View findViewById2 = v.findViewById(R.id.cartCountCard);
        CardView cartCountCard = (CardView) findViewById2;
        View findViewById3 = v.findViewById(R.id.cartCount);
        TextView cartCountText = (TextView) findViewById3;
        Menu menu = bottomNavigation.getMenu();
        menu.getItem(2).isChecked();
        cartCountText.setText(String.valueOf(i));
        // For i = 3 the text becomes "3" and the first visibility value is used; for 0 or a
        // negative count the second value is used.
        cartCountCard.setVisibility(i > 0 ? 0 : 8);
    }

    /**
     * Builds and shows the language picker. The card matching the saved language is highlighted,
     * and the two language cards and the close icon get their click handlers.
     */
    public final void showLanguageDialog(Context currContext, boolean isViewStart) {
        SharedPreferences languageSP = currContext.getSharedPreferences("App_PREF", NO_FLAGS);
        String selectedLanguage = String.valueOf(languageSP.getString("Language", ""));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(currContext);
        View view;
        // With isViewStart the layout is inflated against the content view without being attached
        // to it; otherwise it is inflated with no parent.
        if (isViewStart) {
            View findViewById = findViewById(android.R.id.content);
            ViewGroup viewGroup = (ViewGroup) findViewById;
            view = LayoutInflater.from(currContext.getApplicationContext()).inflate(R.layout.layout_language_dialog, viewGroup, false);
        } else {
            view = LayoutInflater.from(currContext.getApplicationContext()).inflate(R.layout.layout_language_dialog, null, false);
        }
        View findViewById2 = view.findViewById(R.id.cardViewEnglish);
        CardView englishLangBtnCardView = (CardView) findViewById2;
        View findViewById3 = view.findViewById(R.id.cardViewEnglishBG);
        ConstraintLayout englishLangBtnCardBGView = (ConstraintLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.cardViewArabicBtn);
        CardView arabicLangBtnCardView = (CardView) findViewById4;
        View findViewById5 = view.findViewById(R.id.cardViewArabicBtnBG);
        ConstraintLayout arabicLangBtnCardBGView = (ConstraintLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.txtViewSelectLanguage);
        TextView txtHeader = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.languageDescription);
        TextView txtDescription = (TextView) findViewById7;
        txtHeader.setText(currContext.getString(R.string.label_select_preferred_language));
        txtDescription.setText(currContext.getString(R.string.label_select_language_description));
        // Only "ar" highlights the Arabic card; any other value, including an empty one,
        // highlights English.
        if (Objects.equals(selectedLanguage, "ar")) {
            arabicLangBtnCardBGView.setBackgroundColor(currContext.getColor(R.color.yellow_select));
            englishLangBtnCardBGView.setBackgroundResource(R.drawable.language_unselect_background);
        } else {
            englishLangBtnCardBGView.setBackgroundColor(currContext.getColor(R.color.yellow_select));
            arabicLangBtnCardBGView.setBackgroundResource(R.drawable.language_unselect_background);
        }
        View findViewById8 = view.findViewById(R.id.imageViewDialogCloseBtn);
        ImageView imageViewDialogCloseBtn = (ImageView) findViewById8;
        builder.setView(view);
        Dialog languageDialog = builder.create();
        // The English card uses LanguageChangeListener and the Arabic card uses
        // ActionClickListener2; the close icon's handler receives the dialog it acts on.
        englishLangBtnCardView.setOnClickListener(new LanguageChangeListener(this, currContext, isViewStart));
        arabicLangBtnCardView.setOnClickListener(new ActionClickListener2(this, 5, currContext));
        imageViewDialogCloseBtn.setOnClickListener(new ClickHandler(6, languageDialog));
        // The attributes are copied from the dialog window before it is shown, then the width and
        // height are overridden.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = languageDialog.getWindow();
        Objects.requireNonNull(window);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        // The adjusted size is applied only after show.
        languageDialog.show();
        Window languageDialogWindow = languageDialog.getWindow();
        Objects.requireNonNull(languageDialogWindow);
        languageDialogWindow.setAttributes(layoutParams);
    }

    /**
     * Requests the full entry list of the guest cart and hands the result to BottomMenuCallback,
     * which receives the activity in both constructor arguments.
     */
    public static final void fetchAnonymousCartEntries(BottomNavigationActivity activity, String guestCartId) {
        View findViewById = activity.findViewById(R.id.bottomNavigationView);
        activity.bottomNavigation = (BottomNavigationView) findViewById;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("App_PREF", NO_FLAGS);
        String savedLanguage = sharedPreferences.getString("Language", "en");
        // The path carries the guest cart id, and the query asks for the saved language and the
        // full field set; for guest cart "g1" and language "en" the query is lang=en&fields=FULL.
        String url = "https://api.shop.example/occ/v2/store/users/anonymous/carts/" + guestCartId + "/entries?lang=" + savedLanguage + "&fields=FULL";
        Call<ErrorResponse> call = ApiClient.getInstance().getAnonymousCartEntries(url, "application/json");
        if (call != null) {
            call.enqueue(new BottomMenuCallback(activity, activity));
        }
    }

    /**
     * Requests the entries of the signed-in user's cart, identified by the code from the
     * current-cart response, with a bearer token; the result goes to BottomNavigationCallback.
     */
    public static final void fetchAuthenticatedCartEntries(BottomNavigationActivity activity, String cartId) {
        View findViewById = activity.findViewById(R.id.bottomNavigationView);
        activity.bottomNavigation = (BottomNavigationView) findViewById;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("App_PREF", NO_FLAGS);
        String accessToken = sharedPreferences.getString("access_token", "");
        Objects.requireNonNull(accessToken);
        String token = "Bearer " + accessToken;
        SharedPreferences sharedPreferences2 = activity.getSharedPreferences("App_PREF", NO_FLAGS);
        String userID = sharedPreferences2.getString("user_uid", "");
        SharedPreferences sharedPreferences3 = activity.getSharedPreferences("App_PREF", NO_FLAGS);
        String savedLanguage = sharedPreferences3.getString("Language", "en");
        // Built like the current-cart path, with "/entries" added and fields=FULL in the query.
        String url = "https://api.shop.example/occ/v2/store/users/" + userID + "/carts/" + cartId + "/entries?lang=" + savedLanguage + "&fields=FULL";
        Call<ErrorResponse> call = ApiClient.getInstance().getCartEntries(url, "application/json", token);
        if (call != null) {
            call.enqueue(new BottomNavigationCallback(activity, activity));
        }
    }

}
