/*
 * Stores the pager's view ref in page.pageListRef when the ref callback fires.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.ViewRef
import com.tencent.kuikly.core.views.PageListView

class BodyPageListRef(private val page: AddGroupMembersPage) : ((ViewRef<PageListView<*, *>>) -> Unit) {
    override fun invoke(ref: ViewRef<PageListView<*, *>>) {
        page.pageListRef = ref
    }
}
