/*
 * Serves as the else branch for the gender modal condition; it adds no children, so nothing
 * renders.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.directives.ConditionView

/**
 * 条件判断: 空视图
 * 说明: 当条件为false时，不显示任何内容
 */
object RelationEditBodyVelse : ((ConditionView) -> Unit) {
	override operator fun invoke(ConditionView: ConditionView) {
	}

}
