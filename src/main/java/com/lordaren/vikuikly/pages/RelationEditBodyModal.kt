/*
 * Builds a modal styled by RelationEditOverlayAttr, which receives the page, with
 * RelationEditLoadingView as its only child.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.ModalView
import com.tencent.kuikly.core.views.View

class RelationEditBodyModal(private val ctx: RelationEditPage) : ((ModalView) -> Unit) {
	override operator fun invoke(ModalView: ModalView) {
		ModalView.attr(RelationEditOverlayAttr(ctx))

		ModalView.View(RelationEditLoadingView)

	}

}
