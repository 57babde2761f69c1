package http;

/** Retrofit's Response under the name this package's callbacks use; see pf.Response. */
public class ApiResponse<T> extends pf.Response<T> {
    public ApiResponse(retrofit2.Response<T> response) {
        super(response);
    }
}
