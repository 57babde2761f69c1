/*
 * Models a classification with a nullable code and name and a non-null list of FeatureDataModel
 * entries. It is filled by Gson and sent through Android parcels. The parcel layout is the code,
 * then an int count of features, then each feature's own data, then the name. The constructor
 * takes its arguments as (code, name, features), which is not the field or parcel order, so
 * callers must watch the argument positions.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class ClassificationDataModel implements Parcelable {
    /**
     * Android uses this creator to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<ClassificationDataModel> CREATOR = new ClassificationDataModelCreator();
    @SerializedName("code")
    public final String code;
    @SerializedName("features")
    public final ArrayList<FeatureDataModel> features;
    @SerializedName("name")
    public final String name;

    public static final class ClassificationDataModelCreator implements Parcelable.Creator<ClassificationDataModel> {
        @Override
        public final ClassificationDataModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // This count tells how many features follow; a count of 0 gives an empty list and
            // leaves the name as the next value.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                arrayList.add(FeatureDataModel.CREATOR.createFromParcel(parcel));
                i++;
            }
            // The name is read last because it was written after the features; it is the second
            // constructor argument.
            return new ClassificationDataModel(readString, parcel.readString(), arrayList);
        }

        @Override
        public final ClassificationDataModel[] newArray(int i) {
            return new ClassificationDataModel[i];
        }
    }

    public ClassificationDataModel() {
        // Code and name start as null and features as an empty list, because only the list is
        // required to be non-null.
        this((String) null, (String) null, new ArrayList());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassificationDataModel)) {
            return false;
        }
        ClassificationDataModel classificationDataModel = (ClassificationDataModel) obj;
        if (!Intrinsics.areEqual(this.code, classificationDataModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, classificationDataModel.features)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, classificationDataModel.name);
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        int i = 0;
        // A null string hashes as 0; for a null code, an empty list (hash 1) and a null name the
        // result is (0 * 31 + 1) * 31 + 0 = 31.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.features.hashCode()) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClassificationDataModel(code=");
        sb.append(this.code);
        sb.append(", features=");
        sb.append(this.features);
        sb.append(", name=");
        return StringUtils.appendAndClose(sb, this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.code);
        // The creator reads an int count before the features, so this helper must put that count
        // into the parcel before the features are iterated.
        Iterator writeSizeAndIterate = CommonUtilsKt.writeSizeAndIterate(this.features, parcel);
        while (writeSizeAndIterate.hasNext()) {
            ((FeatureDataModel) writeSizeAndIterate.next()).writeToParcel(parcel, i);
        }
        // The name goes last, matching the read order in createFromParcel.
        parcel.writeString(this.name);
    }

    public ClassificationDataModel(String str, String str2, ArrayList<FeatureDataModel> arrayList) {
        // Only features is checked; code and name may be null, and equals and hashCode handle
        // those nulls.
        Intrinsics.checkNotNullParameter(arrayList, "features");
        this.code = str;
        this.features = arrayList;
        this.name = str2;
    }
}
