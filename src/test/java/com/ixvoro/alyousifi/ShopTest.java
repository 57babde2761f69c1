package com.ixvoro.alyousifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free loopback port, and the
 * app reaches it through the backend.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected static Backend backend;
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty("backend.url", backend.url());
    }

    /** Runs the main looper until the condition holds; the stand-in answers on OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the app run for the given time on the main looper's clock, with real time for the
     * stand-in's answers to arrive in between.
     */
    protected static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity as the system would for the intent, and returns it once resumed. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The next activity the given one asked to start, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of every visible TextView under the view, one per line. */
    protected static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** The app's preferences, where the sign-in screen keeps the session. */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
    }

    /**
     * One request to the stand-in as a client of its REST API: the body (or none) of this content
     * type and the bearer token (or none). Each area's helpers read the answer their own way.
     */
    protected static HttpResponse<String> request(String method, String path, String token, String contentType, String body) {
        try {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.url() + path))
                    .header("Content-Type", contentType)
                    .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
            if (token != null) {
                request.header("Authorization", "Bearer " + token);
            }
            return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers a customer through the stand-in's sign-up path (a client token, the SMS code, then
     * the account) and returns the customer's password-grant token.
     */
    protected static String register(String uid, String mobile, String password, String firstName, String lastName) {
        String oauth = "/authorizationserver/oauth/token?client_id=mobile_android&client_secret=secret&grant_type=";
        String client = answer(request("POST", oauth + "client_credentials", null, "application/json", null)).get("access_token").getAsString();
        JsonObject form = new JsonObject();
        form.addProperty("uid", uid);
        form.addProperty("mobileno", mobile);
        form.addProperty("password", password);
        form.addProperty("firstName", firstName);
        form.addProperty("lastName", lastName);
        answer(request("POST", "/occ/v2/shop/verify/mobile/otp", client, "application/json", form.toString()));
        form.addProperty("otp", backend.lastOtp(mobile));
        answer(request("POST", "/occ/v2/shop/users", client, "application/json", form.toString()));
        return answer(request("POST", oauth + "password&username=" + URLEncoder.encode(uid, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8), null, "application/json", null))
                .get("access_token").getAsString();
    }

    private static JsonObject answer(HttpResponse<String> response) {
        if (response.statusCode() >= 300) {
            throw new AssertionError(response.request().method() + " " + response.uri() + " -> " + response.statusCode() + " " + response.body());
        }
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }
}
