/*
 * Styles the row's label as black, regular-weight text sized by dimens, with its content set by
 * passing the literal through LanguageTranslator.applyText.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr
import app.text.LanguageTranslator

internal class RelationEditLabelAttr(
    private val dimens: RelationEditDimens
) : (TextAttr) -> Unit {
    override fun invoke(attr: TextAttr) {
        with(LanguageTranslator) { attr.applyText("昵称") }
        attr.fontWeight400()
        attr.fontSize(dimens.nicknameFontSize())
        attr.color(Color.BLACK)
    }
}
