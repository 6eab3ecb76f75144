/*
 * Builds the relation edit page's header row by handing each child its own attribute or event
 * builder, all sized from the shared dimensions.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Text
import com.tencent.kuikly.core.views.View
import com.tencent.kuikly.core.views.compose.Button

/**
 * The title row: the back button, the title and the save button.
 */
internal class RelationEditHeader(
    private val dimens: RelationEditDimens,
    private val page: RelationEditPage
) : (DivView) -> Unit {
    override fun invoke(view: DivView) {
        view.attr(RelationEditBodyRowAttr(dimens))
        view.View(RelationEditBodyBackView(page, dimens))
        view.Text(RelationEditBodyTitle(dimens))
        view.Button {
            // Unlike the title, the save title builder is given the page as well as the
            // dimensions.
            attr { titleAttr(RelationEditBodySaveTitleAttr(dimens, page)) }
            // A tap on save goes to the page's save event builder.
            event(RelationEditBodySaveEvent(page))
        }
    }
}
