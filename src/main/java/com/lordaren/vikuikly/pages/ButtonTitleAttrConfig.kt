/*
 * Sets the button title's text, color, weight and scaled font size, with the text chosen by the
 * page's user role.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr

internal class ButtonTitleAttrConfig(
    private val page: GroupChatProfilePage,
) : ((TextAttr) -> Unit) {
    override fun invoke(titleAttr: TextAttr) {
        // A userRole of 1 gives the dissolve-group text, and any other role gives the leave-group
        // text, the same test IsOwnerCheck makes.
        with(LanguageTranslator) { titleAttr.applyText(
            if (page.userRole == 1) {
                "解散群聊"
            } else {
                "退出群聊"
            },
        ) }
        titleAttr.color(Color(0xFFFC4566))
        titleAttr.fontWeight600()
        titleAttr.fontSize(page.scaleUtil().scaleValue(32f))
    }
}
