package outline;

import unnamed.CommonUtilsKt;

/** Another name for the outlined helpers in unnamed.CommonUtilsKt. */
public final class BuilderOutlines extends CommonUtilsKt {
    private BuilderOutlines() {
    }
}
