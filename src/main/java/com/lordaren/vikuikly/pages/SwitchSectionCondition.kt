/*
 * Fills a condition view with the group-chat switch section, set up by SwitchSectionConfig, and
 * then its divider.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.addGroupChatSwitchSection
import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.View

internal class SwitchSectionCondition(
    private val page: GroupChatProfilePage,
) : ((ConditionView) -> Unit) {
    override fun invoke(vif: ConditionView) {
        vif.addGroupChatSwitchSection(SwitchSectionConfig(page))
        // The divider is added second, so it follows the section among the condition's children.
        vif.View(SwitchDividerConfig(page))
    }
}
