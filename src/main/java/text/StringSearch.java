/*
 * Adds no members to ke.StringsKt; callers reach what it inherits under this name.
 */
package text;

public class StringSearch extends ke.StringsKt {
    protected StringSearch() {
    }
}
