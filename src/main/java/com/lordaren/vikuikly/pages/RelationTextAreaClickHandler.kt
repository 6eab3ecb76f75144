/*
 * When the text area is tapped, this makes it editable and focuses the view held in
 * page.relationInputRef. If that ref has no view yet, the focus call is skipped.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams

/**
 * 文本区域点击事件处理器
 */
class RelationTextAreaClickHandler(
    private val page: RelationEditPage
) : (ClickParams) -> Unit {
    
    override fun invoke(clickParams: ClickParams) {
        page.relationInputEditable = true
        val ref = page.relationInputRef
        ref.view?.focus()
    }
}
