/*
 * Configures the horizontal level pager: each page is the page view's width and 350 scaled units
 * tall, with no overflow and no scroll indicator. The pager opens on the current unlock level, so
 * level 3 opens at page index 2.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.PageListAttr

internal class LevelPageListAttr(
    private val page: IntimacyCenterPage
) : Function1<PageListAttr, Unit> {
    override fun invoke(attr: PageListAttr) {
        attr.pageItemHeight(page.scaleValueOf(350.0f))
        attr.pageItemWidth(page.pageData.pageViewWidth)
        attr.flexDirectionRow()
        attr.overflow(false)
        attr.showScrollerIndicator(false)
        // Page indices start at 0, unlock levels at 1
        attr.defaultPageIndex(page.currentUnLockLevel - 1)
    }
}
