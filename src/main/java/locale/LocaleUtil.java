package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's language ("en" or "ar"): keeps the choice under "Language" in the
 * "BestAlYousifi" preferences (which the splash and the main screen read on every start), makes it
 * the default Locale and updates the configuration of the context's resources, so strings loaded
 * afterwards come in that language. locale.LocaleHelper and app.locale.LocaleUtil extend this class.
 */
public class LocaleUtil {
    protected LocaleUtil() {
    }

    public static void setLocale(Context context, String language) {
        context.getSharedPreferences("BestAlYousifi", Context.MODE_PRIVATE).edit().putString("Language", language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void setLanguage(Context context, String language) {
        setLocale(context, language);
    }
}
