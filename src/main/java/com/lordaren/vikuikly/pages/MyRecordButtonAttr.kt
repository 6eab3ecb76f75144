/*
 * Lets the record button take the free space along its row with flex 1 and sets its title through
 * MyRecordTitleAttr.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class MyRecordButtonAttr(
    private val cardLayout: CardLayout
) : (ButtonAttr) -> Unit {

    override fun invoke(attr: ButtonAttr) {
        attr.flex(1f)
        attr.titleAttr(MyRecordTitleAttr(cardLayout))
    }
}
