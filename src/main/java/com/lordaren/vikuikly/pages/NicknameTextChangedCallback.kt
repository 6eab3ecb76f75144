/*
 * On every text change, copies the input's full current text into viewModel.editParams.nickname,
 * then has the page recompute its completion state.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.InputParams

internal class NicknameTextChangedCallback(
    private val page: RelationEditPage
) : (InputParams) -> Unit {
    override fun invoke(it: InputParams) {
        onNicknameTextChanged(it)
    }

    fun onNicknameTextChanged(it: InputParams) {
        page.viewModel.editParams.nickname = it.text
        page.updateCompleteState()
    }
}
