/*
 * Stores the pager's view reference on the page as pageListRef, so the page can reach the list
 * once the list exists.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.views.PageListView

internal class PageListRefSetter(
    private val page: IntimacyCenterPage
) : Function1<ViewRef<PageListView<*, *>>, Unit> {
    override fun invoke(ref: ViewRef<PageListView<*, *>>) {
        page.pageListRef = ref
    }
}
