package sd;

public final class g_2 extends sd.Unit {
    private g_2() {
    }
}
