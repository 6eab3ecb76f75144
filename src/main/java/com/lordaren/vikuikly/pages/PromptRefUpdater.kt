/*
 * Stores the prompt field's view ref on the page, where PromptUpdater reads it to get the current
 * text.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewRef
import com.lordaren.vikuikly.pages.compose.GroupTextContainerView

/**
 * 更新 promptRef 引用的处理器
 */
class PromptRefUpdater(
    private val page: GroupChatProfilePage
) : (ViewRef<GroupTextContainerView>) -> Unit {

    override fun invoke(ref: ViewRef<GroupTextContainerView>) {
        page.promptRef = ref
    }
}
