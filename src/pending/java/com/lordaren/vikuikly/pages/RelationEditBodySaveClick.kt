package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.base.event.ClickParams
import com.tencent.kuikly.core.log.KLog

/**
 * 访问器: 用户交互事件回调
 * 说明: 完成
 */
class RelationEditBodySaveClick(private val ctx: RelationEditPage) : ((ClickParams) -> Unit) {
	override operator fun invoke(ClickParams: ClickParams) {
		// Complete: submit with loading shown. Incomplete: open the gender modal instead.
		if (RelationEditPage.readCompleteState(ctx)) {
			ctx.setLoading(true)

			// The handler clears loading once the result arrives.
			RelationEditPage.readViewModel(ctx).submit(RelationEditBodyResultHandler(ctx))

		} else {
			KLog.i("RelationEditPage", "完成")

			RelationEditPage.writeShowGenderModal(ctx, true)

		}
	}

}
