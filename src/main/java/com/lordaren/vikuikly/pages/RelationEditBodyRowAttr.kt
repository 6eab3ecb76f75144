/*
 * Lays out the title row horizontally below a top margin, centring items vertically and pushing
 * children apart with space between them.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivAttr

/**
 * 样式: 内容区域
 * 说明: 返回按钮，编辑标题和完成按钮
 */
class RelationEditBodyRowAttr(private val dimens: RelationEditDimens) : ((DivAttr) -> Unit) {
	override operator fun invoke(DivAttr: DivAttr) {
		DivAttr.flexDirectionRow()
		DivAttr.marginTop(dimens.titleRowMarginTop())
		DivAttr.alignItemsCenter()
		DivAttr.justifyContentSpaceBetween()
	}

}
