/*
 * Builds the edit title text by applying RelationEditBodyTitleAttr with the shared dimens.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.TextView

/**
 * 组件: 编辑标题
 * 说明: 编辑标题
 */
class RelationEditBodyTitle(private val dimens: RelationEditDimens) : ((TextView) -> Unit) {
	override operator fun invoke(TextView: TextView) {
		TextView.attr(RelationEditBodyTitleAttr(dimens))

	}

}
