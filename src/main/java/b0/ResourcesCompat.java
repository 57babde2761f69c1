package b0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * AndroidX ResourcesCompat with its inner names: {@code a} is its per-thread TypedValue and
 * {@code a_2.a} is getDrawable (Api21Impl).
 */
public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private ResourcesCompat() {
    }

    public static final class a_2 {
        private a_2() {
        }

        /** getDrawable(resources, id, theme) */
        public static Drawable a(Resources resources, int id, Resources.Theme theme) {
            return androidx.core.content.res.ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
