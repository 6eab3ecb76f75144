/*
 * Wires the draw button's click to a DrawButtonClick that holds this event, whose report and
 * router modules it uses.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonEvent

class DrawButtonEvent(
    private val page: IntimacyCenterPage,
) : (ButtonEvent) -> Unit {
    override fun invoke(event: ButtonEvent) {
        event.click(DrawButtonClick(event, page))
    }
}
