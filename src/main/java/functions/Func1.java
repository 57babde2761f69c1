package functions;

/** Function1 under another name: invoke is its one abstract method, q calls it. */
public interface Func1<P1, R> extends ce.Function1<P1, R> {
}
