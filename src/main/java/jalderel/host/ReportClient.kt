/*
 * Declares the host reporting contract: plain key-value reports, start and end events paired by
 * id, flushing, and a reporter that defaults to null.
 */
package jalderel.host

import app.page.PageLevel

interface ReportClient {
    fun report(content: MutableMap<String, String>, reportNow: Boolean)

    fun reportStart(id: String, extra: HashMap<String, String>?, reportNow: Boolean?)

    fun reportEnd(id: String, extra: HashMap<String, String>?, reportNow: Boolean?)

    fun flush()

    fun getReporter(): PageLevel? {
        return null
    }
}
