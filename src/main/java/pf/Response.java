package pf;

import okhttp3.Headers;

/**
 * A Retrofit response as this app's callbacks read it: the real methods, the fields rawResponse,
 * raw, body and errorBody, and R8's letters (a = raw response, b = body, c = error body, c() =
 * isSuccessful). The error body is a ze.ResponseBody, which every ResponseBody alias accepts. The
 * other Response aliases extend this class.
 */
public class Response<T> {
    public final Raw rawResponse;
    public final Raw raw;
    public final Raw a;
    public final T body;
    public final T b;
    public final ze.ResponseBody errorBody;
    public final ze.ResponseBody c;
    private final retrofit2.Response<T> response;

    public Response(retrofit2.Response<T> response) {
        this.response = response;
        Raw rawCode = new Raw(response.code());
        this.rawResponse = rawCode;
        this.raw = rawCode;
        this.a = rawCode;
        this.body = response.body();
        this.b = this.body;
        this.errorBody = response.errorBody() == null ? null : new ze.ResponseBody(response.errorBody());
        this.c = this.errorBody;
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

    public final boolean c() {
        return isSuccessful();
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

    /** The HTTP status of the raw response, read as code, code() or R8's r. */
    public static final class Raw {
        public final int code;
        public final int r;

        public Raw(int code) {
            this.code = code;
            this.r = code;
        }

        public int code() {
            return code;
        }
    }
}
