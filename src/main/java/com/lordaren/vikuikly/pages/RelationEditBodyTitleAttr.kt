/*
 * Styles the page title with a label from LanguageTranslator, weight 700, a size from
 * titleFontSize, and one fixed colour.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr

/**
 * 样式: 编辑标题
 * 说明: 编辑标题属性
 */
class RelationEditBodyTitleAttr(private val dimens: RelationEditDimens) : ((TextAttr) -> Unit) {
	override operator fun invoke(TextAttr: TextAttr) {
		with(LanguageTranslator) { TextAttr.applyText("编辑羁绊") }
		TextAttr.fontWeight700()
		TextAttr.fontSize(dimens.titleFontSize())
		TextAttr.color(Color(2988515617))
	}

}
