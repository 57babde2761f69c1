package functions;

/**
 * kotlin.jvm.functions.Function3 with invoke as its one abstract method, so Kotlin lambdas convert
 * to it; g is the same call under its short name.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    default R g(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    // The adapters also call invoke under the name of the listener.
    default R onAction(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
