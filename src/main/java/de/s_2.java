package de;

/** kotlin.jvm.internal.Ref.ObjectRef under its short name; the value is element. */
public class s_2<T> extends ObjectRef<T> {
}
