package ce;

/**
 * kotlin.jvm.functions.Function3 with invoke as its one abstract method, so Kotlin lambdas convert
 * to it; g is the same call under its short name.
 * It extends ce.q_2, so these objects also go where that type is expected.
 */
public interface Function3<P1, P2, P3, R> extends ce.q_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R g(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
