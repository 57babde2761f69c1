package ce;

/**
 * kotlin.jvm.functions.Function2 with invoke as its one abstract method, so Kotlin lambdas convert
 * to it; o is the same call under its short name.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    default R o(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    // The adapters also call invoke under the name of the listener.
    default R onAction(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    default R onModeSelected(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
