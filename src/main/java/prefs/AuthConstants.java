package prefs;

/** session.AuthConstants under the name this package's callers import. */
public final class AuthConstants extends session.AuthConstants {
    private AuthConstants() {
    }

    /** session.AuthConstants.SessionManager; INSTANCE and instance are inherited. */
    public static final class SessionManager extends session.AuthConstants.SessionManager {
        private SessionManager() {
        }
    }
}
