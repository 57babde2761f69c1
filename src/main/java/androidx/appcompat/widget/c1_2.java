package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import com.ixvoro.alyousifi.ui.BottomNavigationActivity;

/**
 * A Runnable that R8 merged under this name; the app uses kind 3, posted after a language change:
 * the main screen starts again in a new task so that it shows the new locale.
 */
public final class c1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        Context context = (Context) target;
        Intent intent = new Intent(context, BottomNavigationActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(268468224);
        context.startActivity(intent);
    }
}
