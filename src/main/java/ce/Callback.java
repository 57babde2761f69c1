package ce;

/** Function0 under another name: invoke is its one abstract method, s calls it. */
public interface Callback<R> extends ce.Function0<R> {
}
