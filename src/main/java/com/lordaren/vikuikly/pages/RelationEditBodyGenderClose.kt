/*
 * Runs when the gender picker closes: it hides the modal, stores any picked gender, and then
 * refreshes the done button state.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.log.KLog

/**
 * 访问器: 用户交互事件回调
 * 说明: 弹窗关闭事件
 */
class RelationEditBodyGenderClose(private val ctx: RelationEditPage) : ((Int) -> Unit) {
	override operator fun invoke(RelationChoseGenderViewGender: Int) {
		ctx.showGenderModal = false

		// Zero means nothing was picked, so the earlier choice and edit params are kept.
		if (RelationChoseGenderViewGender != 0) {
			ctx.viewModel.choseGender = RelationChoseGenderViewGender

			ctx.viewModel.editParams.gender = RelationChoseGenderViewGender
		}
		KLog.i("RelationEditPage", "call showGenderModal close")

		// This runs on every close, including zero, so completeState is recomputed either way.
		ctx.updateCompleteState()
	}

}
