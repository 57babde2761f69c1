/*
 * Loads the splash-screen banner from the splash content reply. On a 200 it takes the widescreen
 * media URL of the first component and prefixes it with a fixed base address. It loads the result
 * into the banner image with Glide and sets a click listener built from the whole response. A 401
 * clears the saved session and opens the login screen. Errors while handling the reply are
 * swallowed, and call failures do nothing.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import app.home2.NavigationClickListener;
import app.model.ComponentModel;
import app.model.MediaUrlModel;
import app.model.SplashModel;
import app.model.WidescreenModel;
import app.utils.PrefsHelper;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.SplashScreen;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public final class SplashBannerCallback implements Callback<SplashModel> {

    public final SplashScreen splashScreen;
    public SplashBannerCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onResponse(Call<SplashModel> call, Response<SplashModel> response) {
        try {
            // A 401 does not return here, but it cannot also match the 200 test below, so nothing
            // more runs for it.
            if (response.raw().code() == 401) {
                // Session expired: clear the stored session and return to the login screen.
                Activity activity = splashScreen;
                PrefsHelper.saveString(activity, "access_token", null);
                PrefsHelper.saveString(activity, "customer_id", null);
                PrefsHelper.saveString(activity, "user_uid", null);
                PrefsHelper.saveString(activity, "user_name", null);
                PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                Unit unit = Unit.INSTANCE;
            }
            if (response.raw().code() == 200) {
                SplashModel splashModel = response.body();
                String url;
                if (splashModel != null) {
                    ArrayList<ComponentModel> splashBanner = splashModel.component;
                    url = null;
                    if (splashBanner != null) {
                        // Only the first component is used; an empty list throws at get(0), and
                        // the catch leaves the banner unset.
                        ComponentModel componentModel = splashBanner.get(0);
                        MediaUrlModel mediaUrl;
                        if (componentModel != null && (mediaUrl = componentModel.media) != null) {
                            WidescreenModel widescreenModel = mediaUrl.widescreen;
                            if (widescreenModel != null) {
                                WidescreenModel widescreen = widescreenModel;
                                url = widescreen.url;
                            }
                        }
                    }
                } else {
                    url = null;
                }

                // A relative path such as "media/banner.jpg" is appended to the fixed base
                // address; when no URL was found, null is passed to load.
                String imageUrl = url != null ? "https://api.storefront.example/" + url : null;
                Glide.with(splashScreen)
                        .load(imageUrl)
                        .into(splashScreen.bannerImage);
                // The listener gets the splash screen, action code 7 and the full Retrofit
                // response wrapped in a pf.Response.
                splashScreen.bannerImage
                        .setOnClickListener(new NavigationClickListener(splashScreen,
                                7,
                                new pf.Response<>(response)));
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onFailure(Call<SplashModel> call, Throwable t) {
        // A failed banner request leaves the splash screen without a banner.
    }
}
