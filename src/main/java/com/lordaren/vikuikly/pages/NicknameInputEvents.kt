/*
 * Wires the input events to their handlers: a tap enables editing and focuses, a text change
 * updates the edit params and completion state, and focus sets showInputModal.
 */
package com.lordaren.vikuikly.pages

import com.tencent.kuikly.core.views.InputEvent

internal class NicknameInputEvents(
    private val page: RelationEditPage
) : (InputEvent) -> Unit {
    override fun invoke(event: InputEvent) {
        bindInputEvents(event)
    }

    fun bindInputEvents(event: InputEvent) {
        event.click(NicknameClickCallback(page))
        event.textDidChange(NicknameTextChangedCallback(page))
        event.inputFocus(NicknameFocusCallback(page))
    }
}
