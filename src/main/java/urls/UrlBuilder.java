package urls;

/**
 * Joins four parts of a request URL (or the four OTP digits) into one String. Other packages'
 * UrlBuilder and strings.UrlJoiner extend this class.
 */
public class UrlBuilder {
    protected UrlBuilder() {
    }

    public static String build(Object a, Object b, Object c, Object d) {
        return new StringBuilder().append(a).append(b).append(c).append(d).toString();
    }

    public static String buildUrl(Object a, Object b, Object c, Object d) {
        return build(a, b, c, d);
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return build(a, b, c, d);
    }

    public static String join(Object a, Object b, Object c, Object d) {
        return build(a, b, c, d);
    }
}
