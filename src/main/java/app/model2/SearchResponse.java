package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import models.CategoryFacet;
import models.PriceRangeModel;

/**
 * Product search result (GET .../products/search): products, the categories and facets of the
 * result, sort options, paging, the selected price range and the highest price.
 */
public final class SearchResponse {

    @SerializedName("products")
    public ArrayList<ProductDataModel> products;

    @SerializedName("categories")
    public ArrayList<CategoryFacet> categories;

    @SerializedName("facets")
    public ArrayList<FacetsDataModel> facets;

    @SerializedName("sorts")
    public ArrayList<SortDataModel> sorts;

    @SerializedName("pagination")
    public PaginationModel pagination;

    @SerializedName("priceRange")
    public PriceRangeModel priceRange;

    @SerializedName("maximumPrice")
    public String maximumPrice;

    public SearchResponse() {
        this.products = new ArrayList<>();
        this.categories = new ArrayList<>();
        this.facets = new ArrayList<>();
        this.sorts = new ArrayList<>();
    }
}
