/*
 * DSL helper that creates a ReportItemView, adds it to this container and runs init on it.
 */
package app.event

import com.tencent.kuikly.core.base.ViewContainer
import com.lordaren.vikuikly.widget.ReportItemView

fun ViewContainer<*, *>.addReportItem(init : ReportItemView.() -> Unit) {
    addChild(ReportItemView(), init)
}
