package ce;

/**
 * kotlin.jvm.functions.Function0 under its short name: implementers write s, and invoke hands
 * on to it.
 * It extends ce.Callback and functions.Callback, so these objects also go where those are expected.
 */
public interface a_2<R> extends ce.Callback<R>, functions.Callback<R> {
    @Override
    R s();

    @Override
    default R invoke() {
        return s();
    }
}
