/*
 * Holds one page of a product listing as a JSON-mapped Parcelable: the current page number, that
 * page's products, and the total page and product counts. writeToParcel writes each field behind a
 * presence int, and PageCountProductModelCreator reads the fields back in the same order. The
 * product list is written as a size followed by each ProductModel. The no-argument constructor
 * gives zeros and an empty list instead of nulls.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import json.JsonField;
import app.model.ProductModel;
import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageCountProductModel implements Parcelable {
    public static final Parcelable.Creator<PageCountProductModel> CREATOR = new PageCountProductModelCreator();
    @JsonField("currentPage")
    public final Integer currentPage;
    @JsonField("products")
    public final ArrayList<ProductModel> products;
    @JsonField("totalPageCount")
    public final Integer totalPageCount;
    @JsonField("totalProductCount")
    public final Integer totalProductCount;

    /**
     * All three counts default to 0 and the list to a fresh, empty, mutable ArrayList, so a
     * default instance has no null fields. Its hashCode is 961, because an empty ArrayList hashes
     * to 1: ((0 * 31 + 1) * 31 + 0) * 31 + 0.
     */
    public PageCountProductModel() {
        this((Integer) 0, new ArrayList<ProductModel>(), (Integer) 0, (Integer) 0);
    }

    /**
     * The write order has to match the creator's read order: currentPage, products,
     * totalPageCount, totalProductCount.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameterNotNull("out", parcel);
        Integer currentPage = this.currentPage;
        if (currentPage == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndInt(parcel, 1, currentPage);
        }
        ArrayList<ProductModel> products = this.products;
        if (products == null) {
            parcel.writeInt(0);
        } else {
            // For a non-null list, the creator expects a 1 flag, then the size, then each element
            // as written by its own writeToParcel. The helper returns the iterator that drives the
            // element writes below.
            Iterator iterator = StringUtils.writeListSizeAndIterate(parcel, 1, products);
            while (iterator.hasNext()) {
                ((ProductModel) iterator.next()).writeToParcel(parcel, flags);
            }
        }
        Integer totalPageCount = this.totalPageCount;
        if (totalPageCount == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndInt(parcel, 1, totalPageCount);
        }
        Integer totalProductCount = this.totalProductCount;
        if (totalProductCount == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeFlagAndInt(parcel, 1, totalProductCount);
        }
    }

    /**
     * The list reference is stored as given, so this model and the caller share it. Later changes
     * to the list's contents show up in equals, hashCode and the parcel output.
     */
    public PageCountProductModel(Integer currentPage, ArrayList<ProductModel> products, Integer totalPageCount, Integer totalProductCount) {
        this.currentPage = currentPage;
        this.products = products;
        this.totalPageCount = totalPageCount;
        this.totalProductCount = totalProductCount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two pages are equal only if their product lists match as well as all three counts.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageCountProductModel)) {
            return false;
        }
        PageCountProductModel pageCountProductModel = (PageCountProductModel) obj;
        if (!Checks.areEqual(this.currentPage, pageCountProductModel.currentPage)) {
            return false;
        }
        if (!Checks.areEqual(this.products, pageCountProductModel.products)) {
            return false;
        }
        if (!Checks.areEqual(this.totalPageCount, pageCountProductModel.totalPageCount)) {
            return false;
        }
        if (!Checks.areEqual(this.totalProductCount, pageCountProductModel.totalProductCount)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based folding as OrderEntry: null fields add 0 and the last field is added
     * unmultiplied.
     */
    @Override
    public final int hashCode() {
        Integer currentPage = this.currentPage;
        int totalProductCountHash = 0;
        int hashCode = (currentPage == null ? 0 : currentPage.hashCode()) * 31;
        ArrayList<ProductModel> products = this.products;
        int hashCode2 = (hashCode + (products == null ? 0 : products.hashCode())) * 31;
        Integer totalPageCount = this.totalPageCount;
        int hashCode3 = (hashCode2 + (totalPageCount == null ? 0 : totalPageCount.hashCode())) * 31;
        Integer totalProductCount = this.totalProductCount;
        if (totalProductCount != null) {
            totalProductCountHash = totalProductCount.hashCode();
        }
        return hashCode3 + totalProductCountHash;
    }

    /**
     * The products print through the list's own toString, so the output grows with the number of
     * products on the page.
     */
    @Override
    public final String toString() {
        Integer currentPage = this.currentPage;
        ArrayList<ProductModel> products = this.products;
        Integer totalPageCount = this.totalPageCount;
        Integer totalProductCount = this.totalProductCount;
        return "PageCountProductModel(currentPage=" + currentPage + ", products=" + products + ", totalPageCount=" + totalPageCount + ", totalProductCount=" + totalProductCount + ")";
    }

    public static final class PageCountProductModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameterNotNull("parcel", parcel);
            // A 0 flag means null, and then the value int is not read at all.
            Integer currentPage = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            ArrayList<ProductModel> products;
            if (parcel.readInt() == 0) {
                products = null;
            } else {
                // This size is the one written right after the list's 1 flag, and it presizes the
                // list. A size of 0 skips the loop and gives an empty, non-null list. A negative
                // size makes the ArrayList constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                products = new ArrayList<>(size);
                // readListElement reads one element into the list and returns the next index
                for (int index = 0; index != size; index = StringUtils.readListElement(ProductModel.CREATOR, parcel, products, index, 1)) {
                }
            }
            Integer totalPageCount = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The condition is written the other way round from the lines above but means the same
            // thing: a nonzero flag reads the value, and 0 gives null.
            Integer totalProductCount = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            return new PageCountProductModel(currentPage, products, totalPageCount, totalProductCount);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PageCountProductModel[size];
        }
    }
}
