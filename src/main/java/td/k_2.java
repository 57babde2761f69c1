/*
 * Adds no members to td.CollectionsKt; callers reach what it inherits under this name.
 */
package td;

public class k_2 extends td.CollectionsKt {
    protected k_2() {
    }
}
