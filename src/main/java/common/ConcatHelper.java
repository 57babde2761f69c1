package common;

import unnamed.CommonUtilsKt;

/** Another name for the outlined helpers in unnamed.CommonUtilsKt. */
public final class ConcatHelper extends CommonUtilsKt {
    private ConcatHelper() {
    }
}
