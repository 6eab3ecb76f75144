/*
 * Scrolls vertically so the prompt's bottom edge sits a scaled 100 above the keyboard, while
 * keeping the horizontal offset.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ScrollerView

internal class ScrollAdjustAction(
    private val page: GroupChatProfilePage,
    private val scroller: ScrollerView<*, *>,
) : (() -> Unit) {
    override fun invoke() {
        // For example, prompt 900, offset 0, frame 1000 and keyboard 300 give 900 > 700, so the
        // target offset is 200 plus the scaled 100.
        if (page.promptHeight - scroller.curOffsetY <= page.frameHeight - page.keyboardHeight) {
            return
        }
        scroller.setContentOffset(
            scroller.curOffsetX,
            page.promptHeight + page.keyboardHeight - page.frameHeight + page.scaleUtil().scaleValue(100f),
        )
    }
}
