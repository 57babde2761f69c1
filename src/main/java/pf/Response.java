package pf;

import okhttp3.Headers;

/**
 * A Retrofit response as this app's callbacks read it: the real methods, the fields rawResponse,
 * raw, body and errorBody. The error body is a ze.ResponseBody, which every ResponseBody alias
 * accepts. The other Response aliases extend this class.
 */
public class Response<T> {
    public final Raw rawResponse;
    public final Raw raw;
    public final T body;
    public final ze.ResponseBody errorBody;
    private final retrofit2.Response<T> response;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
        Raw rawCode = new Raw(response.code());
        this.rawResponse = rawCode;
        this.raw = rawCode;
        this.body = response.body();
        this.errorBody = response.errorBody() == null ? null : new ze.ResponseBody(response.errorBody());
    }

    public Raw raw() {
        return raw;
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }

    public Headers headers() {
        return response.headers();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public T body() {
        return body;
    }

    public ze.ResponseBody errorBody() {
        return errorBody;
    }

    @Override
    public String toString() {
        return response.toString();
    }

    /** The HTTP status of the raw response, read as code or code(). */
    public static final class Raw {
        public final int code;

        public Raw(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
