/*
 * Sets the page's showInputModal flag to true whenever the text area gains input focus, and
 * ignores the params.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.InputParams

/**
 * 输入聚焦事件处理器
 */
class RelationInputFocusHandler(
    private val page: RelationEditPage
) : (InputParams) -> Unit {
    
    override fun invoke(params: InputParams) {
        page.showInputModal = true
    }
}
