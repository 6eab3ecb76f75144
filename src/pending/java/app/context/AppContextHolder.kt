/*
 * Holds the application from the first init call and ignores later calls; until init has run,
 * context falls back to b.c().
 */
package app.context

import android.app.Application
import android.content.Context
import xo.b

object AppContextHolder {
    private var application: Application? = null

    @JvmStatic
    val context: Context
        get() = if (application != null) {
            application!!.applicationContext
        } else {
            b.c()
        }

    @JvmStatic
    fun init(ctx: Context) {
        if (this.application == null) {
            this.application = ctx.applicationContext as Application
        }
    }
}
