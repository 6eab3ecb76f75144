/*
 * Sets up the switch section in three steps: it stores the section's ref in the page, sets
 * attributes from page state and registers the toggle handler.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.pages.compose.GroupChatSwitchSectionView

internal class SwitchSectionConfig(
    private val page: GroupChatProfilePage,
) : ((GroupChatSwitchSectionView) -> Unit) {
    override fun invoke(section: GroupChatSwitchSectionView) {
        configureSwitchSection(section)
    }

    internal fun configureSwitchSection(section: GroupChatSwitchSectionView) {
        with(section) { section.ref(SwitchRefCapture(page)) }
        // The attributes read page.groupPublic here, and the handler from the next line writes it
        // back on each toggle.
        section.attr(SwitchAttrConfig(page))
        section.event(SwitchEventConfig(page))
    }
}
