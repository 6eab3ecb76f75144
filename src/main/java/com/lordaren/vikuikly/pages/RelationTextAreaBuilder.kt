/*
 * Wires up the relation text area in three steps that all share one page instance. It hands the
 * view's reference to TextAreaRefSetter, applies RelationTextAreaAttr, and then attaches the
 * RelationTextAreaEvent handlers.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAreaView
import com.lordaren.vikuikly.pages.RelationEditDimens

/**
 * 文本区域构建器
 */
class RelationTextAreaBuilder(
    private val page: RelationEditPage,
    private val dimens: RelationEditDimens
) : (TextAreaView) -> Unit {
    
    override fun invoke(textArea: TextAreaView) {
        configureTextArea(textArea)
    }
    
    private fun configureTextArea(textArea: TextAreaView) {
        with(textArea) { ref(TextAreaRefSetter(page)) }
        textArea.attr(RelationTextAreaAttr(page, dimens))
        textArea.event(RelationTextAreaEvent(page))
    }
}
