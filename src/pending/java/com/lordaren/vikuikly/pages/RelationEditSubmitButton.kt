/*
 * Sets up the submit button by registering its page-bound event handler first, then applying
 * attributes that depend on dimens and page state.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonView

internal class RelationEditSubmitButton(
    private val page: RelationEditPage,
    private val dimens: RelationEditPage.RelationEditDimens
) : (ButtonView) -> Unit {
    override fun invoke(button: ButtonView) {
        button.event(RelationEditSubmitEvent(page))
        button.attr(RelationEditSubmitButtonAttr(dimens, page))
    }
}
