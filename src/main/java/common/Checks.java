/*
 * Kotlin-style null checks and equality from de.Intrinsics, under this package.
 */
package common;

public class Checks extends de.Intrinsics {
    protected Checks() {
    }
}
