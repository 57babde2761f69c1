package http;

/**
 * Retrofit's Callback under the name this package's callers use. Implementors receive the call as
 * ApiCall and the response as ApiResponse; Retrofit's own methods hand on to them.
 */
public interface ApiCallback<T> extends retrofit2.Callback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onResponse(api.Call.of(call), new ApiResponse<>(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        onFailure((ApiCall<T>) api.Call.of(call), t);
    }
}
