package v6;

import com.google.android.gms.tasks.OnFailureListener;

/** Play services OnFailureListener under its R8 name: onFailure(exception) is g(exception). */
public interface e extends OnFailureListener {

    void g(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        g(exception);
    }
}
