package api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit service of the app. Callers reach it as getService(), getApi(), getInstance(),
 * getApiService(), service() or the field service (Kotlin: ApiClient.service), all the same
 * object. init(Context) or setup(Context) runs first and gives the client the context for its
 * connection check.
 *
 * Requests go to the URLs the code names, relative ones against BASE_URL. When the Java system
 * property backend.url is set (for example http://127.0.0.1:8089), every request keeps its path
 * and query and takes that scheme, host and port instead.
 */
public interface ApiClient extends ApiService {
    String BASE_URL = "https://api.shop.example/";

    ApiClient service = Setup.build();

    static ApiClient getService() {
        return service;
    }

    static ApiClient getApi() {
        return service;
    }

    static ApiClient getInstance() {
        return service;
    }

    static ApiClient getApiService() {
        return service;
    }

    static ApiClient service() {
        return service;
    }

    static void init(Context context) {
        Setup.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static void setup(Context context) {
        init(context);
    }

    /** Builds the service once, and holds the context that init gave. */
    final class Setup {
        static volatile Context context;

        private Setup() {
        }

        static ApiClient build() {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(Setup::requireConnection)
                    .addInterceptor(Setup::toBackend)
                    .build();
            Handler mainThread = new Handler(Looper.getMainLooper());
            Executor callbackExecutor = mainThread::post;
            return new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .callbackExecutor(callbackExecutor)
                    .addCallAdapterFactory(new Call.AdapterFactory())
                    .addConverterFactory(new ResponseBodyConverter())
                    .addConverterFactory(GsonConverterFactory.create(za.Gson.named()))
                    .build()
                    .create(ApiClient.class);
        }

        /** Fails the request with NoInternetException when the device has no connection. */
        static okhttp3.Response requireConnection(Interceptor.Chain chain) throws IOException {
            Context current = context;
            if (current != null) {
                ConnectivityManager manager = (ConnectivityManager) current.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
                if (network == null || !network.isConnected()) {
                    throw new NoInternetException();
                }
            }
            return chain.proceed(chain.request());
        }

        /** Sends the request to backend.url's scheme, host and port when that property is set. */
        static okhttp3.Response toBackend(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            String backend = System.getProperty("backend.url");
            HttpUrl target = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
            if (target != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    /** Turns a body declared as ze.ResponseBody or one of its aliases into a ze.ResponseBody. */
    final class ResponseBodyConverter extends Converter.Factory {
        @Override
        public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == ze.ResponseBody.class || type == ze.b0_2.class || type == http.ResponseBody.class
                    || type == httpcore.ResponseBody.class || type == transport.ResponseBody.class
                    || type == web.ResponseBody.class) {
                return ze.ResponseBody::new;
            }
            return null;
        }
    }
}
