/*
 * Another name for ke.StringsKt, whose static string wrappers it inherits unchanged.
 */
package ke;

public class g_2 extends ke.StringsKt {
    protected g_2() {
    }
}
