package types;

public final class Unit extends sd.Unit {
    private Unit() {
    }
}
