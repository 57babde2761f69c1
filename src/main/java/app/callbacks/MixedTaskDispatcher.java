/*
 * Bundles several unrelated callbacks into one class: the constructor pairs an integer kind with a
 * target object, and each interface method casts that target to the type it expects. apply and f
 * branch on kind, while c, run, e, g and h ignore it. A caller must therefore pair kind and target
 * to match the method that will run, or the cast throws ClassCastException. apply covers a gzip
 * JSON POST that turns the HTTP outcome into a status result, a database update that clears
 * log_event_dropped, and the construction of a chain of stages for an event. run records an in-app
 * message impression and notifies listeners. Checked exceptions from apply and e leave through
 * sneakyThrow unchanged.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import ce.Function1;
import d5.CctTransportBackend;
import kotlin.jvm.internal.Intrinsics;
import ka.Action;
import ka.BannerMessage;
import ka.CardMessage;
import ka.ImageOnlyMessage;
import ka.InAppMessage;
import ka.ModalMessage;

public final class MixedTaskDispatcher implements androidx.lifecycle.u_2, m5.p_2.a_2, l0.d_2, la.a_2.a_3, v6.a_2,
        zc.a_2, zc.c_2, v6.e, v6.f_2 {
    /**
     * Selects the branch in apply (1, 2 or any other value) and in f (4 or any other value); the
     * other methods do not read it.
     */
    public final int kind;
    /**
     * Shared receiver for every method; the runtime type it needs depends on which method runs
     * and, for apply and f, on kind.
     */
    public final Object target;

    @Override
    public final Object apply(Object input) {
        try {
            switch (this.kind) {
                case 1: {
                    // Kind 1: the target is the backend and the input is the request whose a field
                    // is the URL, whose b field is the payload and whose c field is the optional
                    // key sent as X-Goog-Api-Key.
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.a_2 backendRequest = (CctTransportBackend.a_2) input;
                    backend.getClass();
                    URL url = backendRequest.a;
                    String tag = j5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.a.openConnection();
                    // The connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // status check below, and its Location is handed back to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s %s", "3.3.0", "android/"));
                    // The body is sent gzip-compressed and a gzip reply is accepted; the reply is
                    // decompressed below only when its Content-Encoding says gzip.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = backendRequest.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // While sending, failure to reach the host maps to status 500, and an encoding
                    // or I/O failure maps to 400; both return with no redirect URL and 0.
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        // These nested try blocks close the gzip stream and then the connection's
                        // output stream, in that order. Any close failure is attached to the
                        // original error as a suppressed exception, as try-with-resources would
                        // do.
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.a.b(backendRequest.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable e) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                                throw e;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable e) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        j5.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.b_2(500, null, 0L);
                    } catch (p9.b_2 | IOException e) {
                        j5.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.b_2(400, null, 0L);
                    }
                    // Errors from getResponseCode or from reading the reply are not mapped to a
                    // status; they leave apply through the outer catch and sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = j5.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    j5.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    j5.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // For example, a 307 returns (307, the Location URL, 0) without reading the
                    // body.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new CctTransportBackend.b_2(responseCode, new URL(headerField), 0L);
                    }
                    // Any other non-200 code, such as 404, returns (404, null, 0).
                    if (responseCode != 200) {
                        return new CctTransportBackend.b_2(responseCode, null, 0L);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    CctTransportBackend.b_2 backendResponse;
                    try {
                        // A reply without gzip Content-Encoding is read as plain text from the raw
                        // stream.
                        InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                        try {
                            // The result keeps the status code and the a field of what e5.v_2.a
                            // parses from the reply text.
                            backendResponse = new CctTransportBackend.b_2(responseCode, null, e5.v_2.a(new BufferedReader(new InputStreamReader(responseStream))).a);
                        } catch (Throwable e) {
                            if (responseStream != null) {
                                try {
                                    responseStream.close();
                                } catch (Throwable suppressed) {
                                    e.addSuppressed(suppressed);
                                }
                            }
                            throw e;
                        }
                        if (responseStream != null) {
                            responseStream.close();
                        }
                    } catch (Throwable e) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                        }
                        throw e;
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return backendResponse;
                }
                case 2: {
                    // Kind 2: the target is the event store and the input an open database; both
                    // statements run on that database in order, and the method returns null.
                    m5.p_2 eventStore = (m5.p_2) this.target;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    c5.c_2 encoding = m5.p_2.t;
                    eventStore.getClass();
                    // All rows of log_event_dropped are deleted. Then last_metrics_upload_ms is
                    // set to the value of the store's p.a(), written into the SQL text.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.p.a()).execute();
                    return null;
                }
                default: {
                    // Any other kind: the target is the source and the input an event. The result
                    // is either made straight from the event or a chain of wrapping stages
                    // returned to the caller.
                    ga.c0_2 source = (ga.c0_2) this.target;
                    ib.b_2 event = (ib.b_2) input;
                    source.getClass();
                    uc.h_2 result;
                    // When D() is true, the event goes to uc.h_2.e directly and no lookup chain is
                    // built.
                    if (event.D()) {
                        result = uc.h_2.e(event);
                    } else {
                        ga.w store = source.g;
                        store.getClass();
                        String key;
                        // The key to match comes from H().B() when q.e.a(E(), 1) holds, and from
                        // C().B() otherwise; a null key throws NullPointerException("element is
                        // null") further down.
                        if (q.e.a(event.E(), 1)) {
                            key = event.H().B();
                        } else {
                            key = event.C().B();
                        }
                        uc.h_2 stored = store.a();
                        m5.n_2 storedMapper = new m5.n_2(5);
                        gd.n_2 storedMapped = new gd.n_2<>(stored, storedMapper);
                        ga.z_2 flatMapper = new ga.z_2(8);
                        uc.l flowable;
                        // A storedMapped that is a cd.d_2 is converted with its own b(); any other
                        // value is wrapped in gd.u_2.
                        if ((Object) storedMapped instanceof cd.d_2) {
                            flowable = ((cd.d_2) (Object) storedMapped).b();
                        } else {
                            flowable = new gd.u_2<>(storedMapped);
                        }
                        flowable.getClass();
                        int bufferSize = uc.d_2.o;
                        q8.b_2.L0("maxConcurrency", Integer.MAX_VALUE);
                        q8.b_2.L0("bufferSize", bufferSize);
                        uc.l flattened;
                        // If the stage is a cd.h_2, its value is read at once through call(). A
                        // null value yields hd.d_2.o and a non-null value yields hd.m with
                        // flatMapper. So hd.f_2, with the buffer size, is built only for other
                        // stages.
                        if (flowable instanceof cd.h_2) {
                            Object value = ((cd.h_2) flowable).call();
                            if (value == null) {
                                flattened = hd.d_2.o;
                            } else {
                                flattened = new hd.m<>(flatMapper, value);
                            }
                        } else {
                            flattened = new hd.f_2<>(flowable, flatMapper, bufferSize);
                        }
                        d5.b_2 itemMapper = new d5.b_2(9);
                        flattened.getClass();
                        hd.k_2 mapped = new hd.k_2<>(flattened, itemMapper);
                        if (key == null) {
                            throw new NullPointerException("element is null");
                        }
                        // Mapped items are matched against the key by bd.a_2.e, the match is
                        // mapped by ga.y(2), and Boolean.FALSE is supplied through id.d_2 as the
                        // fallback value.
                        bd.a_2.e keyPredicate = new bd.a_2.e<>(key);
                        hd.c_2 matched = new hd.c_2<>(mapped, keyPredicate);
                        ga.y matchMapper = new ga.y(2);
                        id.a_2 matchResult = new id.a_2<>(matched, matchMapper);
                        Boolean fallback = Boolean.FALSE;
                        if (fallback == null) {
                            throw new NullPointerException("value is null");
                        }
                        id.c_2 fallbackSource = new id.c_2<>(fallback);
                        bd.a_2.g_2 fallbackSupplier = new bd.a_2.g_2<>(fallbackSource);
                        id.d_2 withFallback = new id.d_2<>(matchResult, fallbackSupplier);
                        // The same event is also handed to the consumer ga.f_2(4) and to the final
                        // mapper ga.f_2(6), which follows the ga.y(9) filter.
                        ga.f_2 resultConsumer = new ga.f_2(4, event);
                        id.b_2 observed = new id.b_2<>(withFallback, resultConsumer);
                        ga.y resultFilter = new ga.y(9);
                        gd.f_2 filtered = new gd.f_2<>(observed, resultFilter);
                        ga.f_2 eventMapper = new ga.f_2(6, event);
                        result = new gd.n_2<>(filtered, eventMapper);
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever any branch threw, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void c(Object input) {
        // The target is the FirebaseMessaging instance; the input is the sync task that may be
        // started.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        ra.h0_2 syncTask = (ra.h0_2) input;
        com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.l_2;
        FirebaseMessaging.a_2 settings = firebaseMessaging.f;
        boolean enabled;
        // The enabled flag is read under the settings lock: the settings' own c field when set,
        // otherwise the value of this$0.a.h().
        synchronized (settings) {
            settings.a();
            Boolean bool = settings.c;
            enabled = bool != null ? bool.booleanValue() : settings.this$0.a.h();
        }
        if (enabled) {
            // The task is started with f(0L) only when the flag is enabled, h.a() is non-null and
            // its g flag shows it is not already running. That flag is read under the task's own
            // lock. In every other case nothing happens.
            if (syncTask.h.a() != null) {
                boolean running;
                synchronized (syncTask) {
                    running = syncTask.g;
                }
                if (running) {
                    return;
                }
                syncTask.f(0L);
            }
        }
    }

    @Override
    public final void f(la.b_2 provider) {
        switch (this.kind) {
            // Kind 4 calls a() on the provided object and logs the registration at debug level
            // when that is loggable; any other kind stores the provided object in the holder's a
            // field.
            case 4:
                ((ua.a_2) provider.get()).a();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                return;
            default: {
                ga.m0_2 holder = (ga.m0_2) this.target;
                holder.getClass();
                holder.a = provider.get();
                return;
            }
        }
    }

    @Override
    public final void run() {
        // The target is the pending impression task; its tracker and message are read from its f
        // and h fields.
        ga.p_2 impressionTask = (ga.p_2) this.target;
        ga.g0_2 impressionTracker = impressionTask.f;
        InAppMessage inAppMessage = impressionTask.h;
        impressionTracker.getClass();
        // When the message's b.b flag is set, the impression is neither recorded nor counted, but
        // the listeners below are still notified.
        if (!inAppMessage.b.b) {
            // This id request is issued before the conversion decision below and does not depend
            // on it.
            impressionTracker.c.getId().f(impressionTracker.g, new k1.a_2(impressionTracker, inAppMessage));
            boolean countsAsConversion = false;
            // A message counts as a conversion only when it offers no action URL. For example, a
            // banner with a non-empty action URL sets the flag true, and the XOR below turns it
            // false. A card with neither a primary nor a secondary URL is set true directly.
            decided: {
                Action action;
                switch (inAppMessage.a) {
                    case CARD: {
                        CardMessage cardMessage = (CardMessage) inAppMessage;
                        Action primaryAction = cardMessage.f;
                        String primaryUrl;
                        int hasPrimary;
                        if (primaryAction != null && (primaryUrl = primaryAction.a) != null && !primaryUrl.isEmpty()) {
                            hasPrimary = 1;
                        } else {
                            hasPrimary = 0;
                        }
                        int noPrimary = hasPrimary ^ 1;
                        Action secondaryAction = cardMessage.g;
                        String secondaryUrl;
                        int hasSecondary;
                        if (secondaryAction != null && (secondaryUrl = secondaryAction.a) != null && !secondaryUrl.isEmpty()) {
                            hasSecondary = 1;
                        } else {
                            hasSecondary = 0;
                        }
                        // A card skips the final XOR through break decided, so its flag is already
                        // final here.
                        if (noPrimary != 0 && (hasSecondary ^ 1) != 0) {
                            countsAsConversion = true;
                        }
                        break decided;
                    }
                    case MODAL:
                        action = ((ModalMessage) inAppMessage).f;
                        break;
                    case BANNER:
                        action = ((BannerMessage) inAppMessage).f;
                        break;
                    case IMAGE_ONLY:
                        action = ((ImageOnlyMessage) inAppMessage).d;
                        break;
                    default: {
                        // An unknown message type is logged and counted as not a conversion: the
                        // flag stays false and the XOR is skipped.
                        Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                        break decided;
                    }
                }
                if (action != null) {
                    String actionUrl = action.a;
                    if (actionUrl != null && !actionUrl.isEmpty()) {
                        countsAsConversion = true;
                    }
                }
                // A message without an action URL counts as a conversion.
                countsAsConversion ^= true;
            }
            // The impression is recorded under the event name "fiam_impression" with the computed
            // flag.
            impressionTracker.b(inAppMessage, "fiam_impression", countsAsConversion);
        }
        ga.l listenerRegistry = impressionTracker.f;
        // Each registered listener is notified with the message on the registry's executor,
        // whether or not the impression was counted.
        for (ga.l.e listener : (Collection<ga.l.e>) listenerRegistry.e.values()) {
            Executor executor = listenerRegistry.a;
            listener.getClass();
            executor.execute(new x8.i_2(listener, 5, inAppMessage));
        }
    }

    public MixedTaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(v6.i_2 task) {
        try {
            return (v6.i_2) ((Callable) this.target).call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void g(Exception exception) {
        // The target must be the gd.c_2.a_2 emitter; any other type fails this cast before the
        // exception is reported.
        gd.c_2.a_2 emitter = (gd.c_2.a_2) (uc.i_2) this.target;
        emitter.b(exception);
        emitter.a();
    }

    @Override
    public final void h(Object input) {
        // The target must be a non-null one-argument function; the input is forwarded to it
        // unchanged and its return value is dropped.
        Function1 function1 = (Function1) this.target;
        int flags = ProductDetailPage.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(input);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so no ClassCastException occurs and the
        // original throwable escapes. The method never returns; its RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
