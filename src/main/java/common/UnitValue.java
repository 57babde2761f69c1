package common;

public final class UnitValue extends sd.Unit {
    private UnitValue() {
    }
}
