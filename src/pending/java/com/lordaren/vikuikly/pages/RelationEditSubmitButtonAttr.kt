/*
 * Styles the submit button with size and corner radius from dimens and hands title styling to
 * RelationEditSubmitTitleAttr. Its background is chosen from the page's completion flag.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.compose.ButtonAttr

internal class RelationEditSubmitButtonAttr(
    private val dimens: RelationEditPage.RelationEditDimens,
    private val page: RelationEditPage
) : (ButtonAttr) -> Unit {
    override fun invoke(attr: ButtonAttr) {
        attr.borderRadius(dimens.buttonRadius())
        attr.size(dimens.buttonWidth(), dimens.buttonHeight())
        attr.titleAttr(RelationEditSubmitTitleAttr(dimens, page))
        // A complete state gets the fixed fill color; otherwise the button stays white.
        if (page.isCompleteState) {
            attr.backgroundColor(Color(0xFF33D0F7))
        } else {
            attr.backgroundColor(Color.WHITE)
        }
    }
}
