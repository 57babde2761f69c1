package ce;

/**
 * kotlin.jvm.functions.Function2 under its short name: implementers write o, and invoke hands
 * on to it.
 * It extends functions.ItemClickCallback, so these objects also go where those are expected.
 */
public interface p_2<P1, P2, R> extends functions.ItemClickCallback<P1, P2, R> {
    @Override
    R o(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return o(p1, p2);
    }
}
