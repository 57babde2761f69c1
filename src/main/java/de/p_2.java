package de;

/** kotlin.jvm.internal.Ref.BooleanRef under its short name; the value is element. */
public class p_2 extends BooleanRef {
}
