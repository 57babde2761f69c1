package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import java.net.http.HttpResponse;
import java.util.Random;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the home area's tests: the way in through the splash, a fresh user, the stand-in. */
abstract class HomeSupport extends ShopTest {
    private static final Random RANDOM = new Random();

    /** A signed-in user's uid and bearer token. */
    static final class User {
        String uid;
        String token;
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
        String n = String.valueOf(10000000 + RANDOM.nextInt(89999999));
        String mobile = "6" + n.substring(1);
        String uid = "home" + n + "@example.com";
        User user = new User();
        user.uid = uid;
        user.token = register(uid, mobile, "Secret@123", "Hana", "Test");
        prefs().edit().putString("access_token", user.token).putString("user_uid", uid)
                .putString("user_name", "Hana").commit();
        return user;
    }

    /** Calls the stand-in as a client of its REST API and returns the JSON object it answers. */
    static JsonObject call(String method, String path, String token, String json) {
        HttpResponse<String> response = request(method, path, token, "application/json", json);
        if (response.statusCode() >= 300) {
            throw new AssertionError(method + " " + path + ": " + response.statusCode() + " " + response.body());
        }
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }
}
