/*
 * Hooks up the name input. A text change runs the edit-tracking action, and overlong text shows a
 * limit toast.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.InputEvent2

class NameInputConfig(
    private val page: GroupChatProfilePage) : (InputEvent2) -> Unit {

    override fun invoke(event: InputEvent2) {
        event.onTextChange(GroupNameEditStartAction(page))
        event.onTextBeyondLimit(TextLimitToastAction(event))
    }
}
