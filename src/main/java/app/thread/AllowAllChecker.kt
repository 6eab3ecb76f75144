/*
 * ActivityChecker that accepts every Activity by always returning true.
 */
package app.thread

import android.app.Activity

class AllowAllChecker : ActivityChecker {
    override fun check(act: Activity): Boolean {
        return true
    }
}
