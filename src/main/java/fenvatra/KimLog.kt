/*
 * Routes tagged log lines to a Logger installed with setLogger and prefixes every tag with KIM_.
 * Until a Logger is set, messages are dropped.
 */
package fenvatra

import app.support.Logger

object KimLog {

    private var logger: Logger? = null

    val instance: KimLog get() = this

    fun i(tag: String?, content: String) = info(tag, content)

    fun w(tag: String?, content: String) = warn(tag, content)

    fun setLogger(proxy: Logger) {
        logger = proxy
    }

    fun info(tag: String?, content: String) {
        logger?.info("KIM_$tag", content)
    }

    fun warn(tag: String?, content: String) {
        logger?.warn("KIM_$tag", content)
    }

    fun error(tag: String?, content: String) {
        logger?.error("KIM_$tag", content)
    }
}
