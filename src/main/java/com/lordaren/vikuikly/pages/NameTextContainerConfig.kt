/*
 * Configures the group-name text container. It registers a ref through TextContainerRefHandler,
 * applies its attributes and attaches the name input events.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.pages.compose.GroupTextContainerView

class NameTextContainerConfig(
    private val page: GroupChatProfilePage) : (GroupTextContainerView) -> Unit {

    override fun invoke(viewCtx: GroupTextContainerView) {
        with(viewCtx) { viewCtx.ref(TextContainerRefHandler(page)) }
        viewCtx.attr(TextContainerAttrBlock(page))
        viewCtx.event(NameInputConfig(page))
    }
}
