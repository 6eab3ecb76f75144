package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.InputParams

/**
 * 文本变化事件处理器
 */
class RelationTextChangeHandler(
    private val page: RelationEditPage
) : (InputParams) -> Unit {
    
    override fun invoke(params: InputParams) {
        RelationEditPage.readViewModel(page).textState.text = params.text
        // The count is the text's UTF-16 length. Completion is rechecked after it is stored.
        RelationEditPage.writeRelationTextCount(page, params.text.length)
        RelationEditPage.invokeUpdateCompleteState(page)
    }
}
