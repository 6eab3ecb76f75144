/*
 * Configures the group-name input with a scaled height, a 12-character limit, row layout, and
 * editing and hint text that depend on the user's role.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.TextInputAttr
import app.text.LanguageTranslator
import com.tencent.kuikly.core.layout.FlexDirection

internal class TextContainerAttrBlock(private val page: GroupChatProfilePage) :
    (TextInputAttr) -> Unit {
    override fun invoke(attr: TextInputAttr) {
        attr.height(page.scaleUtil().scaleValue(80f))
        attr.maxLength = 12
        attr.text = ""
        attr.direction = FlexDirection.ROW
        // Only userRole 1 can edit; any other role, including 0, gets a read-only field with an
        // empty placeholder.
        attr.editable = 1 == page.userRole
        attr.placeholder = if (page.userRole == 1) {
            LanguageTranslator.translate("最多12个字")
        } else {
            ""
        }
        attr.selectionStart = 1
    }
}
