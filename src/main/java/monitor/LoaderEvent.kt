package monitor

import android.os.SystemClock

/**
 * One timed step of loading a Evvivo page, from its start to [finish].
 */
class LoaderEvent(
    private val eventName: String,
    val jsVersion: String,
    val isLoadCacheCode: Boolean,
    private val startTime: Long = SystemClock.elapsedRealtime()
) {
    var costTime: Long = 0
        private set

    fun finish() {
        costTime = SystemClock.elapsedRealtime() - startTime
    }

    fun getEventName(): String = eventName

    override fun toString(): String = "LoaderEvent($eventName, costTime=$costTime)"
}
