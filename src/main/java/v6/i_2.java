package v6;

import com.google.android.gms.tasks.OnCompleteListener;

/** Play services Task under its R8 name, with addOnCompleteListener(..) as c(..). */
public abstract class i_2<TResult> extends Task<TResult> {

    /** addOnCompleteListener(listener) */
    public i_2<TResult> c(OnCompleteListener<TResult> listener) {
        return (i_2<TResult>) addOnCompleteListener(listener);
    }
}
