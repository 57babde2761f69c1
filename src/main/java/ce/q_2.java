package ce;

/**
 * kotlin.jvm.functions.Function3 under its short name: implementers write g, and invoke hands
 * on to it.
 * It extends functions.Function3, so these objects also go where those are expected.
 */
public interface q_2<P1, P2, P3, R> extends functions.Function3<P1, P2, P3, R> {
    @Override
    R g(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return g(p1, p2, p3);
    }
}
