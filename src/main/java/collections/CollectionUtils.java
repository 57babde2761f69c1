package collections;

public class CollectionUtils extends td.CollectionsKt {
    protected CollectionUtils() {
    }
}
