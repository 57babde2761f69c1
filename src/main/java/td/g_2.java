/*
 * Adds no members to td.CollectionsKt; callers reach what it inherits under this name.
 */
package td;

public class g_2 extends td.CollectionsKt {
    protected g_2() {
    }
}
