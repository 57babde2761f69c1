/*
 * Holds two untyped objects, source and payload, and gives them a different meaning in each of its
 * three interface methods. Each method casts them to the types it needs. apply returns a rebuilt
 * o0_2 with one map entry replaced, c builds an event from the message and a string and passes it
 * on, and run hands the message to every registered listener. Only the method that matches the
 * objects given to the constructor can run; the others fail with ClassCastException.
 */
package app.events;

import app.home.g_2;

import ga.g0_2;
import ga.l;
import ga.n0_2;
import ga.o0_2;
import ga.p_2;
import ga.q0_2;

import java.util.Iterator;

import ka.h_2;
import ka.m;

import kb.v_2;

import v6.f_2;

import w9.i_2;

import zc.c_2;

public final class EventTask implements zc.a_2, f_2, c_2 {
    public final Object source;
    public final Object payload;

    @Override
    public final Object apply(Object input) {
        o0_2 receiver = (o0_2) source;
        m paymentType = (m) payload;
        n0_2 it = (n0_2) input;
        o0_2 defaultInstance = q0_2.d;
        v_2.a_2 singlePaymentState = n0_2.H(it);
        singlePaymentState.n();
        n0_2.B((n0_2) singlePaymentState.p);
        // The counter is it.F() plus one. If F returns 4, the rebuilt entry stores 5.
        long viewOrderCount = it.F() + 1;
        singlePaymentState.n();
        n0_2.A((n0_2) singlePaymentState.p, viewOrderCount);

        n0_2 singlePaymentStateItem = (n0_2) singlePaymentState.l();
        v_2.a_2 paymentState = o0_2.D(receiver);
        String viewOrderItemKey = paymentType.b();
        // getClass() throws NullPointerException when b() returned null, before anything is put
        // into the map.
        viewOrderItemKey.getClass();
        paymentState.n();
        o0_2.A((o0_2) paymentState.p).put(viewOrderItemKey, singlePaymentStateItem);

        return (o0_2) paymentState.l();
    }

    @Override
    public final void c(Object data) {
        g0_2 receiver = (g0_2) source;
        h_2 firebaseInAppMessage = (h_2) payload;
        String renderErrorReasonName = (String) data;
        g0_2.b_2 testDeviceHelper = receiver.a;
        i_2 imp = i_2.IMPRESSION_EVENT_TYPE;
        // The event type is set on the builder before build, so the object passed on already
        // carries IMPRESSION_EVENT_TYPE.
        v_2.a_2 eventBuilder = receiver.a(firebaseInAppMessage, renderErrorReasonName);
        eventBuilder.n();
        w9.a_2.B((w9.a_2) eventBuilder.p,
                imp);
        ((g_2) testDeviceHelper).a(((w9.a_2) eventBuilder.l()).h());
    }

    @Override
    public final void run() {
        p_2 receiver = (p_2) source;
        ka.a_2 inAppMessageDisplayCallback = (ka.a_2) payload;
        g0_2 displayCallbacksImpl = receiver.f;
        h_2 inAppMessage = receiver.h;
        displayCallbacksImpl.getClass();
        // This block runs only when inAppMessage.b.b is false.
        if (!inAppMessage.b.b) {
            displayCallbacksImpl.c.getId().f(displayCallbacksImpl.g,
                    new l5.h_2(displayCallbacksImpl, 5, inAppMessage));
            displayCallbacksImpl.b(
                    inAppMessage, "fiam_action",
                    true);
        }

        // Run each registered listener on the listeners' executor.
        l listenersList =
                displayCallbacksImpl.f;
        // The loop runs whether or not the branch above did. Each listener gets its own y8.g_2
        // task that carries the message and the callback payload.
        Iterator it = listenersList.b.values().iterator();
        while (it.hasNext()) {
            l.a_2 listener = (l.a_2) it.next();
            listenersList.a.execute(
                    new y8.g_2(listener, inAppMessage, inAppMessageDisplayCallback,
                            1));
        }
    }

    /**
     * Both values are stored as Object with no type check, so a mismatch only surfaces when a
     * method casts them.
     */
    public EventTask(Object source, Object payload) {
        this.source = source;
        this.payload = payload;
    }


}
