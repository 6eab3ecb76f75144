/*
 * Callback contract for reporting a view's transform progress, reset and offset fractions.
 */
package bigimage

import android.view.View

interface ViewTransformListener {
    fun onProgress(view: View, fraction: Float)
    fun onReset(view: View)
    fun onOffsetChanged(view: View, fraction: Float)
}
