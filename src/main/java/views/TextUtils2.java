package views;

/** util.TextUtils2 under the name this package's callers import. */
public final class TextUtils2 extends util.TextUtils2 {
    private TextUtils2() {
    }
}
