package model;

import order.BundleComponent;

/**
 * An order of the order list response; the list adapter reads it as a BundleComponent row.
 */
public final class Order extends BundleComponent {
}
