package throttle

import android.os.SystemClock
import android.view.View

/**
 * A click listener that takes one click per half second; a second tap within that time is
 * dropped.
 */
abstract class ThrottleClickListener : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onThrottleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL) return
        lastClick = now
        onThrottleClick(v)
    }

    companion object {
        private const val INTERVAL = 500L
    }
}
