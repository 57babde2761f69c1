package sd;

/** kotlin.Unit under this code's names: the fields hold kotlin's one Unit value. */
public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    protected Unit() {
    }
}
