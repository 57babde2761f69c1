package jvm;

public class BooleanRef extends de.BooleanRef {
}
