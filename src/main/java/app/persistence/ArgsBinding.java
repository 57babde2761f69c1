/*
 * Holds two objects whose meaning depends on the constructor used and on which interface method is
 * then called. bindTo reads second as an argument array and binds it to a SQLite program. e reads
 * first as a v5.c_2 router and second as a Bundle. a reads second as a g5_2 and first as a String,
 * and getName returns first as a String. Each method casts without checking, so an instance must
 * only be used through the method matching how it was built.
 */
package app.persistence;

import android.app.AlertDialog;
import android.os.Bundle;

import app.cart.CartExecutor;
import app.db.SqliteProgram;

import java.util.concurrent.atomic.AtomicInteger;

import m6.g5_2;
import m6.i0_2;
import m6.p_2;

import v6.a_2;
import v6.i_2;

import y5.p0_2;

public final class ArgsBinding implements StatementBinder, a_2, i0_2 {

    public final Object first;
    public final Object second;

    /**
     * Arrays are Cloneable, so the Object[] that bindTo expects can be passed here as the second
     * value.
     */
    public ArgsBinding(Object obj, Cloneable cloneable) {
        this.first = obj;
        this.second = cloneable;
    }

    // Binds each argument at its 1-based index according to its type.
    @Override
    public final void bindTo(SqliteProgram sqliteProgram) {
        // A null array binds nothing.
        Object[] objArr = (Object[]) this.second;
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                Object obj = objArr[i];
                // The index is incremented before binding because SQLite parameters are 1-based;
                // {null, 5, "x"} becomes bindNull(1), bindLong(2, 5) and bindString("x", 3).
                i++;
                if (obj == null) {
                    sqliteProgram.bindNull(i);
                } else if (obj instanceof byte[]) {
                    sqliteProgram.bindBlob(i, (byte[]) obj);
                } else {
                    double doubleValue;
                    long longValue;
                    // Float and Double set doubleValue and drop through to bindDouble at the
                    // bottom. Every integer type and Boolean is widened to long, bound, and skips
                    // that step with continue.
                    if (obj instanceof Float) {
                        doubleValue = ((Float) obj).floatValue();
                    } else if (obj instanceof Double) {
                        doubleValue = ((Double) obj).doubleValue();
                    } else if (obj instanceof Long) {
                        longValue = ((Long) obj).longValue();
                        sqliteProgram.bindLong(i, longValue);
                        continue;
                    } else if (obj instanceof Integer) {
                        longValue = (long) ((Integer) obj).intValue();
                        sqliteProgram.bindLong(i, longValue);
                        continue;
                    } else if (obj instanceof Short) {
                        longValue = (long) ((Short) obj).shortValue();
                        sqliteProgram.bindLong(i, longValue);
                        continue;
                    } else if (obj instanceof Byte) {
                        longValue = (long) ((Byte) obj).byteValue();
                        sqliteProgram.bindLong(i, longValue);
                        continue;
                    } else if (obj instanceof String) {
                        // bindString and bindDouble take the value before the index, unlike
                        // bindLong.
                        sqliteProgram.bindString((String) obj, i);
                        continue;
                    } else if (obj instanceof Boolean) {
                        // A Boolean is stored as 1 for true and 0 for false.
                        longValue = ((Boolean) obj).booleanValue() ? 1 : 0;
                        sqliteProgram.bindLong(i, longValue);
                        continue;
                    } else {
                        // Any other type stops binding with an IllegalArgumentException that names
                        // the value and its index.
                        StringBuilder sb = new StringBuilder("Cannot bind ");
                        sb.append(obj);
                        sb.append(" at index ");
                        sb.append(i);
                        sb.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    sqliteProgram.bindDouble(doubleValue, i);
                }
            }
        }
    }

    @Override
    public final Object e(i_2 task) {
        v5.c_2 messageRouter = (v5.c_2) this.first;
        Bundle bundle = (Bundle) this.second;
        messageRouter.getClass();
        if (task.n()) {
            Bundle bundle2 = (Bundle) task.j();
            if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                return messageRouter.a(bundle).o(Runnable::run, CartExecutor.DIRECT);
            }
        }
        return task;
    }

    @Override
    public final g5_2 a(p_2 request) {
        // Calls d() on the g5_2 held in second, passes the name and the request to e on the
        // returned object, and returns that object.
        g5_2 pair = ((g5_2) this.second).d();
        pair.e((String) this.first, request);
        return pair;
    }

    @Override
    public final String getName() {
        return (String) this.first;
    }

    public ArgsBinding(String str, Object obj) {
        this.second = obj;
        this.first = str;
    }

    /**
     * This form stores the controller in second and the dialog in first.
     */
    public ArgsBinding(p0_2 dialogController, AlertDialog alertDialog) {
        this.second = dialogController;
        this.first = alertDialog;
    }

    /**
     * Both values start as counters at 0.
     */
    public ArgsBinding() {
        this.first = new AtomicInteger();
        this.second = new AtomicInteger();
    }
}
