/*
 * Has no fields. hashCode returns 0 for every instance, and toString yields the same text, with
 * null for referenceType, target and preselected, whichever instance it is called on.
 */
package app.model;

import runtime.Checks;

public final class ProductReferencesModel {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReferencesModel)) {
            return false;
        }
        return Checks.areEqual(null, null) && Checks.areEqual(null, null) && Checks.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ProductReferencesModel(referenceType=" + null + ", target=" + null + ", preselected=" + null + ")";
    }
}
