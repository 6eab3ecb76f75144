/*
 * Stores the switch section's ViewRef in page.publicSwitchRef when the ref callback fires.
 * SwitchSectionConfig installs this callback, so the page keeps a handle on the section.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.pages.compose.GroupChatSwitchSectionView

internal class SwitchRefCapture(
    private val page: GroupChatProfilePage,
) : ((com.tencent.kuikly.core.base.ViewRef<GroupChatSwitchSectionView>) -> Unit) {
    override fun invoke(it: com.tencent.kuikly.core.base.ViewRef<GroupChatSwitchSectionView>) {
        page.publicSwitchRef = it
    }
}
