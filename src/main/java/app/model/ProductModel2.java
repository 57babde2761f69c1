/*
 * Holds a product as bound from JSON: name, price, brand, rating, stock, images, comparison data,
 * review count, code, categories and two Boolean flags. It is a plain value object with no
 * parceling. equals and hashCode are its only logic, and both walk all twelve fields in
 * declaration order, so a new field has to be added to both for equal objects to keep hashing
 * alike.
 */
package app.model;

import json.JsonField;
import api.model2.Price;
import api.model2.Stock;
import com.ixvoro.alyousifi.model.Comparisons;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProductModel2 {

    @JsonField("name")
    public final String name;

    @JsonField("price")
    public final Price price;

    @JsonField("brand")
    public final String brand;

    /**
     * Kept as text, not a number. The no-argument constructor sets it to "0.0", while every other
     * field starts null.
     */
    @JsonField("averageRating")
    public final String averageRating;

    @JsonField("stock")
    public final Stock stock;

    @JsonField("images")
    public final ArrayList<ImageModel> images;

    @JsonField("comparisons")
    public final Comparisons comparisons;

    /**
     * A boxed Long, so the count can be null as well as 0, and equals and hashCode tell the two
     * apart.
     */
    @JsonField("totalReviews")
    public final Long totalReviews;

    @JsonField("code")
    public final String code;

    /**
     * The elements are untyped, so equality and hash of this list depend on the equals and
     * hashCode of whatever objects it holds.
     */
    @JsonField("categories")
    public final ArrayList<Object> categories;

    @JsonField("isPreOrderOnly")
    public final Boolean isPreOrderOnly;

    @JsonField("isCallToActionEnabled")
    public final Boolean isCallToActionEnabled;

    public String toString() {
        StringBuilder builder = new StringBuilder().append("TargetModel2(name=").append(name).append(", price=").append(price).append(", brand=").append(brand).append(", averageRating=").append(averageRating).append(", stock=").append(stock).append(", images=").append(images).append(", comparisons=").append(comparisons).append(", totalReviews=").append(totalReviews).append(", code=").append(code).append(", categories=").append(categories).append(", isPreOrderOnly=").append(isPreOrderOnly).append(", isCallToActionEnabled=").append(isCallToActionEnabled).append(")");
        return builder.toString();
    }

    public ProductModel2() {
        images = null;
        comparisons = null;
        totalReviews = null;
        code = null;
        categories = null;
        isPreOrderOnly = null;
        isCallToActionEnabled = null;
        averageRating = "0.0";
        price = null;
        brand = null;
        stock = null;
        name = null;
    }

    /**
     * Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
     * first value. The first field that differs ends the check.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductModel2)) return false;
        if (!Intrinsics.areEqual(this.name, ((ProductModel2) o).name)) return false;
        if (!Intrinsics.areEqual(this.price, ((ProductModel2) o).price)) return false;
        if (!Intrinsics.areEqual(this.brand, ((ProductModel2) o).brand)) return false;
        if (!Intrinsics.areEqual(this.averageRating, ((ProductModel2) o).averageRating)) return false;
        if (!Intrinsics.areEqual(this.stock, ((ProductModel2) o).stock)) return false;
        if (!Intrinsics.areEqual(this.images, ((ProductModel2) o).images)) return false;
        if (!Intrinsics.areEqual(this.comparisons, ((ProductModel2) o).comparisons)) return false;
        if (!Intrinsics.areEqual(this.totalReviews, ((ProductModel2) o).totalReviews)) return false;
        if (!Intrinsics.areEqual(this.code, ((ProductModel2) o).code)) return false;
        if (!Intrinsics.areEqual(this.categories, ((ProductModel2) o).categories)) return false;
        if (!Intrinsics.areEqual(this.isPreOrderOnly, ((ProductModel2) o).isPreOrderOnly)) return false;
        if (!Intrinsics.areEqual(this.isCallToActionEnabled, ((ProductModel2) o).isCallToActionEnabled))
            return false;
        return true;
    }

    /**
     * Each step computes hash = (hash + part) * 31 with part 0 for null, and the last field is
     * added without a final multiply. For a default instance every part is 0 except averageRating,
     * whose String hash of "0.0" is 47602 ((48 * 31 + 46) * 31 + 48). That term is multiplied by
     * 31 eight times in all, and the int wraps on overflow.
     */
    public int hashCode() {
        int part;
        String str = this.name;
        if (str == null) part = 0;
        else part = str.hashCode();

        int hash = part * 31;
        Price priceValue = this.price;
        if (priceValue == null) part = 0;
        else part = priceValue.hashCode();

        hash = (hash + part) * 31;
        str = this.brand;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        str = this.averageRating;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        Stock stockValue = this.stock;
        if (stockValue == null) part = 0;
        else part = stockValue.hashCode();

        hash = (hash + part) * 31;
        ArrayList<ImageModel> imageList = this.images;
        if (imageList == null) part = 0;
        else part = imageList.hashCode();

        hash = (hash + part) * 31;
        Comparisons comparisonsValue = this.comparisons;
        if (comparisonsValue == null) part = 0;
        else part = comparisonsValue.hashCode();

        hash = (hash + part) * 31;
        Long reviews = this.totalReviews;
        if (reviews == null) part = 0;
        else part = reviews.hashCode();

        hash = (hash + part) * 31;
        str = this.code;
        if (str == null) part = 0;
        else part = str.hashCode();

        hash = (hash + part) * 31;
        ArrayList<Object> categoryList = this.categories;
        if (categoryList == null) part = 0;
        else part = categoryList.hashCode();

        hash = (hash + part) * 31;
        // A null flag contributes 0, while a Boolean contributes 1231 for true or 1237 for false,
        // so null, true and false all hash differently.
        Boolean flag = this.isPreOrderOnly;
        if (flag == null) part = 0;
        else part = flag.hashCode();

        hash = (hash + part) * 31;
        flag = this.isCallToActionEnabled;
        if (flag == null) return hash + 0;
        else return hash + flag.hashCode();
    }
}
