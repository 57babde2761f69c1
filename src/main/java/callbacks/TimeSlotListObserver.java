package callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each new time-slot list to the function it was built with.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimeSlotListObserver implements Observer {
    public final Function1 function;

    public TimeSlotListObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
