/*
 * Sink interface that KnLog forwards its error, debug, info and warn calls to.
 */
package app.log

interface Logger {
    fun e(tag: String, msg: String?)

    fun e(tag: String, msg: String?, e: Throwable)

    fun d(tag: String, msg: String?)

    fun i(tag: String, msg: String?)

    fun w(tag: String, msg: String?)
}
