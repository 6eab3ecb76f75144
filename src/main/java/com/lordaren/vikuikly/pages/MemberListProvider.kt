/*
 * Supplies the page's showMemberlist as the observable list the member loop renders from.
 */
package com.lordaren.vikuikly.pages

import app.group.ui.FormState
import com.tencent.kuikly.core.reactive.collection.ObservableList

class MemberListProvider(
    val ctx: GroupChatProfilePage
) : () -> ObservableList<FormState> {
    override fun invoke(): ObservableList<FormState> {
        return ctx.showMemberlist
    }
}
