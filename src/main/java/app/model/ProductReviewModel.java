/*
 * Wraps a list of review entries for parceling and value comparison. writeToParcel writes the list
 * size and then each ProductReviewArrayModel record. createFromParcel reads the count and rebuilds
 * that many records through ProductReviewArrayModel.CREATOR, so both sides depend on the
 * per-review layout. Both the no-argument constructor and the int constructor end with an empty
 * list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class ProductReviewModel implements Parcelable {
    public static final Creator<ProductReviewModel> CREATOR = new ProductReviewModelCreator();
    @JsonField("reviews")
    public final ArrayList<ProductReviewArrayModel> reviews;

    public static final class ProductReviewModelCreator implements Creator<ProductReviewModel> {
        @Override
        public final ProductReviewModel createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // A count of 0 gives an empty list. A negative count makes the ArrayList constructor
            // throw before any review is read.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add((ProductReviewArrayModel) ProductReviewArrayModel.CREATOR.createFromParcel(parcel));
            }
            return new ProductReviewModel(arrayList);
        }

        @Override
        public final ProductReviewModel[] newArray(int i) {
            return new ProductReviewModel[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull("out", parcel);
        // createFromParcel reads the count first, so the size must be written before the records.
        Iterator it = CommonUtilsKt.writeSizeAndIterate(this.reviews, parcel);
        while (it.hasNext()) {
            ((ProductReviewArrayModel) it.next()).writeToParcel(parcel, i);
        }
    }

    public ProductReviewModel(ArrayList<ProductReviewArrayModel> arrayList) {
        Checks.checkNotNull("reviews", arrayList);
        this.reviews = arrayList;
    }

    // The int argument is ignored; the model starts with an empty review list.
    public ProductReviewModel(int i) {
        this(new ArrayList());
    }

    public ProductReviewModel() {
        // This goes through the int constructor, whose argument is discarded.
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductReviewModel)) {
            return false;
        }
        if (Checks.areEqual(this.reviews, ((ProductReviewModel) other).reviews)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is the list hash, so an empty model hashes to 1 and the order of reviews
        // affects it.
        return this.reviews.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductReviewModel(reviews=");
        sb.append(this.reviews);
        sb.append(")");
        return sb.toString();
    }
}
