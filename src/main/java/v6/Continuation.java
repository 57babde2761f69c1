/*
 * Lets a continuation written against v6.Task serve as a play services Continuation.
 */
package v6;

/** Play services Continuation, taking the app's Task type. */
public interface Continuation<TResult, TContinuationResult> extends com.google.android.gms.tasks.Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task);

    @Override
    default TContinuationResult then(com.google.android.gms.tasks.Task<TResult> task) throws Exception {
        // Wraps the library's task so the v6.Task overload receives it.
        return then((Task<TResult>) x_2.of(task));
    }
}
