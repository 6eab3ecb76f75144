/*
 * Registers SwitchChangeHandler for the switch's change event, so each toggle writes
 * page.groupPublic and sets page.updateTag.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.SwitchEvent2

internal class SwitchEventConfig(
    private val page: GroupChatProfilePage,
) : ((SwitchEvent2) -> Unit) {
    override fun invoke(event: SwitchEvent2) {
        registerSwitchEvent(event)
    }

    internal fun registerSwitchEvent(event: SwitchEvent2) {
        event.switchOnChanged(SwitchChangeHandler(page))
    }
}
