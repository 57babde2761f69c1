package v6;

import com.google.android.gms.tasks.OnSuccessListener;

/** Play services OnSuccessListener under its R8 name: onSuccess(result) is c(result). */
public interface f_2<TResult> extends OnSuccessListener<TResult> {

    void c(TResult result);

    @Override
    default void onSuccess(TResult result) {
        c(result);
    }
}
