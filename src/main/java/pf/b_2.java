package pf;

/**
 * Retrofit's Call as R8 named it. Every Call alias extends this one, and api.Call implements them
 * all. enqueue takes any Callback, since callers attach callbacks written against other aliases of
 * the same model.
 */
public interface b_2<T> extends retrofit2.Call<T> {

    @Override
    @SuppressWarnings("rawtypes")
    void enqueue(retrofit2.Callback callback);
}
