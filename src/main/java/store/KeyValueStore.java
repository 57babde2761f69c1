package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A process-wide store of strings (the scheduled notification's title, message, image URL and
 * id). get gives null for a key that was never put.
 */
public final class KeyValueStore {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private KeyValueStore() {
    }

    public static String get(String key) {
        return VALUES.get(key);
    }

    public static void put(String key, String value) {
        if (value == null) {
            VALUES.remove(key);
        } else {
            VALUES.put(key, value);
        }
    }
}
