package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * JSON helpers for the backend stand-in (the shop's OCC-style backend can't be had here): money
 * in the OCC price shape, the date format the app parses, and lenient reads of request fields.
 */
final class J {

    static final String CURRENCY = "KWD";

    private J() {
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else {
            o.addProperty(key, value.toString());
        }
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            if (item instanceof JsonElement) {
                a.add((JsonElement) item);
            } else if (item instanceof Number) {
                a.add((Number) item);
            } else if (item != null) {
                a.add(item.toString());
            }
        }
        return a;
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    static String format(double v) {
        return CURRENCY + " " + BigDecimal.valueOf(v).setScale(3, RoundingMode.HALF_UP).toPlainString();
    }

    /** An OCC price: value, formattedValue, currencyIso (both spellings) and priceType. */
    static JsonObject money(double v) {
        double r = round(v);
        return obj("currencyIso", CURRENCY, "currencyISO", CURRENCY, "value", r, "formattedValue", format(r), "priceType", "BUY");
    }

    /** The app's date format, yyyy-MM-dd'T'HH:mm:ssZ with a "+0000" zone. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    static String str(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            if (e.isJsonPrimitive()) {
                String s = e.getAsString();
                if (!s.isEmpty()) {
                    return s;
                }
            } else if (e.isJsonObject()) {
                String inner = str(e.getAsJsonObject(), "code", "isocode", "name", "value", "id");
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    static Boolean bool(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                return p.isBoolean() ? p.getAsBoolean() : Boolean.parseBoolean(p.getAsString());
            }
        }
        return null;
    }

    static Double num(JsonObject o, String... keys) {
        if (o == null) {
            return null;
        }
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            try {
                if (e.isJsonPrimitive()) {
                    return Double.parseDouble(e.getAsString().trim());
                }
                if (e.isJsonObject()) {
                    Double inner = num(e.getAsJsonObject(), "value");
                    if (inner != null) {
                        return inner;
                    }
                }
            } catch (NumberFormatException ignored) {
                // not a number: try the next key
            }
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static boolean blank(String s) {
        return s == null || s.isBlank() || s.equals("null");
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }
}
