package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.attr.ImageUri
import com.tencent.kuikly.core.views.Image

class TitleBarImageRowLambda(
    private val ctx: AddGroupMembersPage,
    private val thisWith: ListItemSizes
) : (com.tencent.kuikly.core.views.DivView) -> Unit {
    override fun invoke(`$this$Div`: com.tencent.kuikly.core.views.DivView) {
        val `$this$with` = ctx
        val thiz = thisWith
        // The left segment takes flex weight 1 and packs its content to the start.
        `$this$Div`.attr {
            flex(1f)
            flexDirectionRow()
            justifyContentFlexStart()
        }
        `$this$Div`.Image {
            event {
                // Tapping the arrow image calls goBack on the page.
                click {
                    `$this$with`.closePage()
                }
            }
            attr {
                size(thiz.labelWidth, thiz.buttonWidth)
                src(ImageUri.commonAssets("ic_arrow_left_60.png"))
            }
        }
    }
}
