package network;

/**
 * Callback for requests whose outcome the screen does not act on (stock reservation and release,
 * cart validation): the reply and any failure are dropped.
 */
public class DefaultCallback<T> implements retrofit2.Callback<T> {
    @Override
    public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
    }

    @Override
    public void onFailure(retrofit2.Call<T> call, Throwable t) {
    }
}
