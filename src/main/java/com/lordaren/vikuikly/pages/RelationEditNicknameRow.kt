/*
 * Builds a centred row of label, nickname input and icon, in that order. Only the input gets the
 * page, which its events and attributes read and write.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Input
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View

internal class RelationEditNicknameRow(
    private val dimens: RelationEditDimens,
    private val page: RelationEditPage
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(RelationEditRowAttr)
        view.Text(RelationEditLabel(dimens))
        view.Input(NicknameInput(page, dimens))
        view.View(RelationEditIcon(dimens))
    }
}
