/*
 * Holds the point-of-service list bound from JSON. The list starts empty and the field is final,
 * so hashCode uses it without a null check, and a default instance hashes to 1.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import json.JsonField;

import java.util.ArrayList;

public final class StoreListModel {

    @JsonField("pointOfServices")
    public final ArrayList<PointOfServicesModel> pointOfServices = new ArrayList<>();

    public String toString() {
        return "StoreListModel(pointOfServices=" + pointOfServices + ")";
    }

    public StoreListModel() {}

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreListModel)) return false;
        if (!Intrinsics.areEqual(this.pointOfServices, ((StoreListModel) other).pointOfServices)) return false;

        return true;
    }

    public int hashCode() {
        return pointOfServices.hashCode();
    }
}
