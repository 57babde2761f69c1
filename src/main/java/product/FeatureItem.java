package product;

/**
 * One row of the product page's additional-information list: a feature name and its first value.
 */
public final class FeatureItem {

    public final String name;

    public final String value;

    public FeatureItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
