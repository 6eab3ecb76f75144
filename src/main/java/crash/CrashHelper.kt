package crash

/**
 * The debug screen's crash simulation: throws on the calling thread, so the crash handler sees it.
 */
object CrashHelper {
    @JvmStatic
    fun simulateCrash() {
        throw RuntimeException("simulated crash")
    }
}
