/*
 * Builds ViewParams from a view: its screen x and y from getLocationOnScreen, then its width and
 * height.
 */
package viewparams

import android.view.View
import com.tencent.widget.mojitoview.ViewParams

object ViewParamsHelper {
    /** The view's place on the screen. */
    fun toViewParams(view: View): ViewParams {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return ViewParams(location[0], location[1], view.width, view.height)
    }
}
