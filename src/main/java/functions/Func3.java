package functions;

/** Function3 under another name: invoke is its one abstract method, g calls it. */
public interface Func3<P1, P2, P3, R> extends ce.Function3<P1, P2, P3, R> {
}
