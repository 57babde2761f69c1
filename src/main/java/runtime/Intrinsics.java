/*
 * Gives de.Intrinsics a second name in package runtime, adding nothing.
 */
package runtime;

public class Intrinsics extends de.Intrinsics {
    protected Intrinsics() {
    }
}
