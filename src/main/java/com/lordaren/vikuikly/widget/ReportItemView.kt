/*
 * Builds a report reason row as a compose view. The selectable item attribute supplies the label
 * and the selection flag. That flag picks both the row's tint and the text colour. The click event
 * sets the flag and then calls the handler that was registered.
 */
package com.lordaren.vikuikly.widget

import app.event.ItemClickEvent
import app.event.SelectableItemAttr
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

/**
 * One report reason row: shows the item's label, marks the row while the item is selected, and on
 * a tap selects the item and calls the item click handler.
 */
class ReportItemView : ComposeView<SelectableItemAttr, ItemClickEvent>() {

    override fun createAttr(): SelectableItemAttr = SelectableItemAttr()
    override fun createEvent(): ItemClickEvent = ItemClickEvent()

    override fun body(): ViewBuilder {
        // Captured so that the attr and event blocks inside the builder read this view's attribute
        // and event, not those of the inner views they set up.
        val ctx = this
        return {
            View {
                attr {
                    flexDirectionRow()
                    alignItemsCenter()
                    height(50f)
                    padding(left = 20f, right = 20f)
                    backgroundColor(if (ctx.attr.item.isSelected) Color(0x1A33D0F7) else Color.WHITE)
                }
                event {
                    click {
                        // A tap never deselects, because the flag is only ever set to true here.
                        ctx.attr.item.isSelected = true
                        // The handler is optional; with none registered, a tap only marks the item
                        // as selected.
                        ctx.event.handler?.invoke()
                    }
                }
                Text {
                    attr {
                        text(ctx.attr.item.label)
                        fontSize(14f)
                        color(if (ctx.attr.item.isSelected) Color(0xFF33D0F7) else Color(0xFF212121))
                    }
                }
            }
        }
    }
}
