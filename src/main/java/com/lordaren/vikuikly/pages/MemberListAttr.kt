/*
 * Lays out the member grid as a wrapping row, so tiles flow onto new lines, with scaled left and
 * top margins.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

class MemberListAttr(
    val ctx: GroupChatProfilePage
) : (DivAttr) -> Unit {
    override fun invoke(attr: DivAttr) {
        attr.flexDirectionRow()
        attr.flexWrapWrap()
        attr.marginLeft(ctx.scaleUtil().scaleValue(40f))
        attr.marginTop(ctx.scaleUtil().scaleValue(30f))
        attr.alignItemsCenter()
    }
}
