/*
 * Handles a tap on the back button by closing the page; the click parameters are not used.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams

/**
 * 访问器: 用户交互事件回调
 * 说明: 返回
 */
class RelationEditBodyBackClick(private val ctx: RelationEditPage) : ((ClickParams) -> Unit) {
	override operator fun invoke(ClickParams: ClickParams) {
	ctx.closePage()

	}

}
