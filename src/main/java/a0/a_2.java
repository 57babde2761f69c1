package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat under its R8 name: {@code a} is its lock, {@code b_2.b} is
 * getDrawable and {@code c_2.a} is getColor.
 */
public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    /** ContextCompat.Api21Impl */
    public static final class b_2 {
        private b_2() {
        }

        /** getDrawable(context, id) */
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /** ContextCompat.Api23Impl */
    public static final class c_2 {
        private c_2() {
        }

        /** getColor(context, id) */
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
