/*
 * Holds two lists, references and data, under JSON keys, and gives them value equality, hashing
 * and a string form. It is not Parcelable. Its only constructor leaves references empty and data
 * null, and hashCode guards both lists against null.
 */
package app.model;

import java.util.ArrayList;

import json.JsonField;
import product.ProductData;
import util.Checks;

public final class SimilarProductsModel {
    @JsonField("data")
    public final ArrayList<ProductData> data;
    @JsonField("references")
    public final ArrayList<ProductReferencesModel> references;

    public SimilarProductsModel() {
        this.references = new ArrayList();
        this.data = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimilarProductsModel)) {
            return false;
        }
        SimilarProductsModel similarProductsModel = (SimilarProductsModel) other;
        if (!Checks.areEqual(this.references, similarProductsModel.references)) {
            return false;
        }
        if (Checks.areEqual(this.data, similarProductsModel.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.references;
        int i = 0;
        // Both lists are null-guarded. For the no-argument instance, the empty references list
        // hashes to 1 and is multiplied by 31, and the null data adds 0, giving 31.
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        ArrayList arrayList2 = this.data;
        if (arrayList2 != null) {
            i = arrayList2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimilarProductsModel(references=");
        sb.append(this.references);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
