package v6;

import com.google.android.gms.tasks.Tasks;

/** Play services Tasks under its R8 name. */
public final class l {
    private l() {
    }

    /** forResult(result): a task already completed with this result. */
    public static <TResult> x_2<TResult> d(TResult result) {
        return new x_2<>(Tasks.forResult(result));
    }
}
