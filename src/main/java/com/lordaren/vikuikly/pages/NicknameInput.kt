/*
 * Sets up the nickname InputView by passing it, in turn, to the ref, event and attribute builders,
 * all of which share one page.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.InputView

internal class NicknameInput(
    private val page: RelationEditPage,
    private val dimens: RelationEditDimens
) : (InputView) -> Unit {
    override fun invoke(input: InputView) {
        bindNicknameInput(input)
    }

    fun bindNicknameInput(input: InputView) {
        // Binding the ref lets NicknameClickCallback focus this view later through
        // page.nicknameInputRef.
        with(input) { ref(NicknameInputRefCallback(page)) }
        input.event(NicknameInputEvents(page))
        input.attr(NicknameInputAttr(page, dimens))
    }
}
