/*
 * Gives de.Intrinsics a second name in package runtime, adding nothing.
 */
package runtime;

public class Checks extends de.Intrinsics {
    protected Checks() {
    }
}
