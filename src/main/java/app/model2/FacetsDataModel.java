/*
 * Holds a named group of values with two nullable flags, a priority and an optional price range.
 * Gson fills it from JSON through the SerializedName keys, and it is passed between Android
 * components as a Parcelable. writeToParcel and FacetsDataModelCreator.createFromParcel must
 * handle the six fields in the same order and with the same presence markers, because a Parcel
 * carries no field names. Nested FacetValueModel and PriceValuesModel instances go through their
 * own writeToParcel and CREATOR, so their layouts become part of this one. equals, hashCode and
 * toString all cover the same six fields.
 */
package app.model2;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FacetsDataModel implements Parcelable {
    /**
     * The Android Parcel machinery looks up this static CREATOR by name to rebuild instances, so
     * it must stay public, static and final under this name.
     */
    public static final android.os.Parcelable.Creator<app.model2.FacetsDataModel> CREATOR = new FacetsDataModelCreator();

    @SerializedName("category")
    public final java.lang.Boolean category;

    @SerializedName("multiSelect")
    public final java.lang.Boolean multiSelect;

    /**
     * name is the only field here that is not final, so it can be reassigned after construction,
     * and doing so changes the results of equals and hashCode.
     */
    @SerializedName("name")
    public java.lang.String name;

    @SerializedName("priority")
    public final java.lang.Integer priority;

    @SerializedName("priceValues")
    public final app.model2.PriceValuesModel priceValues;

    @SerializedName("values")
    public final java.util.ArrayList<app.model2.FacetValueModel> values;

    @Override // android.os.Parcelable
    public void writeToParcel(android.os.Parcel out, int flags) {
        // The check throws if out is null, before anything has been written to the parcel.
        Intrinsics.checkNotNullParameter(out, "out");
        java.lang.Boolean bool = this.category;
        // The creator reads a lone 0 as null. For any other marker it reads one more int and
        // treats nonzero as true. The non-null branch must produce exactly that layout, or every
        // later field will be misread.
        if (bool == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeNullableBoolean(out, 1, bool);
        }
        java.lang.Boolean bool2 = this.multiSelect;
        if (bool2 == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeNullableBoolean(out, 1, bool2);
        }
        // writeString accepts null and readString gives it back as null, so name needs no separate
        // presence marker.
        out.writeString(this.name);
        java.lang.Integer num = this.priority;
        if (num == null) {
            out.writeInt(0);
        } else {
            unnamed.CommonUtilsKt.writeIntegerValue(out, 1, num);
        }
        // The creator reads an int count and then that many FacetValueModel entries, so this
        // helper's output and the per-element writes below must match that shape.
        java.util.Iterator iterator = unnamed.CommonUtilsKt.writeSizeAndIterate(this.values, out);
        while (iterator.hasNext()) {
            java.lang.Object next = iterator.next();
            ((app.model2.FacetValueModel) next).writeToParcel(out, flags);
        }
        app.model2.PriceValuesModel priceValuesModel = this.priceValues;
        // The price range is written last, behind an explicit 0 or 1 marker. The creator checks
        // the same marker before it calls PriceValuesModel.CREATOR.
        if (priceValuesModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            priceValuesModel.writeToParcel(out, flags);
        }
    }

    /**
     * Stores every argument as given, with no null checks. The list reference is kept rather than
     * copied, so later changes to it show through getValues().
     */
    public FacetsDataModel(java.lang.Boolean bool, java.lang.Boolean bool2, java.lang.String str, java.lang.Integer num, java.util.ArrayList<app.model2.FacetValueModel> arrayList, app.model2.PriceValuesModel priceValuesModel) {
        this.category = bool;
        this.multiSelect = bool2;
        this.name = str;
        this.priority = num;
        this.values = arrayList;
        this.priceValues = priceValuesModel;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    public final java.util.ArrayList<app.model2.FacetValueModel> getValues() {
        return this.values;
    }

    public final app.model2.PriceValuesModel getPriceValues() {
        return this.priceValues;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.model2.FacetsDataModel)) {
            return false;
        }
        app.model2.FacetsDataModel facetsDataModel = (app.model2.FacetsDataModel) obj;
        // Fields are compared with null-aware equality, so two instances match when each field is
        // equal or both are null. The values lists are compared element by element through
        // ArrayList.equals.
        return Intrinsics.areEqual(this.category, facetsDataModel.category) && Intrinsics.areEqual(this.multiSelect, facetsDataModel.multiSelect) && Intrinsics.areEqual(this.name, facetsDataModel.name) && Intrinsics.areEqual(this.priority, facetsDataModel.priority) && Intrinsics.areEqual(this.values, facetsDataModel.values) && Intrinsics.areEqual(this.priceValues, facetsDataModel.priceValues);
    }

    @Override
    public int hashCode() {
        java.lang.Boolean bool = this.category;
        // Uses a multiply-by-31 chain in field order, where each null field contributes 0. The
        // values list is hashed without a null branch, so this relies on values being non-null,
        // which createFromParcel always supplies.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        java.lang.Boolean bool2 = this.multiSelect;
        int hashCode1 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        java.lang.String str = this.name;
        int v = (hashCode1 + (str == null ? 0 : str.hashCode())) * 31;
        java.lang.Integer num = this.priority;
        int hashCode2 = (this.values.hashCode() + ((v + (num == null ? 0 : num.hashCode())) * 31)) * 31;
        app.model2.PriceValuesModel priceValuesModel = this.priceValues;
        return hashCode2 + (priceValuesModel != null ? priceValuesModel.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        java.lang.Boolean bool = this.category;
        java.lang.Boolean bool2 = this.multiSelect;
        java.lang.String str = this.name;
        java.lang.Integer num = this.priority;
        java.util.ArrayList<app.model2.FacetValueModel> arrayList = this.values;
        app.model2.PriceValuesModel priceValuesModel = this.priceValues;
        StringBuilder u = new StringBuilder("FacetsDataModel(category=");
        u.append(bool);
        u.append(", multiSelect=");
        u.append(bool2);
        u.append(", name=");
        u.append(str);
        u.append(", priority=");
        u.append(num);
        u.append(", values=");
        u.append(arrayList);
        u.append(", priceValues=");
        u.append(priceValuesModel);
        u.append(")");
        return u.toString();
    }

    public static final class FacetsDataModelCreator implements android.os.Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final java.lang.Object createFromParcel(android.os.Parcel parcel) {
            java.lang.Boolean bool;
            app.model2.PriceValuesModel priceValuesModel;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fields in exactly the order writeToParcel wrote them. The first Boolean lands
            // in bool2 and the second in bool, and the constructor call passes them as category
            // and then multiSelect.
            int readInt = parcel.readInt();
            java.lang.Boolean bool2 = readInt == 0 ? null : java.lang.Boolean.valueOf(parcel.readInt() != 0);
            if (parcel.readInt() == 0) {
                bool = null;
            } else {
                bool = java.lang.Boolean.valueOf(parcel.readInt() != 0);
            }
            java.lang.String readString = parcel.readString();
            // Priority uses the same marker scheme. The ints 1 then 7 become 7, while a single 0
            // yields null without consuming another int.
            java.lang.Integer valueOf = parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt());
            int readInt2 = parcel.readInt();
            // The count sizes the list up front. A count of 0 skips the loop and leaves the list
            // empty, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            java.util.ArrayList<app.model2.FacetValueModel> arrayList = new java.util.ArrayList<>(readInt2);
            int i = 0;
            while (i != readInt2) {
                // reads one element into the list and returns the next index
                i = unnamed.StringUtils.readIntoList(app.model2.FacetValueModel.CREATOR, parcel, arrayList, i, 1);
            }
            // Only a nonzero marker triggers reading the nested PriceValuesModel; after a 0
            // nothing more is consumed.
            if (parcel.readInt() != 0) {
                priceValuesModel = app.model2.PriceValuesModel.CREATOR.createFromParcel(parcel);
            } else {
                priceValuesModel = null;
            }
            return new app.model2.FacetsDataModel(bool2, bool, readString, valueOf, arrayList, priceValuesModel);
        }

        @Override // android.os.Parcelable.Creator
        public final java.lang.Object[] newArray(int i) {
            // Lets the framework allocate typed arrays of the requested length; every entry starts
            // out null.
            return new app.model2.FacetsDataModel[i];
        }
    }
}
