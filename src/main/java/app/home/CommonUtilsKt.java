package app.home;

/** unnamed.CommonUtilsKt for the files of this package that use the name without an import. */
public final class CommonUtilsKt extends unnamed.CommonUtilsKt {
    private CommonUtilsKt() {
    }
}
