/*
 * Holds an optional weak reference to an Activity plus extra AuthInfo.
 */
package auth2

import android.app.Activity
import java.lang.ref.WeakReference

class AuthContext(
    val activityRef: WeakReference<Activity>?,
    val extraAuthInfo: AuthInfo
)
