/*
 * Styles the back button container with a width taken from RelationEditDimens and its children
 * packed at the start of the main axis.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

/**
 * 样式: 返回
 * 说明: 返回按钮容器属性
 */
class RelationEditBodyBackAttr(private val dimens: RelationEditDimens) : ((DivAttr) -> Unit) {
	override operator fun invoke(DivAttr: DivAttr) {
		DivAttr.width(dimens.backWidth())
		DivAttr.justifyContentFlexStart()
	}

}
