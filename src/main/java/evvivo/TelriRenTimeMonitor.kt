/*
 * Records named load-phase timings as LoaderEvent objects in a concurrent map keyed by event name.
 * startEvent finishes any open event before opening the next one, so only one phase is current at
 * a time. endEvent finishes the current event and sets mTotalTime from the monitor's creation. The
 * two mark methods store finished milestone events built with that creation time, and getEvents
 * hands out a copy of the map.
 */
package evvivo

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap
import monitor.LoaderEvent

class TelriRenTimeMonitor {

    companion object {
        private val TAG = "TelriRenTimeMonitor"
    }

    /**
     * Captured once at construction; mTotalTime and both milestone events use it as their base.
     */
    private var mStartTime: Long = SystemClock.elapsedRealtime()
    var mTotalTime: Long = 0
        private set
    private var mCurrentEvent: LoaderEvent? = null
    private var mEvents = ConcurrentHashMap<String, LoaderEvent>()

    //首屏展现的瞬间
    var isShowData = false


    fun markShowDataTime(jsVersion: String, isCodeCache: Boolean = false) {
        isShowData = true
        val event = LoaderEvent("showDataTime", jsVersion, isCodeCache, mStartTime)
        event.finish()
        mEvents["showDataTime"] = event
    }

    fun startEvent(event: String, jsVersion: String = "", isCodeCache: Boolean = false) {
        // Finishing the previous event here means callers may move to the next phase without
        // calling endEvent.
        mCurrentEvent?.let {
            it.finish()
            mEvents[it.getEventName()] = it
        }
        mCurrentEvent = LoaderEvent(event, jsVersion, isCodeCache)
    }

    fun endEvent(event: String) {
        // A name mismatch is only logged; the current event is still finished and stored.
        if (event != mCurrentEvent?.getEventName()) {
            LogUtil.e(
                TAG,
                "not equal event name!! current event = ${mCurrentEvent?.getEventName()},"
                        + " event = $event"
            )
        }
        // mCurrentEvent is not cleared, so a later startEvent finishes this same event again and
        // stores it again.
        mCurrentEvent?.let {
            it.finish()
            mEvents[it.getEventName()] = it
        }
        mTotalTime = SystemClock.elapsedRealtime() - mStartTime

    }

    fun markFirstFrame(jsVersion: String, isCodeCache: Boolean = false) {
        val event = LoaderEvent("firstFrameTime", jsVersion, isCodeCache, mStartTime)
        event.finish()
        mEvents["firstFrameTime"] = event
    }

    /**
     * Copies into a plain HashMap so callers get a snapshot that later event updates do not
     * change.
     */
    fun getEvents(): HashMap<String, LoaderEvent> {
        val list = HashMap<String, LoaderEvent>()
        for (e in mEvents) {
            list[e.key] = e.value
        }
        return list
    }

    override fun toString(): String {
        return "TelriRenTimeMonitor(mTotalTime=$mTotalTime, mCurrentEvent=$mCurrentEvent, mEvents=$mEvents)"
    }

}
