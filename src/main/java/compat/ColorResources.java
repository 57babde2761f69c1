package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat with the names of its inner parts: SHARED is its lock, Lookup, Resolver
 * and Compat hold getColor, Impl holds getDrawable.
 */
public final class ColorResources {
    public static final Object SHARED = a0.a_2.a;

    private ColorResources() {
    }

    /** checkSelfPermission(context, permission) */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class Lookup {
        private Lookup() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Resolver {
        private Resolver() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Compat {
        private Compat() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Impl {
        private Impl() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
