/*
 * Builds the row that holds the record button: RecordCircleAttr gives its size, left offset and
 * rounded outline, and MyRecordButton adds the button inside.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.compose.Button
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class MyRecordRow(
    private val cardLayout: CardLayout,
    private val page: IntimacyConfirmCardPage
) : (DivView) -> Unit {

    override fun invoke(view: DivView) {
        view.attr(RecordCircleAttr(cardLayout))
        view.Button(MyRecordButton(cardLayout, page))
    }
}
