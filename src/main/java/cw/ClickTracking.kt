package cw

import app.bridge.ReportModule
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.pager.IPager
import layout.CloseButtonConfig

/** The view a tracked click came from. */
class ViewWrapper(val view: DeclarativeBaseView<*, *>)

/** One tap on a view that the click extension watches. */
class ClickEvent(
    private val params: ClickParams,
    val view: ViewWrapper,
    val config: CloseButtonConfig?,
    val pager: IPager?
) {
    fun params() = params
}

/**
 * Reports a tracked click through the page's report module, under "type#subtype" of its config
 * with the config's map as extra.
 */
object ClickTracker {
    fun report(event: ClickEvent) {
        val config = event.config ?: return
        val pager = event.pager ?: return
        pager.acquireModule<ReportModule>("KKReportModule")
            .reportClick("${config.getType()}#${config.getSubtype()}", HashMap(config.map))
    }
}

object Colors {
    /** The outside area of a dialog lets the page behind show. */
    fun background(): Color = Color.TRANSPARENT
}
