/*
 * Styles a div to fill its parent absolutely, shown only while page.showError is true.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

internal class CardFailureAttr(
    private val page: IntimacyConfirmCardPage,
) {

    fun DivAttr.body() {
        absolutePositionAllZero()
        flex(1f)
        visibility(page.showError)
    }
}
