package com.lordaren.vikuikly.pages

import groupchat.addGroupProfileHeader
import groupchat.addGroupTextContainer
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.ScrollerView
import com.tencent.kuikly.core.views.View

class GroupProfileContent(
    private val page: GroupChatProfilePage) : (ScrollerView<*, *>) -> Unit {

    /**
     * Children are added in call order, so reordering these calls reorders the page.
     */
    override fun invoke(viewCtx: ScrollerView<*, *>) {
        viewCtx.attr(GroupScrollerAttr(page))
        viewCtx.event(GroupScrollerEvent(page))
        viewCtx.View(GroupDivContent(page))
        viewCtx.vif(GroupBranchCondition(page), GroupBranchContent(page))
        viewCtx.View(GroupTrailingDiv(page))
        // Each header is followed by its text field: the group name first, then the description.
        viewCtx.addGroupProfileHeader(GroupHeaderSetup)
        viewCtx.addGroupTextContainer(NameTextContainerConfig(page))
        viewCtx.addGroupProfileHeader(GroupHeaderConfig)
        viewCtx.addGroupTextContainer(GroupTextContainerSetup(page, viewCtx))
        viewCtx.vif(GroupCondition2(page), GroupBranch2(page, viewCtx))
        viewCtx.vif(GroupCondition3(page), GroupBranch3(page))
    }
}
