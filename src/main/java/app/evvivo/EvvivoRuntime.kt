package app.evvivo

/**
 * Which buffer commands the Evvivo runtime may send: any named command.
 */
object EvvivoRuntime {
    @JvmStatic
    fun isSupported(cmd: String?): Boolean = !cmd.isNullOrEmpty()
}
