package session;

import android.app.Activity;
import android.content.Intent;

import prefs.PrefsHelper;

/**
 * Session constants and the session manager that the response callbacks call on a 401. The int
 * constants are only copied into locals by the callers. Other packages' AuthConstants (and their
 * nested SessionManager) extend these classes.
 */
public class AuthConstants {
    public static final int AUTH_FLAG = 0;
    public static final int AUTH_VALUE = 0;
    public static final int SESSION_CODE = 0;
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int sessionState = 0;
    public static final int defaultValue = 0;
    public static final int authCode = 0;
    public static final int sessionFlag = 0;
    public static final int requestCode = 0;
    public static final int code = 0;
    public static final int flags = 0;

    /** The sign-in screen, named so that this class does not depend on the screens compiling. */
    public static final String LOGIN_ACTIVITY = "com.ixvoro.alyousifi.ui.LoginActivity";

    protected AuthConstants() {
    }

    /**
     * Ends the stored session: writes null to the seven session keys, finishes the activity and
     * opens LoginActivity in a new task. Every method name does the same; callers do not return
     * afterwards.
     */
    public static class SessionManager {
        public static final SessionManager INSTANCE = new SessionManager();
        public static final SessionManager instance = INSTANCE;

        protected SessionManager() {
        }

        public final void logout(Activity activity) {
            PrefsHelper.putString(activity, "access_token", null);
            PrefsHelper.putString(activity, "customer_id", null);
            PrefsHelper.putString(activity, "user_uid", null);
            PrefsHelper.putString(activity, "user_name", null);
            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(activity, "saved_user_cart_id", null);
            Intent intent = new Intent().setClassName(activity, LOGIN_ACTIVITY);
            activity.finish();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

        public final void clearSession(Activity activity) {
            logout(activity);
        }

        public final void handleUnauthorized(Activity activity) {
            logout(activity);
        }

        public final void onUnauthorized(Activity activity) {
            logout(activity);
        }

        public final void onSessionExpired(Activity activity) {
            logout(activity);
        }

        public final void handleExpiredSession(Activity activity) {
            logout(activity);
        }

        public final void invoke(Activity activity) {
            logout(activity);
        }

        public final void q(Activity activity) {
            logout(activity);
        }
    }
}
