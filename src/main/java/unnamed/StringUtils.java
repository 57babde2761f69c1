package unnamed;

/**
 * The outlined string helpers under the name most model and screen classes import; everything
 * comes from CommonUtilsKt except buildString5, which these callers use as a finished String
 * (CommonUtilsKt.buildString5 hands back the builder). The constructor is public because one
 * caller creates an instance (app/callbacks/ListenerAdapter.java).
 */
public class StringUtils extends CommonUtilsKt {
    public StringUtils() {
    }

    public static String buildString5(String a, String b) {
        return concat(a, b);
    }

    public static String buildString5(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }
}
