/*
 * Fills the group profile page's conditional block in a fixed order: a header, the nickname
 * container, a settings header, a text container, a divider, a conditional switch section and a
 * bottom button. Each configurer gets the page, and the scroller where it needs one. The button
 * only sets showModal and reports a click. What happens next is left to whichever dialog the page
 * shows.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.addGroupProfileHeader
import app.groupchat.addGroupTextContainer
import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.ScrollerView
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.base.reportModule2

internal class GroupChatProfileVifBlock(
    private val page: GroupChatProfilePage,
    private val scroller: ScrollerView<*, *>
) : (ConditionView) -> Unit {
    override fun invoke(block: ConditionView) {
        block.addGroupProfileHeader(HeaderConfigurer)
        block.addGroupTextContainer(NickViewConfigurer(page, scroller))
        block.addGroupProfileHeader(SettingsHeaderConfigurer)
        block.addGroupTextContainer(TextContainerConfig(page, scroller)::configureTextContainer)
        block.View(DividerViewConfig(page))
        // This nested condition lets SwitchSectionCondition build its section only while
        // IsOwnerCheck holds for the page.
        block.vif(IsOwnerCheck(page), SwitchSectionCondition(page))
        block.Button {
            attr(ButtonAttrConfig(page))
            event {
                click {
                    page.showModal = true
                    // A userRole of 1 reports a disband-button click, and any other value reports
                    // an exit-button click.
                    if (page.userRole == 1) {
                        reportModule2.reportClick("group_detail_page#disband_button#null#click#113")
                    } else {
                        reportModule2.reportClick("group_detail_page#exit_button#null#click#113")
                    }
                }
            }
        }
    }
}
