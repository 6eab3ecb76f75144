/*
 * Stores the bottom edge of a laid-out frame (y plus height) in page.promptHeight, for use by
 * ScrollAdjustAction.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.layout.Frame

internal class FrameBottomListener(
    private val page: GroupChatProfilePage,
) : ((Frame) -> Unit) {
    override fun invoke(frame: Frame) {
        page.promptHeight = frame.y + frame.height
    }
}
