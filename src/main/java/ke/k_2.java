/*
 * Another name for ke.StringsKt, whose static string wrappers it inherits unchanged.
 */
package ke;

public class k_2 extends ke.StringsKt {
    protected k_2() {
    }
}
