package v6;

/**
 * Play services Task, as the app's task types extend it (i_2, x_2), with getResult() as j(),
 * isSuccessful() as n() and getException() as i().
 */
public abstract class Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {

    /** getResult() */
    public TResult j() {
        return getResult();
    }

    /** isSuccessful() */
    public boolean n() {
        return isSuccessful();
    }

    /** getException() */
    public Exception i() {
        return getException();
    }
}
