/*
 * Builds a tab header in the given container. It styles the container, adds a Tabs view and
 * creates one TabItem for each entry of the page view model's feedTabs. Each label shows its
 * entry's title at a font size taken from tabsHeight. A click scrolls the page list to that tab's
 * index.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TabItem
import com.tencent.kuikly.core.views.Tabs
import com.tencent.kuikly.core.views.Text
import app.text.LanguageTranslator
import layout.AttrSizeUtil

class TabsHeaderLambda(
    private val designInfo: TabSizes,
    private val ctx: AddGroupMembersPage
) : (com.tencent.kuikly.core.base.ViewContainer<*, *>) -> Unit {
    override fun invoke(container: com.tencent.kuikly.core.base.ViewContainer<*, *>) {
        container.attr(TabsHeaderAttr)
        container.Tabs {
            attr(TabsHeaderTabsAttr(designInfo, ctx))
            // The repeat index ties three things together: the item, its feedTabs entry and its
            // scroll target. An empty feedTabs creates no tabs.
            repeat(ctx.viewModel.feedTabs.size) { index ->
                TabItem { state ->
                    attr({
                        AttrSizeUtil.applyGap(this, designInfo.gapWidth)
                        allCenter()
                    })
                    event({
                        click {
                            // The view is null until the list is attached, so a click before
                            // that does nothing.
                            val pageListView = ctx.pageListRef.view
                            pageListView?.scrollToPageIndex(index, true)
                        }
                    })
                    Text {
                        attr({
                            with(LanguageTranslator) { applyText(ctx.viewModel.feedTabs[index].title) }
                            fontSize(designInfo.tabsHeight)
                            // The Tabs view sets state.selected. The selected tab is bold and
                            // black, and every other tab is gray.
                            if (state.selected) {
                                fontWeightBold()
                                color(Color.BLACK)
                            } else {
                                color(Color.GRAY)
                            }
                        })
                    }
                }
            }
        }
    }
}
