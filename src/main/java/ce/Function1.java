package ce;

/** Function1 under another name: invoke is its one abstract method, q calls it. */
public interface Function1<P1, R> extends functions.Function1<P1, R> {
}
