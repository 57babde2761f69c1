package outline;

import unnamed.CommonUtilsKt;

/** Another name for the outlined helpers in unnamed.CommonUtilsKt. */
public final class StringOutlines extends CommonUtilsKt {
    private StringOutlines() {
    }
}
