/*
 * Registers RelationEditBodySaveClick on the done button, so each tap either saves or opens the
 * gender picker.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.compose.ButtonEvent

/**
 * 事件: 用户交互事件回调
 * 说明: 完成
 */
class RelationEditBodySaveEvent(private val ctx: RelationEditPage) : ((ButtonEvent) -> Unit) {
	override operator fun invoke(ButtonEvent: ButtonEvent) {
		ButtonEvent.click(RelationEditBodySaveClick(ctx))

	}

}
