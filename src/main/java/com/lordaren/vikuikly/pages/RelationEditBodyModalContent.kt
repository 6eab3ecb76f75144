/*
 * Fills the gender modal with an empty event setup, the centred container style, and the gender
 * picker wired to the page.
 */
package com.lordaren.vikuikly.pages

import app.event.addRelationChoseGender
import com.tencent.kuikly.core.views.ModalView

/**
 * 组件: 选择性别弹窗内容
 * 说明: 选择性别内容区域
 */
class RelationEditBodyModalContent(private val ctx: RelationEditPage) : ((ModalView) -> Unit) {
	override operator fun invoke(ModalView: ModalView) {
		ModalView.event(RelationEditBodyModalEvent)

		ModalView.attr(RelationEditBodyModalAttr)

		// RelationEditBodyGenderView links the picker's close callback back to this page.
		ModalView.addRelationChoseGender(RelationEditBodyGenderView(ctx))

	}

}
