/*
 * Saves the text container's view reference on the page as titleRef, so page code can reach that
 * view once it exists.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewRef
import com.lordaren.vikuikly.pages.compose.GroupTextContainerView

internal class TextContainerRefHandler(private val page: GroupChatProfilePage) :
    (ViewRef<GroupTextContainerView>) -> Unit {
    override fun invoke(ref: ViewRef<GroupTextContainerView>) {
        page.titleRef = ref
    }
}
