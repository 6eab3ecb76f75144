/*
 * Styles the nickname field from page state and dimens. It grows to fill the free row space, does
 * not take focus by itself, and is editable only while the page flag allows it.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.InputAttr
import layout.AttrSizeUtil
import app.text.LanguageTranslator

internal class NicknameInputAttr(
    private val page: RelationEditPage,
    private val dimens: RelationEditDimens
) : (InputAttr) -> Unit {
    override fun invoke(attr: InputAttr) {
        applyNicknameInputAttr(attr)
    }

    fun applyNicknameInputAttr(attr: InputAttr) {
        attr.flex(1f)
        attr.autofocus(false)
        // Read from the page flag, which NicknameClickCallback sets to true when the field is
        // tapped.
        attr.editable(page.nicknameInputEditable)
        with(LanguageTranslator) { attr.applyInputPlaceholder("请填写") }
        attr.height(dimens.inputHeight())
        attr.maxTextLength(10)
        // The field starts from the original nickname, while edits are written to
        // viewModel.editParams (see NicknameTextChangedCallback).
        attr.text(page.originParams.nickname)
        AttrSizeUtil.applyHorizontalSpacing(attr, dimens.horizontalSpacing())
        attr.textAlignRight()
        attr.placeholderColor(Color(0x33212121L))
        attr.color(Color.BLACK)
        attr.fontSize(dimens.inputFontSize())
    }
}
