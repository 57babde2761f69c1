package ce;

/**
 * kotlin.jvm.functions.Function5 with invoke as its one abstract method, so Kotlin lambdas convert
 * to it; a is the same call under its short name.
 * It extends ce.s_2, so these objects also go where that type is expected.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends ce.s_2<P1, P2, P3, P4, P5, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R a(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return invoke(p1, p2, p3, p4, p5);
    }
}
