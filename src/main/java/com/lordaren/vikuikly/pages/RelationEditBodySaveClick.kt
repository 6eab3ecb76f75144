/*
 * Handles the done tap: if the form is complete, it shows loading and sends the update request;
 * otherwise it opens the gender modal.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.log.KLog

/**
 * 访问器: 用户交互事件回调
 * 说明: 完成
 */
class RelationEditBodySaveClick(private val ctx: RelationEditPage) : ((ClickParams) -> Unit) {
	override operator fun invoke(ClickParams: ClickParams) {
		if (ctx.completeState) {
			ctx.setLoading(true)

			// Loading is cleared in RelationEditBodyResultHandler, whatever the result code.
			ctx.viewModel.requestUpdateRobot(RelationEditBodyResultHandler(ctx))

		} else {
			KLog.i("RelationEditPage", "完成")

			ctx.showGenderModal = true

		}
	}

}
