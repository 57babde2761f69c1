package de;

public class BooleanRef extends runtime.BooleanHolder {
}
