package pf;

/**
 * Retrofit's Callback under the name this package's callers use. Implementors receive the call as
 * Call and the response as Response; Retrofit's own methods hand on to them.
 */
public interface Callback<T> extends retrofit2.Callback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse(api.Call.of(call), new Response<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure((Call<T>) api.Call.of(call), t);
    }
}
