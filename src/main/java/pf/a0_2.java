package pf;

/** Retrofit's Response under the name this package's callbacks use; see pf.Response. */
public class a0_2<T> extends Response<T> {
    public a0_2(retrofit2.Response<T> response) {
        super(response);
    }
}
