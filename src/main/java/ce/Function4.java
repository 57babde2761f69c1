package ce;

/**
 * kotlin.jvm.functions.Function4 as the home screen's category handler uses it: implementers write
 * u(position, list, flag), which the adapter's click listener calls as onItemClicked. invoke drops
 * the third argument.
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R u(P1 p1, P2 p2, P4 p4);

    default R onItemClicked(P1 p1, P2 p2, P4 p4) {
        return u(p1, p2, p4);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return u(p1, p2, p4);
    }
}
