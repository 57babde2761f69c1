package appcontext

import android.content.Context

/**
 * The holder under the name SplashScreen writes through. Setting context stores the Context in
 * every field that callers read it from: core.AppContextHolder.context and .appContext. Java
 * callers of this name read the inherited fields of core.AppContextHolder.
 */
object AppContextHolder : core.AppContextHolder() {
    @JvmStatic
    var context: Context?
        get() = core.AppContextHolder.context
        set(value) {
            core.AppContextHolder.context = value
            core.AppContextHolder.appContext = value
        }
}
