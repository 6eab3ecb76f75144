package teenmode

import com.lordaren.aigc.android.business.teen.TeensDataSchedule
import teencallback.TeenModeListener

/**
 * Teen mode of the signed-in user: the status kept in [TeensManager], polled from the server by
 * [TeensDataSchedule].
 */
object TeenModeController {
    private val manager = TeensManager()
    private val schedule by lazy { TeensDataSchedule(manager) }

    fun start() {
        schedule.start()
    }

    fun isInTeenMode(): Boolean = manager.isInTeenMode()

    fun setTeenMode(inTeenMode: Boolean) {
        manager.setInTeenMode(inTeenMode)
    }

    /** Asks the server for the status now; the listener is told when the answer is in. */
    fun addListener(listener: TeenModeListener?) {
        schedule.forceGetTeensStatus(listener)
    }

    /** The app may not be used now: the user is in teen mode and may not leave it. */
    @JvmStatic
    fun forbiddenToUse(): Boolean = manager.isInTeenMode() && manager.isForbidStop()
}
