/*
 * Sets up the wrapper view in three steps: it applies AlreadyAddListRowAttr, adds a child that
 * shows only while AlreadyAddListVisibility holds, then adds one AlreadyAddListLoopItem for each
 * element that AlreadyAddListSource yields.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.vfor
import com.tencent.kuikly.core.directives.vif
import com.tencent.kuikly.core.views.DivView

class AlreadyAddListItemBuilder(
    private val designInfo: LayoutSizes,
    private val page: AddGroupMembersPage
) : ((DivView) -> Unit) {
    override fun invoke(wrapper: DivView) {
        val wrapperView = wrapper
        wrapperView.attr(AlreadyAddListRowAttr(designInfo))
        wrapperView.vif(
            AlreadyAddListVisibility(page),
            AlreadyAddListConditionalItem(page, designInfo)
        )
        wrapperView.vfor(
            AlreadyAddListSource(page),
            AlreadyAddListLoopItem(designInfo, page)
        )
    }
}
