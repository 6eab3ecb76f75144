/*
 * Builds the scrollable group profile. Scroller attributes and events come first, then children in
 * this order: the body, an optional view-more block, a divider, two header and text-container
 * pairs, an editing-only block, and the join row.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.addGroupProfileHeader
import app.groupchat.addGroupTextContainer
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.ScrollerView
import com.tencent.kuikly.core.views.View

class GroupProfileContent(
    private val page: GroupChatProfilePage) : (ScrollerView<*, *>) -> Unit {

    override fun invoke(viewCtx: ScrollerView<*, *>) {
        viewCtx.attr(ScrollerConfig(page))
        viewCtx.event(ScrollerEventConfigurator(page))
        viewCtx.View(GroupChatProfileBody(page))
        viewCtx.vif(ViewMoreCondition(page), ViewMoreBlock(page))
        viewCtx.View(DividerBlock(page))
        // The first pair serves the group name.
        viewCtx.addGroupProfileHeader(GroupHeaderBlock)
        viewCtx.addGroupTextContainer(NameTextContainerConfig(page))
        // The second pair gives its header the description title and passes viewCtx to its
        // container.
        viewCtx.addGroupProfileHeader(GroupHeaderConfig)
        viewCtx.addGroupTextContainer(TextContainerConfig(page, viewCtx))
        viewCtx.vif(IsEditing(page), GroupChatProfileVifBlock(page, viewCtx))
        // The join row appears only when PageIndexZeroCondition holds, meaning userRole is 0.
        viewCtx.vif(PageIndexZeroCondition(page), JoinRowCondition(page))
    }
}
