package network;

/** Retrofit's Call under the name this package's callers use. */
public interface Call<T> extends pf.Call<T> {
}
