/*
 * Gives de.Intrinsics a second name in package jvm, adding nothing.
 */
package jvm;

public class Intrinsics extends de.Intrinsics {
    protected Intrinsics() {
    }
}
