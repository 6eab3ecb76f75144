package app.renrotec

import android.view.View

/**
 * Hands a float window's inflated layout to its owner, to bind its views.
 */
fun interface ViewInvoker {
    fun invoke(view: View)
}
