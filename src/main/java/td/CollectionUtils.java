/*
 * Another name for td.CollectionsKt, whose static collection wrappers it inherits unchanged.
 */
package td;

public class CollectionUtils extends td.CollectionsKt {
    protected CollectionUtils() {
    }
}
