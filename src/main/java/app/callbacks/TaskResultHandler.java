/*
 * Receives the completion of a task yielding a String, which the code uses as a device token, and
 * acts for one of two screens chosen by the action code. Action 0 treats the activity as OtpScreen
 * and registers the token at the user's device endpoint with the stored bearer token. Any other
 * action treats the activity as SplashScreen, stores the token on it and subscribes the token to a
 * topic unless a stored flag is already set. Both paths do nothing when the task failed or
 * returned null.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;
import app.model.SaveDeviceModel;
import app.utils.AppContextHolder;
import com.ixvoro.alyousifi.ui.OtpScreen;
import com.ixvoro.alyousifi.ui.SplashScreen;
import v6.d_2;
import v6.i_2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.util.Objects;

public final class TaskResultHandler implements d_2<String> {
    public final int action;
    /**
     * Typed as AppCompatActivity but cast to OtpScreen or SplashScreen according to the action.
     * The action code must match the activity passed in, or the cast throws ClassCastException.
     */
    public final AppCompatActivity this_BaseActivity;

    public TaskResultHandler(AppCompatActivity baseActivity, int action) {
        this.action = action;
        this.this_BaseActivity = baseActivity;
    }

    @Override
    public final void a(i_2<String> task) {
        switch (this.action) {
            case 0: {
                // Registers the device token for the signed-in user.
                OtpScreen otpScreen = (OtpScreen) this.this_BaseActivity;
                Intrinsics.checkNotNullParameter(otpScreen, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // Both conditions are required, since a successful task may still return a null
                // result.
                if (task.isSuccessful() && task.getResult() != null) {
                    Object result = task.getResult();
                    Objects.requireNonNull(result);
                    String token = (String) result;
                    SharedPreferences sharedPreferences = otpScreen.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String accessToken = sharedPreferences.getString("access_token", "");
                    Intrinsics.checkNotNull(accessToken);
                    // The header value is kept on otpScreen and is also passed to the request
                    // below.
                    otpScreen.bearerToken = "Bearer " + accessToken;
                    // The user id comes from the app-wide context holder, not from the screen. If
                    // the holder is unset, userUid stays null and String.valueOf renders it as
                    // "null".
                    Context appContext = AppContextHolder.context;
                    Object userUid = null;
                    if (appContext != null) {
                        SharedPreferences appPrefs = appContext.getSharedPreferences("App_PREF", 0);
                        Intrinsics.checkNotNullExpressionValue(appPrefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                        userUid = appPrefs.getString("user_uid", "");
                    }
                    String url = "https://api.store-backend.example/occ/v2/shop/users/" + String.valueOf(userUid) + "/device";
                    SaveDeviceModel saveDevice = new SaveDeviceModel(0);
                    saveDevice.deviceId = token;
                    saveDevice.deviceType = "android";
                    saveDevice.version = "1.0";
                    Call<SaveDeviceModel> call = ApiClient.getService().registerDevice(url, saveDevice, "application/json", otpScreen.bearerToken);
                    // A null Call means no request is sent and nothing is reported.
                    if (call != null) {
                        call.enqueue(new OtpCallback2(otpScreen));
                    }
                }
                return;
            }
            default: {
                // Subscribes the device to the promotional topic unless already subscribed.
                SplashScreen splashScreen = (SplashScreen) this.this_BaseActivity;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful() && task.getResult() != null) {
                    Object result = task.getResult();
                    Objects.requireNonNull(result);
                    // The token is stored on the splash screen before the subscription check, so
                    // it is kept even when no request follows.
                    splashScreen.getEventNameTemp = (String) result;
                    boolean subscribed = false;
                    SharedPreferences pref = null;
                    Context appContext = AppContextHolder.context;
                    // If the context holder or the preferences are unavailable, subscribed stays
                    // false and the request is sent.
                    if (appContext != null) {
                        pref = appContext.getSharedPreferences("BestAlYousifi", 0);
                    }
                    if (pref != null) {
                        // The flag is only read here; nothing in this handler sets it after
                        // subscribing.
                        if (pref.getBoolean("isPrmotiopnalOffersSubscribed", false)) {
                            subscribed = true;
                        }
                    }
                    if (!subscribed) {
                        String token = splashScreen.getEventNameTemp;
                        SaveDeviceModel saveDevice = new SaveDeviceModel(0);
                        saveDevice.deviceId = token;
                        saveDevice.deviceType = "android";
                        // Unlike registration, the subscribe call sends no bearer header and uses
                        // a fixed URL without the user id.
                        Call<SaveDeviceModel> call = ApiClient.getService().subscribeTopic("https://api.store-backend.example/occ/v2/shop/device/topic/subscribe", saveDevice, "application/json");
                        if (call != null) {
                            call.enqueue(new SubscribeCallback());
                        }
                    }
                }
                return;
            }
        }
    }
}
