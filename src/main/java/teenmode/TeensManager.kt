package teenmode

/**
 * The teen-mode status that the server last gave: whether the user is in teen mode, whether
 * leaving it is forbidden now, and the message that says why.
 */
class TeensManager {
    @Volatile
    private var inTeenMode = false
    @Volatile
    private var forbidStop = false
    @Volatile
    var forbidStopMsg = ""
        private set

    fun isInTeenMode(): Boolean = inTeenMode

    fun setInTeenMode(inTeenMode: Boolean) {
        this.inTeenMode = inTeenMode
    }

    fun isForbidStop(): Boolean = forbidStop

    fun setForbidStop(forbidStop: Boolean) {
        this.forbidStop = forbidStop
    }

    fun setForbidStopMsg(msg: String) {
        forbidStopMsg = msg
    }
}
