package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ShopTest;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.SplashScreen;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the home area's tests: the way in through the splash, a fresh user, the stand-in. */
abstract class HomeSupport extends ShopTest {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static final Random RANDOM = new Random();

    /** A signed-in user's uid and bearer token. */
    static final class User {
        String uid;
        String token;
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
    }

    /** The language chosen on an earlier run, so that the shell shows no language dialog. */
    static void chooseEnglish() {
        RuntimeEnvironment.getApplication().getSharedPreferences("BestAlYousifi", Context.MODE_PRIVATE)
                .edit().putString("Language", "en").commit();
        prefs().edit().putString("Language", "en").commit();
    }

    /** Launches the app as the user does and returns the shell the splash opens. */
    static BottomNavigationActivity openApp() {
        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        settle(3500); // the splash shows for 3 s
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(splash)) != null);
        assertEquals(BottomNavigationActivity.class.getName(), next[0].getComponent().getClassName());
        return start(BottomNavigationActivity.class, next[0]);
    }

    /** The shell's current tab fragment. */
    static Fragment tab(BottomNavigationActivity shell) {
        return shell.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainer);
    }

    /** Waits until the list shows rows and returns the first visible row holding the text. */
    static View rowWith(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (visibleText(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The list's row at the position, laid out (the list waits for its rows first). */
    static View item(RecyclerView list, int position) {
        View[] found = new View[1];
        waitUntil(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return (found[0] = holder == null ? null : holder.itemView) != null;
        });
        return found[0];
    }

    /** The first view under root that is a TextView showing exactly the text. */
    static TextView textView(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity started, waiting for it while the app works. */
    static Intent nextOf(Activity activity) {
        Intent next = nextStarted(activity);
        for (int i = 0; i < 150 && next == null; i++) {
            settle(100); // also lets delayed steps run, such as the splash's 3 s
            next = nextStarted(activity);
        }
        assertNotNull(next);
        return next;
    }

    /**
     * Registers a fresh customer at the stand-in (mobile code included) and stores the session as
     * the sign-in screen does.
     */
    static User signIn() {
        String client = token("grant_type=client_credentials&client_id=mobile_android&client_secret=secret");
        String n = String.valueOf(10000000 + RANDOM.nextInt(89999999));
        String mobile = "6" + n.substring(1);
        String uid = "home" + n + "@example.com";
        String body = "{\"uid\":\"" + uid + "\",\"mobileno\":\"" + mobile + "\",\"password\":\"Secret@123\","
                + "\"firstName\":\"Hana\",\"lastName\":\"Test\"}";
        call("POST", "/occ/v2/shop/verify/mobile/otp", client, body);
        call("POST", "/occ/v2/shop/users", client,
                body.replace("}", ",\"otp\":\"" + backend.lastOtp(mobile) + "\"}"));
        User user = new User();
        user.uid = uid;
        user.token = token("grant_type=password&client_id=mobile_android&client_secret=secret&username="
                + URLEncoder.encode(uid, StandardCharsets.UTF_8) + "&password=Secret@123");
        prefs().edit().putString("access_token", user.token).putString("user_uid", uid)
                .putString("user_name", "Hana").commit();
        return user;
    }

    private static String token(String query) {
        return call("POST", "/authorizationserver/oauth/token?" + query, null, "")
                .get("access_token").getAsString();
    }

    /** Calls the stand-in as a client of its REST API and returns the JSON object it answers. */
    static JsonObject call(String method, String path, String token, String json) {
        try {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.url() + path))
                    .header("Content-Type", "application/json")
                    .method(method, json == null ? HttpRequest.BodyPublishers.noBody()
                            : HttpRequest.BodyPublishers.ofString(json));
            if (token != null) {
                request.header("Authorization", "Bearer " + token);
            }
            HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() >= 300) {
                throw new AssertionError(method + " " + path + ": " + response.statusCode() + " " + response.body());
            }
            return JsonParser.parseString(response.body()).getAsJsonObject();
        } catch (java.io.IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
