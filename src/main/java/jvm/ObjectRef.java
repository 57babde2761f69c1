package jvm;

public class ObjectRef<T> extends de.s_2<T> {
}
