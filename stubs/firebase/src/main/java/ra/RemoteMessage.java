package ra;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here. RemoteMessage under its R8 name: a message handed to
 * FirebaseMessagingService.
 */

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A push message: its data payload, from the extras of the intent that carried it. */
public class RemoteMessage {
    public final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The data payload: the string extras, less Firebase's own keys. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
