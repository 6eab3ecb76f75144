/*
 * Wires the delete tile's click to open the member list page in delete mode.
 */
package com.lordaren.vikuikly.pages

import app.groupchat.MemberSelectEvent

class DeleteButtonBinder(
    val ctx: GroupChatProfilePage
) : (MemberSelectEvent) -> Unit {
    override fun invoke(eventObj: MemberSelectEvent) {
        eventObj.click(OpenDeleteMemberPage(eventObj, ctx))
    }
}
