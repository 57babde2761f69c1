package product;

/**
 * An entry of the similar-products response's "data" list. The product page shows only the
 * response's references, so no field of it is read.
 */
public final class ProductData {
}
