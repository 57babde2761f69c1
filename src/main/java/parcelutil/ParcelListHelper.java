package parcelutil;

import unnamed.CommonUtilsKt;

/** Another name for the outlined helpers in unnamed.CommonUtilsKt. */
public final class ParcelListHelper extends CommonUtilsKt {
    private ParcelListHelper() {
    }
}
