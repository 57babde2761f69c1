/*
 * Acts as a one-argument callback that receives a Throwable or null and forwards the outcome to
 * the held continuation. The kind of cause chooses one of three calls on continuation.b.p. In
 * every branch the continuation's d is set to true first. a, b and c are cleared only when the
 * chosen call returns true, and nothing is cleared when b is null.
 */
package app.events;

import ce.Function1;


import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import me.e0_2;

import p.d_2;


/**
 * Completes the held completer with the deferred's value, its failure or its cancellation.
 */
public final class DeferredCompletion extends Lambda implements Function1 {
    public final p.b_2<Object> continuation;
    public final e0_2<Object> deferred;

    public DeferredCompletion(p.b_2<Object> continuation, e0_2<Object> deferred) {
        super(1);
        this.continuation = continuation;
        this.deferred = deferred;
    }


    @Override
    public final Object invoke(Object p1) {
        Throwable cause = (Throwable) p1;
        if (cause != null) {
            // CancellationException is tested first, so a cancellation takes the cancel(true) path
            // instead of being passed on through s as a failure.
            if (cause instanceof CancellationException) {
                p.b_2<Object> co = continuation;
                co.d = true;
                d_2<Object> future = co.b;
                if (future != null && future.p.cancel(true)) {
                    co.a = null;
                    co.b = null;
                    co.c = null;
                }
            } else {
                p.b_2<Object> co = continuation;
                co.d = true;
                d_2<Object> future = co.b;
                if (future != null && future.p.s(cause)) {
                    co.a = null;
                    co.b = null;
                    co.c = null;
                }
            }
        } else {
            p.b_2<Object> co = continuation;
            // With no cause, the value comes from deferred.o() and is handed to r.
            Object completed = deferred.o();
            co.d = true;
            d_2<Object> future = co.b;
            if (future != null && future.p.r(completed)) {
                co.a = null;
                co.b = null;
                co.c = null;
            }
        }
        // Function1 must return an object, so Unit.INSTANCE stands in for a result.
        return Unit.INSTANCE;
    }
}
