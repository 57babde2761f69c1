package functions;

/** Function0 under another name: invoke is its one abstract method, s calls it. */
public interface Function0<R> extends ce.Function0<R> {
}
