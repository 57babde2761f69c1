package storage;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

/** Keeps the entries of the last loaded cart, as JSON in the app's preferences. */
public final class CartStore {
    public static final String ENTRIES_KEY = "cart_entries";

    private CartStore() {
    }

    public static void saveEntries(Context context, List<?> entries) {
        context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE).edit()
                .putString(ENTRIES_KEY, entries == null ? null : new Gson().toJson(entries))
                .apply();
    }
}
