package pf;

/**
 * Retrofit's Callback as R8 named it: p is onResponse and j is onFailure.
 */
public interface d_2<T> extends retrofit2.Callback<T> {

    void p(b_2<T> call, a0_2<T> response);

    void j(b_2<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        p(api.Call.of(call), new a0_2<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        j(api.Call.of(call), t);
    }
}
