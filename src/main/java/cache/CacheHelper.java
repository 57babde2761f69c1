/*
 * Writes search results into the "App_PREF" preferences as JSON strings under two fixed keys.
 */
package cache;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/** Keeps the last search page's products and category facets, as JSON in the app's preferences. */
public final class CacheHelper {
    public static final String PRODUCTS_KEY = "search_products";
    public static final String CATEGORIES_KEY = "search_categories";

    private CacheHelper() {
    }

    public static void saveSearchResults(Context context, List<?> products, List<?> categories) {
        Gson gson = new Gson();
        // A null list stores null under its key, which SharedPreferences treats as removing that
        // entry, so the old value does not linger. apply writes to disk asynchronously.
        context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE).edit()
                .putString(PRODUCTS_KEY, products == null ? null : gson.toJson(products))
                .putString(CATEGORIES_KEY, categories == null ? null : gson.toJson(categories))
                .apply();
    }
}
