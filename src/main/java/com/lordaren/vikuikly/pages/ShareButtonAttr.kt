/*
 * Styles the share button at the layout's right offset, mirroring the record row's left offset,
 * with the same button size, white background, rounded corners, icon and title.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.compose.ButtonAttr
import com.lordaren.vikuikly.pages.IntimacyConfirmCardPage.CardLayout

internal class ShareButtonAttr(
    private val cardLayout: CardLayout
) : (ButtonAttr) -> Unit {

    override fun invoke(attr: ButtonAttr) {
        attr.right(cardLayout.horizontalOffset)
        attr.size(cardLayout.buttonWidth, cardLayout.buttonHeight)
        attr.backgroundColor(Color(0xFFFFFFFF))
        attr.borderRadius(cardLayout.cornerRadius)
        attr.imageAttr(ShareImageAttr(cardLayout))
        attr.titleAttr(ShareTitleAttr(cardLayout))
    }
}
