/*
 * Subclass of td.CollectionsKt; its protected constructor allows instances only within this
 * package or from subclasses.
 */
package collections;

public class CollectionOps extends td.CollectionsKt {
    protected CollectionOps() {
    }
}
