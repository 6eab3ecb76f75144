package teencallback

/**
 * Told once the teen-mode status asked for has come back (or failed to).
 */
interface TeenModeListener {
    fun onGetFinish()
}
