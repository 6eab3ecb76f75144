/*
 * Binds the gender picker's close callback to RelationEditBodyGenderClose, so closing the picker
 * writes the chosen gender into the page.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.widget.RelationChoseGenderViewEvent

/**
 * 事件: 用户交互事件回调
 * 说明: 事件
 */
class RelationEditBodyGenderEvent(private val ctx: RelationEditPage) : ((com.lordaren.vikuikly.widget.RelationChoseGenderViewEvent) -> Unit) {
	override operator fun invoke(RelationChoseGenderViewEvent: RelationChoseGenderViewEvent) {
		RelationChoseGenderViewEvent.bindGenderEvent()
	}
	
	/**
	 * Each call registers a new RelationEditBodyGenderClose that shares the same page context.
	 */
	fun RelationChoseGenderViewEvent.bindGenderEvent() {
		this.onClose(RelationEditBodyGenderClose(ctx))

	}
}
