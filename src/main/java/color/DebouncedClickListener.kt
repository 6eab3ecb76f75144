/*
 * Passes a click to onSingleClick only when more than intervalMillis have passed since the last
 * accepted click, timed with uptimeMillis.
 */
package color

import android.os.SystemClock
import android.view.View
import kotlin.math.abs

abstract class DebouncedClickListener(val intervalMillis: Long) :
    View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(clickedView: View) {
        val now = SystemClock.uptimeMillis()
        // Rejected clicks leave lastClickTime unchanged. With an interval of 500 and a click
        // accepted at 1000, a click at 1400 is dropped and one at 1600 passes.
        if (lastClickTime == 0L || abs(now - lastClickTime) > intervalMillis) {
            lastClickTime = now
            onSingleClick(clickedView)
        }
    }

    abstract fun onSingleClick(v: View)
}
