/*
 * Gives the tabs bar the full page width and sizes.sectionWidth as its height, aligns it to the
 * start, and passes on the pager's scroll params.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TabsAttr

class TabsHeaderTabsAttr(
    private val sizes: TabSizes,
    private val page: AddGroupMembersPage
) : ((TabsAttr) -> Unit) {
    override fun invoke(tabsAttr: TabsAttr) {
        val self = tabsAttr
        self.height(sizes.sectionWidth)
        self.width(self.pagerData.pageViewWidth)
        self.alignSelfFlexStart()
        // Applied only while the page holds scroll params, which BodyScrollHandler sets.
        page.scrollParams?.let { self.scrollParams(it) }
    }
}
