package ke;

import java.util.List;
import java.util.Locale;

/**
 * kotlin.text.StringsKt under the names and call shapes this code uses. split takes the compiled
 * default-argument form (text, delimiters, limit, mask): mask bit 4 means "no limit given" (bit 2,
 * ignoreCase, is always false here).
 */
public class StringsKt {
    protected StringsKt() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> n0(CharSequence text, String[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return trim(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return trim(text);
    }

    public static CharSequence r0(CharSequence text) {
        return trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    public static boolean Y(CharSequence text, CharSequence other) {
        return contains(text, other);
    }

    /** Whether the text holds other; a null text holds nothing. */
    public static boolean removeAfter(String text, String other, boolean ignoreCase) {
        return text != null && kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    public static boolean R(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String U(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    /** The text with its first letter in upper case. */
    public static String P(String text) {
        if (text.length() > 0 && Character.isLowerCase(text.charAt(0))) {
            return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
        }
        return text;
    }

    public static String drop(String text, int count) {
        return kotlin.text.StringsKt.drop(text, count);
    }

    public static String s0(String text, int count) {
        return drop(text, count);
    }

    /** The text without its last two characters. */
    public static String t0(String text) {
        return kotlin.text.StringsKt.dropLast(text, 2);
    }

    /** The text without its last two characters. */
    public static CharSequence u0(CharSequence text) {
        return kotlin.text.StringsKt.dropLast(text, 2);
    }
}
