/*
 * Another name for ke.StringsKt, whose static string wrappers it inherits unchanged.
 */
package ke;

public class l extends ke.StringsKt {
    protected l() {
    }
}
