/*
 * Builds the back button as a clickable container that closes the page, sized by
 * RelationEditBodyBackAttr and holding one left-arrow image.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivView
import com.tencent.kuikly.core.views.Image

/**
 * 组件: 返回
 * 说明: 返回按钮
 */
class RelationEditBodyBackView(private val ctx: RelationEditPage, private val dimens: RelationEditDimens) : ((DivView) -> Unit) {
	override operator fun invoke(DivView: DivView) {
		DivView.event(RelationEditBodyBackEvent(ctx))

		DivView.attr(RelationEditBodyBackAttr(dimens))

		

		// The icon is the container's only child, and its size also comes from the shared dimens.
		DivView.Image(RelationEditBodyIcon(dimens))



	}

}
