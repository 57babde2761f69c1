package ce;

/**
 * kotlin.jvm.functions.Function1 under its short name: implementers write q, and invoke hands
 * on to it.
 * It extends functions.Func1, so these objects also go where those are expected.
 */
public interface l<P1, R> extends functions.Func1<P1, R> {
    @Override
    R q(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return q(p1);
    }
}
