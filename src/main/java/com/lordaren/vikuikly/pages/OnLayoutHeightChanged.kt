/*
 * Stores the scroller's new layout height in the page's frameHeight.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.layout.Frame

class OnLayoutHeightChanged(
    val ctx: GroupChatProfilePage
) : (Frame) -> Unit {
    override fun invoke(frame: Frame) {
        ctx.frameHeight = frame.height
    }
}
