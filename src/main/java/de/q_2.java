package de;

/** kotlin.jvm.internal.Ref.IntRef under its short name; the value is element. */
public class q_2 extends IntRef {
}
