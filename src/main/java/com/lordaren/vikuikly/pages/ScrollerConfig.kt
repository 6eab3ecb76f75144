/*
 * Sizes the page's scroller by role: role 0 gets a fixed scaled height with scrolling off, while
 * other roles fill the remaining space and can scroll.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ScrollerAttr

class ScrollerConfig(
    private val page: GroupChatProfilePage
) : Function1<ScrollerAttr, Unit> {
    override fun invoke(attr: ScrollerAttr) {
        if (page.userRole == 0) {
            attr.height(page.scaleUtil().scaleValue(900f))
            attr.scrollEnable(false)
        } else {
            attr.flex(1f)
            attr.scrollEnable(true)
        }
    }
}
