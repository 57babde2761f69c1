package functions;

/** Function2 under another name: invoke is its one abstract method, o calls it. */
public interface ItemClickCallback<P1, P2, R> extends functions.Function2<P1, P2, R> {
}
