/*
 * Serves as the branch for a true condition: it creates a Modal filled by
 * RelationEditBodyModalContent, which holds the gender picker bound to the page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView
import com.tencent.kuikly.core.views.Modal

/**
 * 组件: 选择性别弹窗条件判断
 * 说明: 选择性别弹窗
 */
class RelationEditBodyVif(private val ctx: RelationEditPage) : ((ConditionView) -> Unit) {
	override operator fun invoke(ConditionView: ConditionView) {
		ConditionView.Modal(init = RelationEditBodyModalContent(ctx))

	}

}
