package product;

import app.model2.ProductImageDataModel;

/**
 * An image of the product page's pager. (0) makes the placeholder the pager shows for a product
 * without images; its url is set by the caller.
 */
public final class ProductImage extends ProductImageDataModel {

    public ProductImage(int unused) {
        super(null, null, null);
    }
}
