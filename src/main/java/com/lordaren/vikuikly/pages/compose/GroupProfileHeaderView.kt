/*
 * Renders a single-row header holding one medium-weight black text label taken from this view's
 * TitleAttr. Padding and font size go through a scale helper built from a 750-unit design width
 * and the current page width, while the row height stays a fixed 39.
 */
package com.lordaren.vikuikly.pages.compose

import app.groupchat.TitleAttr
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.views.Text
import com.lordaren.vikuikly.common.ScaleSizeHelper

class GroupProfileHeaderView : ComposeView<TitleAttr, ComposeEvent>() {

    /**
     * Lazy, so pager.pageData is first read when the body's builder asks for a scaled value rather
     * than when the view is constructed.
     */
    private val scaleHelper by lazy { ScaleSizeHelper.fromSizes(750f, pager.pageData.pageViewWidth) }

    override fun body(): ViewBuilder {
        val ctx = this
        return {
            attr {
                flexDirectionRow()
                alignItemsCenter()
                padding(left = scaleHelper.scaleValue(40f), right = scaleHelper.scaleValue(40f))
                height(39f)
            }
            Text {
                attr {
                    fontSize(scaleHelper.scaleValue(28f))
                    fontWeight500()
                    color(Color.BLACK)
                    text(ctx.attr.text)
                }
            }
        }
    }

    override fun createAttr(): TitleAttr {
        return TitleAttr()
    }

    override fun createEvent(): ComposeEvent {
        return ComposeEvent()
    }
}
