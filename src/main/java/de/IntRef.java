package de;

/** kotlin.jvm.internal.Ref.IntRef: a captured int that lambdas can write. */
public class IntRef implements java.io.Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
