package app.work;

import async.AsyncResult;
import futures.SettableResult;
import logging.Logger;

/**
 * Waits for a prerequisite result, then starts the owner's worker and forwards its result. Any
 * exception from the wait or the start goes to the callback instead.
 */
public final class WorkTask implements Runnable
{
    public final PaymentType owner;

    public final AsyncResult pending;

    public final SettableResult callback;

    public WorkTask(PaymentType owner, SettableResult pending, SettableResult callback) {
        super();

        this.owner = owner;
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        try
        {
            // Block until the prerequisite completes. If the prerequisite fails, the error is handled below.
            this.pending.get();
            // Log the fact that the prerequisite completed and work is about to start.
            Logger.get().log(PaymentType.TAG, String.format("Starting work for %s", owner.spec.workerName));
            // Start the worker and forward its result to the callback.
            owner.resultFuture = this.owner.worker.startWork();
            // The owner's field is assigned before the result is handed to the callback, so it is
            // already set when the callback's result is delivered.
            this.callback.setFuture(owner.resultFuture);
        }
        catch (Throwable e)
        {
            // Work failed or was cancelled, so pass the exception to the callback.
            this.callback.setException(e);
        }
    }
}
