/*
 * Another name for ke.StringsKt, whose static string wrappers it inherits unchanged.
 */
package ke;

public class StringSlices extends ke.StringsKt {
    protected StringSlices() {
    }
}
