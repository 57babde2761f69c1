package ce;

/**
 * kotlin.jvm.functions.Function0 with invoke as its one abstract method, so Kotlin lambdas convert
 * to it; s is the same call under its short name.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R s() {
        return invoke();
    }
}
