/*
 * Loads a drawable by resource id through ContextCompat, which picks the call that suits the
 * device's API level.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat: getDrawable. */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
