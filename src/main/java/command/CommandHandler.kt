package command

import java.io.PrintWriter

/**
 * Handles a command, writing its output to a [PrintWriter].
 */
interface CommandHandler {

    /**
     * Handles a command with the given [prefix] and [args], writing to [writer].
     */
    fun execute(prefix: String, writer: PrintWriter, args: Array<String>?): Boolean

    /**
     * Holds the current [CommandHandler].
     */
    companion object Registry {
        /**
         * Holds at most one handler, so getHandler returns null while none is set and callers must
         * check before executing.
         */
        private var handler: CommandHandler? = null

        /**
         * Returns the current handler, or null if none is set.
         */
        internal fun getHandler(): CommandHandler? = handler
    }
}
