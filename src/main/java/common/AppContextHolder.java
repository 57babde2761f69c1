package common;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shared state of core.AppContextHolder under this package's name. An instance also serves as
 * a Retrofit callback that ignores the outcome, for a request whose answer the caller does not need
 * (adding to the wishlist from the home page).
 */
@SuppressWarnings("rawtypes")
public final class AppContextHolder extends core.AppContextHolder implements Callback {
    public AppContextHolder() {
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
