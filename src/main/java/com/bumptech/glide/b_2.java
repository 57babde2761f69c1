package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide under its R8 name: the static with(...) and getRetriever(...) entries with their short
 * names. The RequestManagers it returns are Glide's own (one per activity, fragment or the
 * application); GeneratedAppGlideModuleImpl makes Glide build them as {@link Manager}.
 */
public final class b_2 {
    private b_2() {
    }

    /** with(Activity) */
    public static Manager e(Activity activity) {
        return (Manager) Glide.with(activity);
    }

    /** with(Context) */
    public static Manager f(Context context) {
        return (Manager) Glide.with(context);
    }

    /** with(View) */
    public static Manager g(View view) {
        return (Manager) Glide.with(view);
    }

    /** getRetriever(Context) */
    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** RequestManagerRetriever, with get(...) under its short names. */
    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        public Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        /** get(Activity) */
        public Manager e(Activity activity) {
            return (Manager) retriever.get(activity);
        }

        /** get(Context) */
        public Manager f(Context context) {
            return (Manager) retriever.get(context);
        }

        /** get(FragmentActivity) */
        public Manager g(FragmentActivity activity) {
            return (Manager) retriever.get(activity);
        }
    }

    /** RequestManager whose requests are {@link l}, with load(...) under its short names. */
    public static class Manager extends RequestManager {

        public Manager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
            super(glide, lifecycle, treeNode, context);
        }

        @Override
        public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
            return new l<>(glide, this, resourceClass, context);
        }

        /** load(Integer) */
        public l<android.graphics.drawable.Drawable> m(Integer resourceId) {
            return (l<android.graphics.drawable.Drawable>) load(resourceId);
        }

        /** load(String) */
        public l<android.graphics.drawable.Drawable> n(String url) {
            return (l<android.graphics.drawable.Drawable>) load(url);
        }

        /** load(Object) */
        public l<android.graphics.drawable.Drawable> o(Object model) {
            return (l<android.graphics.drawable.Drawable>) load(model);
        }
    }
}
