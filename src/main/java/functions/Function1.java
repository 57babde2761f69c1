package functions;

/**
 * kotlin.jvm.functions.Function1 with invoke as its one abstract method, so Kotlin lambdas convert
 * to it; q is the same call under its short name.
 */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R q(P1 p1) {
        return invoke(p1);
    }

    // The adapters also call invoke under the name of the listener.
    default R onSelect(P1 p1) {
        return invoke(p1);
    }

    default R onItemRemoved(P1 p1) {
        return invoke(p1);
    }
}
