package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/**
 * AppCompat's AlertDialog under its R8 name, with its Builder as {@code a_2}: {@code a.k} is the
 * cancelable flag, {@code a.o} the content view and {@code a()} is create().
 */
public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context, 0);
    }

    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            this.a = new Params(context);
        }

        /** create() */
        public b_2 a() {
            b_2 dialog = new b_2(a.context);
            if (a.o != null) {
                dialog.setView(a.o);
            }
            dialog.setCancelable(a.k);
            dialog.setCanceledOnTouchOutside(a.k);
            return dialog;
        }
    }

    /** The builder's parameters: k is cancelable (default true), o the content view. */
    public static final class Params {
        public final Context context;
        public boolean k = true;
        public View o;

        public Params(Context context) {
            this.context = context;
        }
    }
}
