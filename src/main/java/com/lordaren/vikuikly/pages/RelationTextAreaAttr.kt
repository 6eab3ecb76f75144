/*
 * Configures the relation text area from page state. It takes the remaining flex space, follows
 * the page's editable flag, takes its margin and font size from dimens, and starts with the stored
 * relation text.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAreaAttr
import com.lordaren.vikuikly.pages.RelationEditDimens
import app.text.LanguageTranslator

/**
 * 文本区域属性配置器
 */
class RelationTextAreaAttr(
    private val page: RelationEditPage,
    private val dimens: RelationEditDimens
) : (TextAreaAttr) -> Unit {
    
    override fun invoke(attr: TextAreaAttr) {
        configureAttr(attr)
    }
    
    private fun configureAttr(attr: TextAreaAttr) {
        attr.flex(1f)
        attr.autofocus(false)
        attr.editable(page.relationInputEditable)
        attr.placeholderColor(Color(0x33212121L))
        attr.marginTop(dimens.marginTop)
        attr.fontSize(dimens.fontSize)
        attr.textAlignLeft()
        // The placeholder is applied only when the original relation is empty, so a prefilled
        // relation is never shown with a hint.
        val textFill = page.originParams.relation.isEmpty()
        if (textFill) {
            with(LanguageTranslator) { attr.applyTextAreaPlaceholder("请填写你们的羁绊") }
        }
        attr.text(page.originParams.relation)
        attr.maxTextLength(300)
        attr.color(Color.BLACK)
    }
}
