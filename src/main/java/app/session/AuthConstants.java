package app.session;

/** session.AuthConstants under the name this package's callers import. */
public final class AuthConstants extends session.AuthConstants {
    private AuthConstants() {
    }
}
