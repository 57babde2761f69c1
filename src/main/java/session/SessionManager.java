package session;

/** session.AuthConstants.SessionManager under a top-level name; INSTANCE and instance are inherited. */
public final class SessionManager extends session.AuthConstants.SessionManager {
    private SessionManager() {
    }
}
