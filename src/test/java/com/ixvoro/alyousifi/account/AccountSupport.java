package com.ixvoro.alyousifi.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ShopTest;
import com.ixvoro.alyousifi.ui.LoginActivity;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject result = new JsonObject();
            result.addProperty("status", status);
            result.add("body", text.isEmpty() ? new JsonObject() : JsonParser.parseString(text));
            return result;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
        String client = http("POST", "/authorizationserver/oauth/token?client_id=c&client_secret=s&grant_type=client_credentials",
                null, null).getAsJsonObject("body").get("access_token").getAsString();
        String form = "{\"firstName\":\"Sara\",\"lastName\":\"Ahmad\",\"uid\":\"" + email + "\",\"mobileno\":\"" + mobile
                + "\",\"password\":\"" + password + "\"";
        http("POST", "/occ/v2/shop/verify/mobile/otp", client, form + "}");
        http("POST", "/occ/v2/shop/users", client, form + ",\"otp\":\"" + backend.lastOtp(mobile) + "\"}");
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
        RuntimeEnvironment.getApplication().getSharedPreferences("App_PREF", Context.MODE_PRIVATE).edit()
                .putString("access_token", token).putString("user_uid", uid).putString("user_name", "Sara Ahmad")
                .commit();
    }

    static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString(key, null);
    }
}
