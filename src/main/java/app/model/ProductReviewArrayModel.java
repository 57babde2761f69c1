/*
 * Represents one review entry: comment, date, headline and id strings, a required ProductReviewer,
 * and an optional rating, parcelable as a single record. The parcel layout is the four strings,
 * then the reviewer written inline by its own writeToParcel with no presence flag. After that
 * comes a flag int and, only when the flag is 1, the rating as a double. ProductReviewModel writes
 * and reads lists of these records, so it relies on this layout. No no-argument constructor is
 * declared.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class ProductReviewArrayModel implements Parcelable {
    public static final Creator<ProductReviewArrayModel> CREATOR = new ProductReviewArrayModelCreator();
    @JsonField("comment")
    public final String comment;
    @JsonField("date")
    public final String date;
    @JsonField("headline")
    public final String headline;
    @JsonField("id")
    public final String id;
    /**
     * The constructor passes the reviewer through checkNotNull, and hashCode and writeToParcel
     * dereference it with no further guard.
     */
    @JsonField("principal")
    public final ProductReviewer principal;
    /**
     * The rating may be null, and the parcel form uses a flag to encode that case.
     */
    @JsonField("rating")
    public final Double rating;

    public static final class ProductReviewArrayModelCreator implements Creator<ProductReviewArrayModel> {
        @Override
        public final ProductReviewArrayModel createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // Arguments evaluate left to right: first the four strings, then the nested reviewer
            // consumes its two strings, then the flag is read. A flag of 0 leaves rating null and
            // no double is read.
            return new ProductReviewArrayModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (ProductReviewer) ProductReviewer.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        @Override
        public final ProductReviewArrayModel[] newArray(int i) {
            return new ProductReviewArrayModel[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Parameters follow the parcel order (comment, date, headline, id, principal, rating).
     */
    public ProductReviewArrayModel(String str, String str2, String str3, String str4, ProductReviewer productReviewer, Double d) {
        Checks.checkNotNull("principal", productReviewer);
        this.comment = str;
        this.date = str2;
        this.headline = str3;
        this.id = str4;
        this.principal = productReviewer;
        this.rating = d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductReviewArrayModel)) {
            return false;
        }
        ProductReviewArrayModel productReviewArrayModel = (ProductReviewArrayModel) other;
        if (!Checks.areEqual(this.comment, productReviewArrayModel.comment)) {
            return false;
        }
        if (!Checks.areEqual(this.date, productReviewArrayModel.date)) {
            return false;
        }
        if (!Checks.areEqual(this.headline, productReviewArrayModel.headline)) {
            return false;
        }
        if (!Checks.areEqual(this.id, productReviewArrayModel.id)) {
            return false;
        }
        if (!Checks.areEqual(this.principal, productReviewArrayModel.principal)) {
            return false;
        }
        if (Checks.areEqual(this.rating, productReviewArrayModel.rating)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.comment;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.date;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.headline;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.id;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        ProductReviewer productReviewer = this.principal;
        // principal is hashed without a null check, unlike the strings and the rating.
        hashCode = (hashCode + productReviewer.hashCode()) * 31;
        Double d = this.rating;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductReviewArrayModel(comment=");
        sb.append(this.comment);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", headline=");
        sb.append(this.headline);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", principal=");
        sb.append(this.principal);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // For example, a rating of 4.5 is written as flag 1 followed by 4.5, and a null rating as
        // a lone 0.
        Double d = this.rating;
        Checks.checkNotNull("out", parcel);
        parcel.writeString(this.comment);
        parcel.writeString(this.date);
        parcel.writeString(this.headline);
        parcel.writeString(this.id);
        // The reviewer is written inline with no flag, so the reader always rebuilds a reviewer at
        // this position, and its two strings shift every later read.
        this.principal.writeToParcel(parcel, i);
        if (d == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(d.doubleValue());
    }
}
