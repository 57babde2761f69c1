/*
 * Kotlin functions that pass their arguments unchanged to the static methods of CommonUtilsKt, so
 * results and exceptions are exactly those of the Java helpers.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import okhttp3.ResponseBody

// The helpers of CommonUtilsKt that Kotlin files import as top-level functions.

fun inflateItemView(parameterName: String, parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    CommonUtilsKt.inflateItemView(parameterName, parent, layout, root, attachToRoot)

fun loadGlideRequest(url: String?, requestManager: RequestManager, placeholder: Int): RequestBuilder<Drawable?> =
    CommonUtilsKt.loadGlideRequest(url, requestManager, placeholder)

/**
 * gson is typed com.google.gson.Gson here, so the Java overload for that type runs, not the
 * za.Gson one.
 */
fun parseErrorBody(body: ResponseBody?, gson: Gson, type: Class<*>): Any? =
    CommonUtilsKt.parseErrorBody(body, gson, type)

fun showErrorToast(t: Throwable, context: Context?, duration: Int) =
    CommonUtilsKt.showErrorToast(t, context, duration)
