package com.ixvoro.alyousifi.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ShopTest;
import com.ixvoro.alyousifi.ui.LoginActivity;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The account tests' helpers: typing into the screens, and asking the stand-in over HTTP. */
abstract class AccountSupport extends ShopTest {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** The splash screen, where every start of the app begins, hands its context to this holder. */
    @Before
    public void appStartedFromSplash() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Opens the sign-in screen, types the user and password, and taps the sign-in button. */
    static LoginActivity signInWith(Intent intent, String user, String password) {
        LoginActivity login = start(LoginActivity.class, intent);
        type(login, R.id.loginMailEnter, user);
        type(login, R.id.loginPassword, password);
        tap(login, R.id.loginButton);
        return login;
    }

    /** Types a four-digit code into the otpField1-4 boxes. */
    static void typeOtp(Activity screen, String code) {
        typeOtp(screen.getWindow().getDecorView(), code);
    }

    static void typeOtp(Dialog dialog, String code) {
        typeOtp(dialog.getWindow().getDecorView(), code);
    }

    private static void typeOtp(View root, String code) {
        int[] ids = {R.id.otpField1, R.id.otpField2, R.id.otpField3, R.id.otpField4};
        for (int i = 0; i < 4; i++) {
            ((EditText) root.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    /** Runs the action and returns the text of the next toast it brings. */
    static String toastAfter(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screens of the app started since the last call (system intents left out). */
    static List<String> startedScreens(Activity screen) {
        List<String> names = new ArrayList<>();
        for (Intent next; (next = nextStarted(screen)) != null; ) {
            if (next.getComponent() != null) {
                names.add(next.getComponent().getClassName());
            }
        }
        return names;
    }

    /** Waits for the screen to start another one, and returns its intent. */
    static Intent awaitNext(Activity screen) {
        waitUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return nextStarted(screen);
    }

    /** A mobile number and e-mail that no one holds yet. */
    static String freshMobile() {
        return String.valueOf(60000000 + next.incrementAndGet() % 10000000);
    }

    static String freshEmail() {
        return "user" + next.incrementAndGet() + "@example.com";
    }

    /** The stand-in's answer: {"status": code, "body": parsed JSON}. */
    static JsonObject http(String method, String path, String token, String json) {
        HttpResponse<String> r = request(method, path, token, "application/json", json);
        JsonObject result = new JsonObject();
        result.addProperty("status", r.statusCode());
        result.add("body", r.body().isEmpty() ? new JsonObject() : JsonParser.parseString(r.body()));
        return result;
    }

    /** A password-grant token for the user, or null when the stand-in refuses the credentials. */
    static String token(String username, String password) {
        JsonObject r = http("POST", "/authorizationserver/oauth/token?client_id=c&client_secret=s&grant_type=password&username="
                + username + "&password=" + password, null, null);
        return r.get("status").getAsInt() == 200 ? r.getAsJsonObject("body").get("access_token").getAsString() : null;
    }

    /** Registers a fresh user over HTTP (as the sign-up screens do) and returns its e-mail. */
    static String newUser(String mobile, String password) {
        String email = freshEmail();
        register(email, mobile, password, "Sara", "Ahmad");
        return email;
    }

    /** The profile the stand-in holds for the user. */
    static JsonObject profile(String token) {
        return http("GET", "/occ/v2/shop/users/current", token, null).getAsJsonObject("body");
    }

    /** The devices the stand-in holds for the user, once the app has registered one. */
    static JsonArray awaitDevices(String token) {
        waitUntil(() -> http("GET", "/occ/v2/shop/users/current/device", token, null).getAsJsonObject("body")
                .getAsJsonArray("devices").size() > 0);
        return http("GET", "/occ/v2/shop/users/current/device", token, null).getAsJsonObject("body").getAsJsonArray("devices");
    }

    /** Stores a signed-in session as LoginActivity leaves it. */
    static void signIn(String uid, String token) {
        prefs().edit().putString("access_token", token).putString("user_uid", uid).putString("user_name", "Sara Ahmad").commit();
    }

    static String pref(String key) {
        return prefs().getString(key, null);
    }
}
