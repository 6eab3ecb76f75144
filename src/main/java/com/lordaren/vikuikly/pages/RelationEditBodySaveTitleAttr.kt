/*
 * Styles the done button label with text from LanguageTranslator, a font size from dimens, and a
 * colour chosen by the page's completeState.
 */
package com.lordaren.vikuikly.pages

import app.text.LanguageTranslator
import com.tencent.kuikly.core.base.Color
import com.tencent.kuikly.core.views.TextAttr

class RelationEditBodySaveTitleAttr(private val dimens: RelationEditDimens, private val ctx: RelationEditPage) : ((TextAttr) -> Unit) {
	override operator fun invoke(TextAttr: TextAttr) {
		with(LanguageTranslator) { TextAttr.applyText("完成") }
		TextAttr.fontSize(dimens.doneFontSize())
		// The label is white only while completeState is true; otherwise it uses the fixed colour
		// below.
		if (ctx.completeState) {
			TextAttr.color(Color.WHITE)

		} else {
			TextAttr.color(Color(857809185))

		}
	}

}
