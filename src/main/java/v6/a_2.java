package v6;

import com.google.android.gms.tasks.Continuation;

/** Play services Continuation under its R8 name: then(task) is e(task). */
public interface a_2<TResult, TContinuationResult> extends Continuation<TResult, TContinuationResult> {

    TContinuationResult e(i_2<TResult> task) throws Exception;

    @Override
    default TContinuationResult then(com.google.android.gms.tasks.Task<TResult> task) throws Exception {
        return e(x_2.of(task));
    }
}
