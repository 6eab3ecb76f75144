/*
 * Sets up the record button by applying MyRecordButtonAttr with the card layout for its look and
 * MyRecordButtonEvent with the page for its click.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonView
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class MyRecordButton(
    private val cardLayout: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (ButtonView) -> Unit {

    override fun invoke(button: ButtonView) {
        button.attr(MyRecordButtonAttr(cardLayout))
        button.event(MyRecordButtonEvent(page))
    }
}
