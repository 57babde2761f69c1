package models;

import com.google.gson.annotations.SerializedName;

/**
 * A category of a search result: {"name":...}.
 */
public final class CategoryFacet {

    @SerializedName("name")
    public String name;

    @Override
    public String toString() {
        return "CategoryFacet(name=" + this.name + ")";
    }
}
