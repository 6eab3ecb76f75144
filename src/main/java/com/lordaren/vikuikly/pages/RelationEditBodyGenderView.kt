/*
 * Configures the gender picker view by attaching RelationEditBodyGenderEvent, which in turn
 * registers the close handler that updates page state.
 */
package com.lordaren.vikuikly.pages

import com.lordaren.vikuikly.widget.RelationChoseGenderView

/**
 * 组件: 选择性别视图
 * 说明: 选择性别
 */
class RelationEditBodyGenderView(private val ctx: RelationEditPage) : ((com.lordaren.vikuikly.widget.RelationChoseGenderView) -> Unit) {
	override operator fun invoke(RelationChoseGenderView: RelationChoseGenderView) {
		RelationChoseGenderView.bindGenderEvents()
	}
	
	fun RelationChoseGenderView.bindGenderEvents() {
		this.event(RelationEditBodyGenderEvent(ctx))

	}
}
