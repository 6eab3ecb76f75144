/*
 * Process-wide singleton of mutable strings, one per activity and fragment lifecycle callback,
 * which describe() joins into a readable report. Nothing here writes the fields, so the report
 * shows whatever was last stored in each, starting from empty. Because they are plain vars on an
 * object, every caller shares one copy.
 */
package app.lifecycle2

object LifecycleInfo {
    var onStart: String = ""
    var onResume: String = ""
    var onPause: String = ""
    var onStop: String = ""

    var onFragAttached: String = ""
    var onFragCreated: String = ""
    var onFragStarted: String = ""
    var onFragResumed: String = ""
    var onFragPaused: String = ""
    var onFragStopped: String = ""
    var onFragSaveInstanceState: String = ""
    var onFragDestroyed: String = ""
    var onFragDetach: String = ""


    /**
     * Builds two sections, activity first and then fragment. Each line is a label plus a value
     * ending in CRLF, and a blank line follows each section. An empty field prints as a bare
     * label.
     */
    fun describe(): String {
        return StringBuffer()
            .append("activity info:").append("\r\n")
            .append("onStart:").append(onStart).append("\r\n")
            .append("onResume:").append(onResume).append("\r\n")
            .append("onPause :").append(onPause).append("\r\n")
            .append("onStop  :").append(onStop).append("\r\n\r\n")
            .append("fragment info:").append("\r\n")
            .append("onFragAttached:").append(onFragAttached).append("\r\n")
            .append("onFragCreated:").append(onFragCreated).append("\r\n")
            .append("onFragStarted:").append(onFragStarted).append("\r\n")
            .append("onFragResumed:").append(onFragResumed).append("\r\n")
            .append("onFragPaused :").append(onFragPaused).append("\r\n")
            .append("onFragStopped:").append(onFragStopped).append("\r\n")
            .append("onFragSaveInstanceState:").append(onFragSaveInstanceState).append("\r\n")
            .append("onFragDestroyed:").append(onFragDestroyed).append("\r\n")
            .append("onFragDetach:").append(onFragDetach).append("\r\n\r\n")
            .toString()
    }
}
