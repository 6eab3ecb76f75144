/*
 * On click, shows the page's loading indicator and asks the bridge to join the group identified by
 * page.groupID.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.views.compose.ButtonEvent
import com.lordaren.vikuikly.base.bridgeModule

class JoinClickAction(
    private val page: GroupChatProfilePage, private val event: ButtonEvent) : (ClickParams) -> Unit {

    override fun invoke(it: ClickParams) {
        page.showLoading(true)
        // JoinResultHandler receives the reply later, and it is what hides the loading again.
        page.bridgeModule.joinGroup(page.groupID, JoinResultHandler(page, event))
    }
}
