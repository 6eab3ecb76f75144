/*
 * Builds the nickname label text by applying RelationEditLabelAttr with the shared dimens.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

internal class RelationEditLabel(
    private val dimens: RelationEditDimens
) : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        text.attr(RelationEditLabelAttr(dimens))
    }
}
