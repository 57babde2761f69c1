package app.auth

import android.app.Activity

/** session.AuthConstants for Kotlin callers, whose SessionManager is called as an object. */
class AuthConstants private constructor() : session.AuthConstants() {
    object SessionManager {
        fun handleUnauthorized(activity: Activity) =
            session.AuthConstants.SessionManager.INSTANCE.handleUnauthorized(activity)
    }
}
