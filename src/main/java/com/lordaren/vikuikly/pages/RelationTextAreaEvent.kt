/*
 * Registers three text area handlers: a tap enables editing and focus, a text change updates the
 * page's relation and character count, and gaining focus raises the input modal flag.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextAreaEvent

/**
 * 文本区域事件配置器
 */
class RelationTextAreaEvent(
    private val page: RelationEditPage
) : (TextAreaEvent) -> Unit {
    
    override fun invoke(event: TextAreaEvent) {
        configureEvent(event)
    }
    
    private fun configureEvent(event: TextAreaEvent) {
        event.click(RelationTextAreaClickHandler(page))
        event.textDidChange(false, RelationTextChangeHandler(page))
        event.inputFocus(RelationInputFocusHandler(page))
    }
}
