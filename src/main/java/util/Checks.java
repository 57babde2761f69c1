/*
 * Makes de.Intrinsics available under util as Checks, open to subclassing.
 */
package util;

public class Checks extends de.Intrinsics {
    protected Checks() {
    }
}
