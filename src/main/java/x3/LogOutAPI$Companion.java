package x3;

import android.app.Activity;

import session.AuthConstants;

/** The companion of LogOutAPI: a 401 on the product page ends the session as SessionManager does. */
public final class LogOutAPI$Companion {
    public static final LogOutAPI$Companion INSTANCE = new LogOutAPI$Companion();

    private LogOutAPI$Companion() {
    }

    public final void unAuthorizedAccess(Activity activity) {
        AuthConstants.SessionManager.INSTANCE.logout(activity);
    }
}
