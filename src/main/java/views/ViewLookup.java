package views;

import util.TextUtils2;

/** The view helpers of util.TextUtils2 under the name this package's callers import. */
public final class ViewLookup extends TextUtils2 {
    private ViewLookup() {
    }
}
