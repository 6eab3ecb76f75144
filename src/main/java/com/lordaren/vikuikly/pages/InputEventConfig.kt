/*
 * Connects an input's events to handlers bound to the page. Text changes go to PromptUpdater, text
 * past the limit shows a toast, and layout changes record the input's bottom edge. Focus schedules
 * a scroll adjustment, and keyboard changes record the keyboard height.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.InputEvent2
import com.tencent.kuikly.core.base.event.layoutFrameDidChange
import com.tencent.kuikly.core.views.ScrollerView

internal class InputEventConfig(
    private val page: GroupChatProfilePage,
    private val scroller: ScrollerView<*, *>,
) : ((InputEvent2) -> Unit) {
    override fun invoke(event: InputEvent2) {
        registerEvents(event)
    }

    internal fun registerEvents(event: InputEvent2) {
        event.onTextChange(PromptUpdater(page))
        event.onTextBeyondLimit(LimitHintAction(event))
        // This handler and KeyboardHeightHandler fill in promptHeight and keyboardHeight, which
        // the delayed ScrollAdjustAction reads.
        event.layoutFrameDidChange(FrameBottomListener(page))
        event.inputFocus(InputFocusHandler(event, page, scroller))
        event.keyboardHeightChange(KeyboardHeightHandler(page))
    }
}
