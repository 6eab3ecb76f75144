/*
 * Rate-limits an action: under a lock, tryPass returns true and records the time only when more
 * than the minimum interval of elapsed realtime has passed since the last pass.
 */
package dns

import android.os.SystemClock
import java.util.concurrent.TimeUnit

internal class ThrottleGate(minInterval: Long = 100, timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {

    private var lastPassTime = 0L

    private val minIntervalMs = timeUnit.toMillis(minInterval)

    fun tryPass(): Boolean {
        synchronized(this) {
            val nowMs = SystemClock.elapsedRealtime()
            if (nowMs - lastPassTime > minIntervalMs) {
                lastPassTime = nowMs
                return true
            }
        }
        return false
    }

    companion object
}
