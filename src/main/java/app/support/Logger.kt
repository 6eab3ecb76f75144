package app.support

/**
 * Each level takes a tag plus a message. There is no debug or verbose level.
 */
interface Logger {

    /**
     * Log error message
     */
    fun error(tag: String, message: String)

    /**
     * Log info message
     */
    fun info(tag: String, message: String)

    /**
     * Log warning message
     */
    fun warn(tag: String, message: String)

}
