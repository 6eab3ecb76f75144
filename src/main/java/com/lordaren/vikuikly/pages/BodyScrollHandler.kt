/*
 * Keeps the latest pager scroll params on the page, where TabsHeaderTabsAttr reads them.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ScrollParams

class BodyScrollHandler(private val page: AddGroupMembersPage) : ((ScrollParams) -> Unit) {
    override fun invoke(params: ScrollParams) {
        page.scrollParams = params
    }
}
