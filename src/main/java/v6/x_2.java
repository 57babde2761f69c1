/*
 * Adapts any play services Task to the app's i_2 type by holding it and forwarding every query and
 * listener registration to it. Success and failure listeners pass straight through, but completion
 * listeners are wrapped so they receive this wrapper instead of the inner task, which lets code
 * typed on i_2 or v6.Task call j(), n() and i() on it. Each add method returns this wrapper so
 * calls can chain, and the inner task is fixed at construction.
 */
package v6;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The Task implementation: the state, result and listeners are those of a play services task;
 * completion listeners receive this task.
 */
public class x_2<TResult> extends i_2<TResult> {
    public final Task<TResult> task;

    public x_2(Task<TResult> task) {
        this.task = task;
    }

    /** The task itself when it is already one of the app's tasks. */
    public static <T> i_2<T> of(Task<T> task) {
        // An i_2 passes through unchanged, so of(of(t)) returns the same wrapper object as of(t)
        // instead of stacking a second layer.
        return task instanceof i_2 ? (i_2<T>) task : new x_2<>(task);
    }

    @Override
    public x_2<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // The lambda ignores the inner task it is handed and passes this wrapper, so a listener
        // such as d_2, which calls x_2.of, gets this same object back.
        task.addOnCompleteListener(done -> listener.onComplete(this));
        return this;
    }

    @Override
    public x_2<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(activity, done -> listener.onComplete(this));
        return this;
    }

    @Override
    public x_2<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(executor, done -> listener.onComplete(this));
        return this;
    }

    @Override
    public x_2<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // Success listeners take the result, not a task, so they need no wrapping.
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public x_2<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public x_2<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public x_2<TResult> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public x_2<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public x_2<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public TResult getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
