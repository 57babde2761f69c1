/*
 * Holds a product category's code and name as a fixed value. Gson fills it from JSON, and it can
 * be written to and rebuilt from a Parcel. Two categories are equal only when both their code and
 * name match.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A category a product belongs to: {"code":...,"name":...}.
 */
public final class Category implements Parcelable {

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel parcel) {
            // Reads the code and then the name, the same order writeToParcel writes them in.
            // Reading them in the other order would swap the two values.
            return new Category(parcel.readString(), parcel.readString());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @SerializedName("code")
    public final String code;

    @SerializedName("name")
    public final String name;

    public Category(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.code);
        parcel.writeString(this.name);
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null. It compares both fields with Objects.equals, so
        // two null codes count as equal.
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        return Objects.equals(this.code, category.code) && Objects.equals(this.name, category.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code, this.name);
    }

    @Override
    public String toString() {
        return "Category(code=" + this.code + ", name=" + this.name + ")";
    }
}
