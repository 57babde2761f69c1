package core;

import android.app.Activity;
import android.content.Context;

/**
 * Process-wide state shared between screens. SplashScreen stores itself as the context through
 * appcontext.AppContextHolder, whose setter fills both context and appContext, so
 * all the names read the same Context. The other packages' AppContextHolder extend this class and
 * so read and write these same fields.
 */
public class AppContextHolder {
    public static Context context;
    public static Context appContext;
    /** The OtpScreen being shown. */
    public static Activity activity;
    /** The BottomNavigationActivity being shown. */
    public static Activity currentActivity;
    /** The payment page of the last placed order. */
    public static String paymentUrl = "";
    public static String url = "";
    public static String webUrl = "";
    public static String webViewUrl = "";
    /** Non-empty when closing a web page must restart the bottom navigation. */
    public static String launchState = "";

    protected AppContextHolder() {
    }
}
