package pa;

import util.TextUtils2;

/** The view helpers of util.TextUtils2 under the name this package's callers import. */
public final class ViewExtensionsKt extends TextUtils2 {
    private ViewExtensionsKt() {
    }
}
