package http;

/** Retrofit's Call under the name ApiCallback's callers use. */
public interface ApiCall<T> extends pf.Call<T> {
}
