package pf;

/** Retrofit's Call under the name this package's callers use. */
public interface Call<T> extends b_2<T> {
}
