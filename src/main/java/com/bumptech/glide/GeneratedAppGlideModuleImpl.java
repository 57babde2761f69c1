package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module, found by Glide through this class name (what Glide's annotation
 * processor would generate). It makes Glide build every RequestManager as b_2.Manager, so that
 * the requests of all Glide entries (Glide.with, b_2.e/f/g, b_2.c(..).e/f/g) are of type l.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return b_2.Manager::new;
    }
}
