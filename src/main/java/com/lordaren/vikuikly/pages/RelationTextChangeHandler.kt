/*
 * On each text change, copies the text into the view model's edit params, stores its length as the
 * character count, and then asks the page to update its completion state.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.InputParams

/**
 * 文本变化事件处理器
 */
class RelationTextChangeHandler(
    private val page: RelationEditPage
) : (InputParams) -> Unit {
    
    override fun invoke(params: InputParams) {
        page.viewModel.editParams.relation = params.text
        page.relationTextCount = params.text.length
        page.updateCompleteState()
    }
}
