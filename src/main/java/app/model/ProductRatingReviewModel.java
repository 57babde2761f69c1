/*
 * Wraps a list of product review entries, filled from the JSON key result, so it can be passed
 * between Android components as a Parcelable. The list is expected to be present every time. The
 * constructor checks it, writeToParcel emits a count followed by each entry, and CREATOR reads the
 * count, fills a new list entry by entry and hands it to the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtils;
import unnamed.StringUtils;
import json.JsonField;
import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductRatingReviewModel implements Parcelable {

    public static final Parcelable.Creator<ProductRatingReviewModel> CREATOR = new ProductRatingReviewModelCreator();

    public static final class ProductRatingReviewModelCreator implements Parcelable.Creator<ProductRatingReviewModel> {
        @Override
        public ProductRatingReviewModel createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // No presence flag precedes the count, unlike the nullable list in ProductModel. A
            // negative count makes the ArrayList constructor throw.
            int size = parcel.readInt();
            ArrayList<ProductReviewArrayModel> list = new ArrayList<>(size);
            // the helper reads one element into the list and returns the advanced index
            for (int i = 0; i != size; i = StringUtils.addFromParcel(ProductReviewArrayModel.CREATOR, parcel, list, i, 1)) {
            }
            return new ProductRatingReviewModel(list);
        }

        @Override
        public ProductRatingReviewModel[] newArray(int i) {
            return new ProductRatingReviewModel[i];
        }
    }

    /**
     * The field is named results, while its JSON key is result.
     */
    @JsonField("result")
    public final ArrayList<ProductReviewArrayModel> results;

    public ProductRatingReviewModel() {
        // The default instance holds a fresh empty list rather than null.
        this(new ArrayList<ProductReviewArrayModel>());
    }

    public ProductRatingReviewModel(ArrayList<ProductReviewArrayModel> results) {
        Checks.checkParameter("results", results);
        this.results = results;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductRatingReviewModel)) {
            return false;
        }
        return Checks.areEqual(this.results, ((ProductRatingReviewModel) obj).results);
    }

    @Override
    public int hashCode() {
        // Hashes the list with no null test. Lists with equal elements in the same order hash
        // alike; for example, any empty list gives 1.
        return this.results.hashCode();
    }

    @Override
    public String toString() {
        return "ProductRatingReviewModel(results=" + this.results + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkParameter("out", parcel);
        // Entries are written in list order, which is the order CREATOR adds them back.
        Iterator iterator = CommonUtils.writeSizeAndIterate(this.results, parcel);
        while (iterator.hasNext()) {
            ((ProductReviewArrayModel) iterator.next()).writeToParcel(parcel, i);
        }
    }
}
