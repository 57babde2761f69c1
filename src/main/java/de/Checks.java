/*
 * The null checks and equality of de.Intrinsics, under the name Checks.
 */
package de;

public class Checks extends de.Intrinsics {
    protected Checks() {
    }
}
