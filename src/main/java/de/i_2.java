package de;

public class i_2 extends de.Intrinsics {
    protected i_2() {
    }
}
