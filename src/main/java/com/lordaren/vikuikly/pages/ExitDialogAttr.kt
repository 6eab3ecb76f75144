/*
 * Attribute block for the exit-group dialog: a translated left text, an empty right text, and
 * fixed label and icon strings.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.FormFieldAttr
import app.text.LanguageTranslator

internal object ExitDialogAttr : (FormFieldAttr) -> Unit {
    override fun invoke(attr: FormFieldAttr) {
        attr.leftText = LanguageTranslator.translate("确认退出群聊")
        attr.rightText = ""
        attr.label = "取消"
        attr.iconUrl = "退出"
    }
}
