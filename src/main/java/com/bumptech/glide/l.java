package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's RequestBuilder under its R8 name, with the short member names the code calls. Every
 * request that the app's RequestManager (b_2.Manager) starts is one of these, so a RequestBuilder
 * may always be cast to l.
 */
public class l<TranscodeType> extends RequestBuilder<TranscodeType> {

    public l(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** placeholder(int) */
    public l<TranscodeType> l(int resourceId) {
        return (l<TranscodeType>) placeholder(resourceId);
    }

    /** error(int) */
    public l<TranscodeType> f(int resourceId) {
        return (l<TranscodeType>) error(resourceId);
    }

    /** apply(options) */
    public l<TranscodeType> w(BaseRequestOptions<?> options) {
        return (l<TranscodeType>) apply(options);
    }

    /** load(Drawable) */
    public l<TranscodeType> D(Drawable drawable) {
        return (l<TranscodeType>) load(drawable);
    }

    /** into(ImageView) */
    public ViewTarget<ImageView, TranscodeType> B(ImageView view) {
        return into(view);
    }
}
