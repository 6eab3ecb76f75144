/*
 * Adds one child View to the given container and hands its setup to AlreadyAddListItemBuilder,
 * passing on the same sizes and page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.views.View

class AlreadyAddListContent(
    private val designInfo: LayoutSizes,
    private val page: AddGroupMembersPage
) : ((ViewContainer<*, *>) -> Unit) {
    override fun invoke(parent: ViewContainer<*, *>) {
        parent.View(AlreadyAddListItemBuilder(designInfo, page))
    }
}
