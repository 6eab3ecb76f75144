/*
 * Sends pager scroll events to BodyScrollHandler and page-index changes to BodyPageIndexHandler.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.PageListEvent

class BodyPageListEvents(private val page: AddGroupMembersPage) : ((PageListEvent) -> Unit) {
    override fun invoke(event: PageListEvent) {
        val self = event
        self.scroll(BodyScrollHandler(page))
        self.pageIndexDidChanged(BodyPageIndexHandler(page))
    }
}
