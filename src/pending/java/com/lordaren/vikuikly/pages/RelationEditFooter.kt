/*
 * Builds the footer from its own attribute block, then adds a content view, a text and a submit
 * button in that order. The page goes only to the content view and the button, while the text gets
 * only dimens.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button

internal class RelationEditFooter(
    private val dimens: RelationEditPage.RelationEditDimens,
    private val page: RelationEditPage
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(RelationEditFooterAttr(dimens))
        view.View(RelationEditFooterContent(page, dimens))
        view.Text(RelationEditFooterText(dimens))
        view.Button(RelationEditSubmitButton(page, dimens))
    }
}
