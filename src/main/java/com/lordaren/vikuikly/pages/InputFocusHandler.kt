/*
 * When the input gains focus, schedules ScrollAdjustAction through setTimeout with a 150 delay
 * instead of scrolling at once.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.InputEvent2
import com.tencent.kuikly.core.views.InputParams
import com.tencent.kuikly.core.views.ScrollerView
import com.lordaren.vikuikly.base.setTimeout

internal class InputFocusHandler(
    private val event: InputEvent2,
    private val page: GroupChatProfilePage,
    private val scroller: ScrollerView<*, *>,
) : ((InputParams) -> Unit) {
    override fun invoke(it: InputParams) {
        handleInputFocus(it)
    }

    internal fun handleInputFocus(it: InputParams) {
        // The focus params are not used; the adjustment reads page and scroller values when the
        // timer fires, not when focus occurs.
        event.setTimeout(150, ScrollAdjustAction(page, scroller))
    }
}
