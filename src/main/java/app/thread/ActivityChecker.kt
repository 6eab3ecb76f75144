/*
 * Contract for a yes/no test applied to an Activity.
 */
package app.thread

import android.app.Activity

interface ActivityChecker {
    fun check(act: Activity): Boolean
}
