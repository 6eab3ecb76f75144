/*
 * Builds the body pager. It stores the pager's ref, wires scroll and page-change events, applies
 * BodyPageListAttr, adds one member list per feed tab, then loads the first tab's feeds.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.PageListView
import app.group.ui.addMemberList

class BodyPageListBuilder(private val page: AddGroupMembersPage) : ((PageListView<*, *>) -> Unit) {
    override fun invoke(container: PageListView<*, *>) {
        val self = container
        with(self) { ref(BodyPageListRef(this@BodyPageListBuilder.page)) }
        self.event(BodyPageListEvents(page))
        self.attr(BodyPageListAttr)

        // Each tab's builder receives its index, so that tab's ref is stored at the same position
        // in memberPages.
        repeat(page.viewModel.feedTabs.size) { index ->
            self.addMemberList(page.viewModel.feedTabs[index].feedsType, page.viewModel, BodyTabItemBuilder(page, index))
        }

        page.memberPages[0].view?.loadFirstFeeds(BodyFirstTabNoop)
    }
}
