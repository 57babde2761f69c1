package de;

/** kotlin.jvm.internal.Ref.ObjectRef: a captured variable that lambdas can write. */
public class ObjectRef<T> implements java.io.Serializable {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
