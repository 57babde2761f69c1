/*
 * Holds a reviewer's name and uid strings and writes them to a Parcel in name, uid order.
 * ProductReviewArrayModel embeds this record by calling writeToParcel and CREATOR.createFromParcel
 * directly in the middle of its own record, with no presence flag. Any change to this two-string
 * layout therefore shifts every field read after it in the review parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class ProductReviewer implements Parcelable {
    public static final Creator<ProductReviewer> CREATOR = new ProductReviewerCreator();
    @JsonField("name")
    public final String name;
    @JsonField("uid")
    public final String uid;

    public static final class ProductReviewerCreator implements Creator<ProductReviewer> {
        @Override
        public final ProductReviewer createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // Left-to-right argument evaluation puts the first string read into name and the
            // second into uid.
            return new ProductReviewer(parcel.readString(), parcel.readString());
        }

        @Override
        public final ProductReviewer[] newArray(int i) {
            return new ProductReviewer[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull("out", parcel);
        parcel.writeString(this.name);
        parcel.writeString(this.uid);
    }

    public ProductReviewer(String str, String str2) {
        this.name = str;
        this.uid = str2;
    }

    public ProductReviewer() {
        // The defaults are empty strings, so the default instance hashes to 0.
        this("", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductReviewer)) {
            return false;
        }
        ProductReviewer productReviewer = (ProductReviewer) other;
        if (!Checks.areEqual(this.name, productReviewer.name)) {
            return false;
        }
        if (Checks.areEqual(this.uid, productReviewer.uid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // The result is name hash × 31 + uid hash, with null counting as 0. For example, name null
        // and uid "" gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.uid;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductReviewer(name=");
        sb.append(this.name);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(")");
        return sb.toString();
    }
}
