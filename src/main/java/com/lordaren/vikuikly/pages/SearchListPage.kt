/*
 * Pages a search list through SearchViewModel.requestSearchRobot and keeps a passback cursor and a
 * hasMore flag between calls. loadFirstFeeds starts with an empty cursor, while loadMore resumes
 * from the stored one.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ComposeAttr
import com.tencent.kuikly.core.base.ComposeEvent
import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ViewContainer
import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.reactive.handler.observable
import com.tencent.kuikly.core.views.FooterRefreshView
import com.lordaren.vikuikly.pages.vm.SearchViewModel

open class SearchListPage(
    open val pageType: Int,
    open val viewModel: SearchViewModel
) : ComposeView<ComposeAttr, ComposeEvent>() {

    /**
     * This is observable, so changing it updates any views that depend on it. It stays false for
     * any pageType other than 1 or 2.
     */
    var emptyState by observable(false)
    var hasMore by observable(true)
    lateinit var footerRefreshRef: ViewRef<FooterRefreshView>

    /**
     * Holds the cursor returned by the last request, which loadMore sends back to fetch the next
     * page.
     */
    var passback: String = ""

    override fun createAttr(): ComposeAttr = ComposeAttr()
    override fun createEvent(): ComposeEvent = ComposeEvent()
    override fun body(): ViewContainer<*, *>.() -> Unit = {}

    fun loadFirstFeeds(complete: () -> Unit) {
        viewModel.requestSearchRobot(pageType, "") { success, passback, hasMore ->
            if (success) {
                if (pageType == 1) {
                    emptyState = viewModel.aiItems.isEmpty()
                }
                if (pageType == 2) {
                    emptyState = viewModel.groupItems.isEmpty()
                }
                this.passback = passback
                this.hasMore = hasMore
            }
            // Runs whether or not the request succeeded.
            complete()
        }
    }

    fun loadMore(complete: (Boolean, String, Boolean) -> Unit) {
        // Unlike loadFirstFeeds, this overwrites passback and hasMore even when the request fails,
        // and it never updates emptyState.
        viewModel.requestSearchRobot(pageType, passback) { success, passback, hasMore ->
            this.passback = passback
            this.hasMore = hasMore
            complete(success, passback, hasMore)
        }
    }
}
