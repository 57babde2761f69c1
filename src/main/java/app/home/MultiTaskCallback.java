/*
 * Implements several callback interfaces in one class, with the constructor's type number choosing
 * the behaviour and the cast applied to the stored source object. accept, apply and then each
 * switch on type, so the type must match both the interface the instance is used through and the
 * runtime class of source, or the cast throws ClassCastException. a, onSuccess, b and onChanged
 * ignore type and treat source as one fixed kind each. The instance's own fields never change; all
 * state it alters lives in the source object.
 */
package app.home;

import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import ce.Function1;

import d9.z_2;

import ga.g0_2;
import ga.j0_2;
import ga.k0_2;
import ga.o0_2;
import ga.q0_2;
import ga.v0_2;
import ga.y;

import v6.Continuation;
import v6.OnSuccessListener;
import v6.Task;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultiTaskCallback implements Observer, n5.b_2.a_2, m5.p_2.a_2, Continuation, zc.c_2, OnSuccessListener, g0_2.b_2, zc.b_2 {
    public final int type;
    public final Object source;

    public MultiTaskCallback(int type, Object obj) {
        this.type = type;
        this.source = obj;
    }

    /**
     * Wraps the bytes in a new event built with the DEFAULT constant and a null third argument,
     * then passes it to the source's a method together with a new y(1) object.
     */
    public void a(byte[] bytes) {
        c5.h_2 transport = (c5.h_2) this.source;
        c5.a_2 event = new c5.a_2<>(bytes, c5.e.DEFAULT, null);
        f5.u_2 transportImpl = (f5.u_2) transport;
        transportImpl.getClass();
        transportImpl.a(event, new y(1));
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ga.g_2 holder = (ga.g_2) this.source;
                Throwable error = (Throwable) obj;
                // Type 0 ignores the error itself and only clears the source's d field.
                holder.d = null;
                return;
            case 1:
                v0_2 deviceState = (v0_2) this.source;
                jb.e response = (jb.e) obj;
                // Once b is true, every later response is skipped entirely.
                if (deviceState.b) {
                    return;
                }
                // While c is set, each response adds one to d. When d reaches 5, c is cleared and
                // fresh_install is written false through the source's a, so counting stops; for
                // example, d at 4 becomes 5, which meets the limit.
                if (deviceState.c) {
                    int count = deviceState.d + 1;
                    deviceState.d = count;
                    if (count >= 5) {
                        deviceState.c = false;
                        deviceState.a.b("fresh_install", false);
                    }
                }
                // Stops at the first entry whose D() is true, setting b and writing test_device
                // true; if no entry matches, the loop ends with nothing changed.
                Iterator iterator = response.D().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    if (((ib.b_2) iterator.next()).D()) {
                        deviceState.b = true;
                        deviceState.a.b("test_device", true);
                        q8.b_2.l0("Setting this device as a test device");
                        return;
                    }
                }
            default:
                q0_2 cache = (q0_2) this.source;
                o0_2 value = (o0_2) obj;
                o0_2 emptyValue = q0_2.d;
                cache.getClass();
                // The default case replaces the cache's c field with uc.h_2.e of the new value.
                cache.c = uc.h_2.e(value);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 3:
                Map map = (Map) this.source;
                Cursor cursor = (Cursor) obj;
                c5.c_2 encoding = m5.p_2.t;
                // Type 3 groups cursor rows by the long in column 0, creating a set the first time
                // an id appears; each row adds a pair built from columns 1 and 2. For example,
                // rows (7,a,b) and (7,c,d) give 7 -> {(a,b),(c,d)}. The id is boxed to Long for
                // both get and put, and the cursor is consumed from its current position to the
                // end.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet();
                        map.put(id, set);
                    }
                    set.add(new m5.p_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            case 5:
                ib.b_2 message = (ib.b_2) this.source;
                Boolean flag = (Boolean) obj;
                // Type 5 ignores the Boolean and returns the source object unchanged.
                return message;
            default:
                q0_2 cache = (q0_2) this.source;
                o0_2 value = (o0_2) obj;
                k0_2 storage = cache.a;
                storage.getClass();
                // The default case returns a new object built from a j0_2 over the cache's storage
                // and the value, an empty consumer, and an action that refers back to the cache
                // and the value.
                ed.d_2 completable = new ed.d_2(new j0_2(storage, value));
                l5.i_2 action = new l5.i_2(cache, 3, value);
                bd.a_2.c_2 emptyConsumer = bd.a_2.d;
                return new ed.f_2(completable, emptyConsumer, action);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        gd.c_2.a_2 emitter = (gd.c_2.a_2) (uc.i_2) this.source;
        Object current = emitter.get();
        ad.b_2 disposed = ad.b_2.DISPOSED;
        // The get check followed by getAndSet to DISPOSED limits delivery to at most one call:
        // only the caller that swaps out a non-DISPOSED value delivers, and later calls see
        // DISPOSED and skip.
        if (current != disposed) {
            wc.b_2 previous = (wc.b_2) emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    // A null result is not delivered; it becomes a NullPointerException sent to
                    // the downstream onError.
                    if (obj == null) {
                        emitter.o.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.o.c(obj);
                    }
                } finally {
                    // The previous value is released in finally, so this still happens if the
                    // downstream call throws.
                    if (previous != null) {
                        previous.e();
                    }
                }
            }
        }
        // This runs on every call, including calls that skipped delivery.
        emitter.a();
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (this.type) {
                case 4: {
                    ((d9.j0_2) this.source).getClass();
                    boolean enqueued;
                    // Type 4, on a successful task, logs report.c(), deletes the file from
                    // report.b() and returns true; a failed delete is only logged as a warning. A
                    // failed task logs its exception and returns false, so the Boolean tells
                    // whether the report was enqueued.
                    if (task.n()) {
                        z_2 report = (z_2) task.j();
                        q8.b_2 logger = q8.b_2.o;
                        logger.N(StringUtils.builderOf("Crashlytics report successfully enqueued to DataTransport: ").append(report.c()).toString());
                        File reportFile = report.b();
                        if (reportFile.delete()) {
                            logger.N(StringUtils.builderOf("Deleted report file: ").append(reportFile.getPath()).toString());
                        } else {
                            logger.M0(StringUtils.builderOf("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
                        enqueued = false;
                    }
                    return enqueued;
                }
                default: {
                    ((ra.n_2) this.source).getClass();
                    // getResult rethrows an IOException from the task directly, and a null bundle
                    // is treated as service unavailable.
                    BaseBundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // The result is registration_id if present, otherwise unregistered. Only when
                    // both are missing is error examined: RST maps to INSTANCE_ID_RESET, any other
                    // error string becomes the exception message, and no error at all logs the
                    // whole bundle and throws SERVICE_NOT_AVAILABLE.
                    String result = bundle.getString("registration_id");
                    if (result == null) {
                        result = bundle.getString("unregistered");
                        if (result == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including a checked IOException, leaves unwrapped, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object b() {
        // Passes each context from the source's b.J() to its c.b with a fixed second argument of
        // 1, then returns null.
        l5.o_2 initializer = (l5.o_2) this.source;
        for (f5.s_2 transportContext : initializer.b.J()) {
            initializer.c.b(transportContext, 1);
        }
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        // Does the same forwarding as FunctionObserver: source must be a Function1, and each value
        // goes straight to it.
        Function1 function1 = (Function1) this.source;
        int homeIndex = HomeFragment.defaultIndex;
        de.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
