package core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** AndroidX ContextCompat with its lock sLock and its Api21Impl.getDrawable. */
public final class ContextCompat {
    public static final Object sLock = a0.a_2.a;

    private ContextCompat() {
    }

    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return androidx.core.content.ContextCompat.getDrawable(context, id);
        }
    }
}
