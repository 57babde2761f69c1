package api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The Call that every ApiService method returns. It is each Call alias at once (pf, http, network,
 * retrofit), so callers may keep it under any of them. Callbacks run on the executor given by
 * ApiClient (the main thread), as Retrofit's own Android calls do.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Call<T> implements pf.Call<T>, http.Call<T>, http.ApiCall<T>, network.Call<T>, retrofit.Call<T> {
    private final retrofit2.Call<T> delegate;
    private final Executor callbackExecutor;

    Call(retrofit2.Call<T> delegate, Executor callbackExecutor) {
        this.delegate = delegate;
        this.callbackExecutor = callbackExecutor;
    }

    /** The call as the project type; a plain Retrofit call is wrapped. */
    public static <T> Call<T> of(retrofit2.Call<T> call) {
        return call instanceof Call ? (Call<T>) call : new Call<>(call, null);
    }

    /** The same request, for a caller that keeps the result under another model type. */
    static <T> Call<T> cast(Call<?> call) {
        return (Call<T>) call;
    }

    @Override
    public void enqueue(Callback callback) {
        delegate.enqueue(new Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> call, Response<T> response) {
                deliver(() -> {
                    if (delegate.isCanceled()) {
                        callback.onFailure(Call.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(Call.this, response);
                    }
                });
            }

            @Override
            public void onFailure(retrofit2.Call<T> call, Throwable t) {
                deliver(() -> callback.onFailure(Call.this, t));
            }
        });
    }

    private void deliver(Runnable runnable) {
        if (callbackExecutor != null) {
            callbackExecutor.execute(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<T> clone() {
        return new Call<>(delegate.clone(), callbackExecutor);
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    /** Lets Retrofit return this type from ApiService. */
    static final class AdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("Call return type must be parameterized as Call<Foo>");
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Executor executor = retrofit.callbackExecutor();
            return new CallAdapter<Object, Call<?>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Call<?> adapt(retrofit2.Call<Object> call) {
                    return new Call<>(call, executor);
                }
            };
        }
    }
}
