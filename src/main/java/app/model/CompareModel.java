/*
 * Holds a comparison result mapped from JSON: a list of untyped references and a list of
 * ProductModel2 entries. The only constructor starts references as an empty list and data as null.
 * equals, hashCode and toString read just these two fields.
 */
package app.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CompareModel {
    
    @json.JsonField(value = "references")
    @org.jetbrains.annotations.Nullable()
    public final java.util.ArrayList<java.lang.Object> references;
    @json.JsonField(value = "data")
    @org.jetbrains.annotations.Nullable()
    public final java.util.ArrayList<app.model.ProductModel2> data;
    
    public CompareModel() {
        super();
        references = new ArrayList<>();
        data = null;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // In the default state, the empty references list hashes to 1 under the List contract and
        // data adds 0, giving 1 * 31 + 0 = 31.
        int result = (references == null ? 0 : references.hashCode()) * 31;
        return result + (data != null ? data.hashCode() : 0);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompareModel)) {
            return false;
        }
        CompareModel model = (CompareModel) other;
        if (!Intrinsics.areEqual(references, model.references)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, model.data)) {
            return false;
        }
        return true;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "CompareModel(references=" + references + ", data=" + data + ")";
    }
}
