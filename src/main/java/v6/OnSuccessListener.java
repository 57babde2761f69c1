package v6;

/** Play services OnSuccessListener. */
public interface OnSuccessListener<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
