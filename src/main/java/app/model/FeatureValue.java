/*
 * Wraps a single value string bound from JSON. equals uses the null-safe Intrinsics.areEqual, and
 * hashCode returns 0 for a null value, so two empty instances are equal.
 */
package app.model;

import json.JsonField;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureValue {

    @JsonField("value")
    public final String value = null;

    public String toString() {
        return "FeatureValue(value=" + value + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeatureValue)) return false;
        if (!Intrinsics.areEqual(this.value, ((FeatureValue) o).value)) return false;
        return true;
    }

    public int hashCode() {
        String str = this.value;
        if (str == null) return 0;
        return str.hashCode();
    }
}
