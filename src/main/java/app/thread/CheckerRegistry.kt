/*
 * Delegates Activity checks to a replaceable ActivityChecker, which accepts every Activity until
 * setChecker installs another.
 */
package app.thread

import android.app.Activity

object CheckerRegistry : ActivityChecker {
    override fun check(act: Activity): Boolean {
        return checker.check(act)
    }

    fun setChecker(env: ActivityChecker) {
        checker = env
    }

    /**
     * Used for every check until setChecker replaces it.
     */
    private var checker: ActivityChecker = AllowAllChecker()
}
