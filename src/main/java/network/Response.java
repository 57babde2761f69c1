package network;

/** Retrofit's Response under the name this package's callbacks use; see pf.Response. */
public class Response<T> extends pf.Response<T> {
    public Response(retrofit2.Response<T> response) {
        super(response);
    }
}
