/*
 * Another name for ke.StringsKt, whose static string wrappers it inherits unchanged.
 */
package ke;

public class StringExtensions extends ke.StringsKt {
    protected StringExtensions() {
    }
}
