/*
 * Styles the body PageList as a horizontal pager that fills the remaining space, with each page as
 * wide as the view. It shows no scroll indicator, has no bounce and rebuilds pages instead of
 * keeping them alive.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.PageListAttr

object BodyPageListAttr : ((PageListAttr) -> Unit) {
    override fun invoke(pageListAttr: PageListAttr) {
        val self = pageListAttr
        self.flex(1f)
        /*横向页面*/
        self.pageDirection(true)
         /*页面宽度和PageList宽度一致*/
        self.pageItemWidth(self.pagerData.pageViewWidth)
        self.showScrollerIndicator(false)
        /*页面不允许弹簧效果*/
        self.bouncesEnable(false)
        /*页面销毁后重新构建*/
        self.keepItemAlive(false)
    }
}
