package v6;

import com.google.android.gms.tasks.OnCompleteListener;

/** Play services OnCompleteListener under its R8 name: onComplete(task) is a(task). */
public interface d_2<TResult> extends OnCompleteListener<TResult> {

    void a(i_2<TResult> task);

    @Override
    default void onComplete(com.google.android.gms.tasks.Task<TResult> task) {
        a(x_2.of(task));
    }
}
