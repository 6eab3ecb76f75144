/*
 * Styles the join button label with a scaled font size of 32, weight 600, centered alignment and
 * the fixed join-group text.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAttr

class JoinTitleAttr(
    private val page: GroupChatProfilePage) : (TextAttr) -> Unit {

    override fun invoke(attrCtx: TextAttr) {
        attrCtx.fontSize(page.scaleUtil().scaleValue(32f))
        attrCtx.fontWeight600()
        attrCtx.textAlignCenter()
        attrCtx.text("加入群聊")
    }
}
