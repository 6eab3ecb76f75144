/*
 * Renders one promotion item as a vertical stack: a round image whose source is the state's text,
 * above a single line of text showing the state's desc. Both values are read from
 * PromotionItemAttr.state inside the builder, and every size and offset goes through a scale
 * helper built from a 750-unit design width and the page width.
 */
package com.lordaren.vikuikly.pages.dialog

import app.intimacy.PromotionItemAttr
import app.intimacy.PromotionItemEvent
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewBuilder
import com.tencent.kuikly.core.views.Image
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.lordaren.vikuikly.common.ScaleSizeHelper

class IntimacyPromotionItemView : ComposeView<PromotionItemAttr, PromotionItemEvent>() {

    private val scaleHelper by lazy { ScaleSizeHelper.fromSizes(750f, pager.pageData.pageViewWidth) }

    override fun body(): ViewBuilder {
        // Captured because the receiver changes inside the nested attr blocks, so ctx.attr is
        // needed to reach this view's PromotionItemAttr.
        val ctx = this
        return {
            View {
                attr {
                    flexDirectionColumn()
                    justifyContentFlexStart()
                    alignItemsCenter()
                }
                Image {
                    attr {
                        src(ctx.attr.state.text)
                        top(scaleHelper.scaleValue(24f))
                        backgroundColor(Color(0xFF000000L, 0.03f))
                        size(scaleHelper.scaleValue(60f), scaleHelper.scaleValue(60f))
                        // The radius is half of the 60 by 60 size, so the image is clipped to a
                        // circle.
                        borderRadius(scaleHelper.scaleValue(30f))
                    }
                }
                Text {
                    attr {
                        fontWeight400()
                        overflow(true)
                        top(scaleHelper.scaleValue(40f))
                        fontSize(scaleHelper.scaleValue(22f))
                        color(Color(0xFF212121L))
                        height(scaleHelper.scaleValue(31f))
                        text(ctx.attr.state.desc)
                    }
                }
            }
        }
    }

    override fun createAttr(): PromotionItemAttr {
        return PromotionItemAttr()
    }

    override fun createEvent(): PromotionItemEvent {
        return PromotionItemEvent()
    }
}
