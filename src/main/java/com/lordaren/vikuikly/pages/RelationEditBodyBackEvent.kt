/*
 * Registers RelationEditBodyBackClick as the click handler, so a tap anywhere on the back
 * container closes the page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.DivEvent

/**
 * 事件: 用户交互事件回调
 * 说明: 返回
 */
class RelationEditBodyBackEvent(private val ctx: RelationEditPage) : ((DivEvent) -> Unit) {
	override operator fun invoke(DivEvent: DivEvent) {
		DivEvent.click(RelationEditBodyBackClick(ctx))

	}

}
