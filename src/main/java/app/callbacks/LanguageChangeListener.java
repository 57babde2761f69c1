/*
 * Click handler that switches the app language to English through LocaleUtil and records an entry
 * under the "en" key in PrefsHelper. When recreate is set, the BottomNavigationActivity is
 * recreated at once and a Classification task is posted to the main looper after 3 seconds.
 * Otherwise a task built from the context is posted after 500 ms on a handler for the current
 * thread's looper.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleUtil;
import util.PrefsHelper;

public final class LanguageChangeListener implements View.OnClickListener {
    public final BottomNavigationActivity activity;
    public final Context context;
    public final boolean recreate;

    @Override
    public final void onClick(View view) {
        BottomNavigationActivity activity = this.activity;
        Context currContext = this.context;
        boolean recreate = this.recreate;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(currContext, "$currContext");
        String lang = "en";
        LocaleUtil.setLocale(currContext, lang);
        PrefsHelper.putString(currContext, "en", "");
        if (recreate) {
            activity.recreate();
            (new Handler(Looper.getMainLooper())).postDelayed(new Classification(), 3000L);
        } else {
            (new Handler()).postDelayed(new androidx.appcompat.widget.c1_2(3, currContext), 500L);
        }
    }

    public LanguageChangeListener(BottomNavigationActivity activity, Context context, boolean recreate) {
        this.activity = activity;
        this.context = context;
        this.recreate = recreate;
    }
}
