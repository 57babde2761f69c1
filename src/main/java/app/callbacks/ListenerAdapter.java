/*
 * Wraps one untyped target and serves it through many listener interfaces. Each method casts
 * target to the one type that method needs, so an instance works only through the method that
 * matches what it was built with. Any other call fails with a ClassCastException. The methods
 * share no state beyond target. They cover category paging on scroll, forwarding to a wrapped
 * callback, a locked handler registration, a provider hand-off, running a Runnable, and apply,
 * which builds the campaign stream for a trigger string.
 */
package app.callbacks;

import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

import java.util.concurrent.Executor;

public final class ListenerAdapter implements NestedScrollView.c_2, androidx.lifecycle.u_2, n5.b_2.a_2, c9.b_2, la.a_2.a_3, v6.a_2,
        zc.c_2, x8.d_2 {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(NestedScrollView nestedScrollView, int i, int i2) {
        CategoriesDetails categoriesDetails = (CategoriesDetails) this.target;
        int i3 = CategoriesDetails.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(categoriesDetails, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // Load the next page once the scroll reaches the bottom of the last child
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null
                && i >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()
                && i > i2 && categoriesDetails.totalPages > categoriesDetails.currentPage) {
            // With a last child 2400 tall in an 1800-tall view the threshold is 600. So i = 620
            // after i2 = 590 loads the next page, while i = 620 after i2 = 640 does not. Once
            // currentPage reaches totalPages, nothing more loads.
            categoriesDetails.loadProducts(categoriesDetails.searchQuery, categoriesDetails.filterQuery);
        }
    }

    @Override
    public Object b() {
        return ((m5.c_2) this.target).c();
    }

    @Override
    public void c(c9.a_2 handler) {
        z8.a_2 owner = (z8.a_2) this.target;
        // Locking on owner makes the instanceof check, the add to owner.d and the forward to
        // owner.c a single step for other code that also locks owner. The handler is forwarded in
        // every case and is also kept in owner.d only while owner.c is a c9.c_2.
        synchronized (owner) {
            if (owner.c instanceof c9.c_2) {
                owner.d.add(handler);
            }
            owner.c.c(handler);
            return;
        }
    }

    @Override
    public Object d(x8.x_2 container) {
        return this.target;
    }

    @Override
    public Object e(v6.i_2 task) {
        ((Runnable) this.target).run();
        // The Runnable runs on the calling thread before v6.l.d(null) is returned, so an exception
        // it throws escapes this method.
        return v6.l.d(null);
    }

    @Override
    public void f(la.b_2 provider) {
        a9.c_2 component = (a9.c_2) this.target;
        component.getClass();
        // The debug line is written only when the tag is loggable at level 3; the provider's value
        // is stored in component.b either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        component.b.set((a9.a_2) provider.get());
    }

    @Override
    public void h(Object obj) {
        ce.l function1 = (ce.l) this.target;
        int i = ProductDetailPage.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The argument is passed as-is to the target's q, and its result is discarded.
        function1.q(obj);
    }

    @Override
    public Object apply(Object obj) {
        ga.c0_2 streamManager = (ga.c0_2) this.target;
        String trigger = (String) obj;
        ga.g_2 cacheClient = streamManager.c;
        cacheClient.getClass();
        ga.e cacheCallable = new ga.e(cacheClient);
        uc.h_2 memoryCache = new gd.i_2<>(cacheCallable);
        gd.i_2 fileCache = cacheClient.a.a(jb.e.F());
        ga.f_2 cacheSetter = new ga.f_2(0, cacheClient);
        bd.a_2.c_2 emptyConsumer;
        uc.h_2 cachedCampaigns = memoryCache.h(new gd.q_2<>(fileCache, cacheSetter, emptyConsumer = bd.a_2.d));
        n0.b_2 expiryFilter = new n0.b_2(7, cacheClient);
        gd.e validCampaigns = new gd.e<>(cachedCampaigns, expiryFilter);
        g3.g_2 cacheClearer = new g3.g_2(0, cacheClient);
        gd.q_2 withErrorHandler = new gd.q_2<>(validCampaigns, emptyConsumer, cacheClearer);
        ga.z_2 cacheHitLogger = new ga.z_2(0);
        gd.q_2 loggedCampaigns = new gd.q_2<>(withErrorHandler, cacheHitLogger, emptyConsumer);
        StringUtils errorLogger = new StringUtils();
        uc.h_2 cacheSource = new gd.q_2<>(loggedCampaigns, emptyConsumer, errorLogger).f(gd.d_2.o);
        ga.a0_2 cacheFilter = new ga.a0_2(0, streamManager);
        SwitchLambda fetchFunction = new SwitchLambda(7, streamManager);
        x8.u_2 triggerFunction = new x8.u_2(streamManager, 2, trigger);
        ga.y displayFilter = new ga.y(7);
        ga.b0_2 campaignProcessor = new ga.b0_2(streamManager, trigger, fetchFunction, triggerFunction, displayFilter);
        uc.h_2 impressionsSource = streamManager.g.a();
        d5.b_2 impressionsLogger = new d5.b_2(1);
        uc.h_2 impressions = new gd.q_2<>(impressionsSource, emptyConsumer, impressionsLogger).b(jb.b_2.C()).f(uc.h_2.e(jb.b_2.C()));
        v6.x_2 idTask = streamManager.m.getId();
        Executor idExecutor = streamManager.o;
        x8.u_2 idCallable = new x8.u_2(idTask, 4, idExecutor);
        gd.c_2 idSource = new gd.c_2<>(idCallable);
        v6.x_2 tokenTask = streamManager.m.a();
        Executor tokenExecutor = streamManager.o;
        x8.u_2 tokenCallable = new x8.u_2(tokenTask, 4, tokenExecutor);
        gd.c_2 tokenSource = new gd.c_2<>(tokenCallable);
        ga.z_2 pairCombiner = new ga.z_2(9);
        bd.a_2.a_3 zipFunction = new bd.a_2.a_3<>(pairCombiner);
        // The id and token tasks from streamManager.m are each wrapped with the same executor
        // streamManager.o and joined through pairCombiner, so installationSource carries both
        // values together.
        uc.k_2[] sources = {idSource, tokenSource};
        gd.v_2 zipped = new gd.v_2<>(zipFunction, sources);
        uc.o_2 scheduler = streamManager.f.a;
        // A missing scheduler fails here with "scheduler is null" before the service part of the
        // chain is built.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        gd.o_2 installationSource = new gd.o_2<>(zipped, scheduler);
        x8.u_2 serviceFetch = new x8.u_2(streamManager, 3, installationSource);
        ga.v0_2 testDeviceHelper = streamManager.k;
        uc.h_2 campaignsSource;
        // When testDeviceHelper.c is true, the service fetch is forced only for the trigger
        // "ON_FOREGROUND"; otherwise it is forced whenever testDeviceHelper.b is true. For
        // example, c false and b false takes the cache branch.
        if (testDeviceHelper.c ? trigger.equals("ON_FOREGROUND") : testDeviceHelper.b) {
            q8.b_2.l0(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                    Boolean.valueOf(streamManager.k.b), Boolean.valueOf(streamManager.k.c)));
            campaignsSource = new gd.h_2<>(impressions, serviceFetch);
        } else {
            q8.b_2.g0("Attempting to fetch campaigns using cache");
            gd.h_2 serviceFallback = new gd.h_2<>(impressions, serviceFetch);
            campaignsSource = cacheSource.h(new gd.q_2<>(serviceFallback, cacheFilter, emptyConsumer));
        }
        gd.h_2 processed = new gd.h_2<>(campaignsSource, campaignProcessor);
        // A chain that is a cd.b_2 is returned through its d(); any other chain is wrapped in
        // gd.t_2.
        return (Object) processed instanceof cd.b_2 ? ((cd.b_2) (Object) processed).d() : new gd.t_2<>(processed);
    }
}
